// Stand-in for the host platform: a runtime procedure of a type.
package com.e1c.g5rt.xbsl.utils.runtime;

import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.types.utils.QNames;
import com.e1c.g5rt.xbsl.api.IBslProcess;
import com.e1c.g5rt.xbsl.api.MetaMethod;
import com.e1c.g5rt.xbsl.utils.compiletime.BslMetaParameter;

import java.util.List;

public abstract class RuntimeMetaProcedure<T>
	extends MetaMethod<T>
{
	protected RuntimeMetaProcedure(G5TypeSpec declaringType, QNames names, List<BslMetaParameter> params)
	{
		super(names, params);
	}

	public abstract void invokeOn(Object target, Object[] args, IBslProcess process);

	@Override
	public Object call(Object target, Object[] args, IBslProcess process)
	{
		invokeOn(target, args, process);
		return null;
	}
}
