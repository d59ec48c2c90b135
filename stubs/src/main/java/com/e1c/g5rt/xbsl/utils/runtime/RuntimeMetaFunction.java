// Stand-in for the host platform: a runtime function of a type, with its result types.
package com.e1c.g5rt.xbsl.utils.runtime;

import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.types.IG5TypeRef;
import com.e1c.g5rt.types.utils.QNames;
import com.e1c.g5rt.xbsl.api.IBslProcess;
import com.e1c.g5rt.xbsl.api.MetaMethod;
import com.e1c.g5rt.xbsl.utils.compiletime.BslMetaParameter;

import java.util.List;

public abstract class RuntimeMetaFunction<T>
	extends MetaMethod<T>
{
	protected RuntimeMetaFunction(G5TypeSpec declaringType, QNames names, List<? extends IG5TypeRef> returnTypes,
		List<BslMetaParameter> params)
	{
		super(names, params);
	}

	public abstract Object invokeOn(Object target, Object[] args, IBslProcess process);

	@Override
	public Object call(Object target, Object[] args, IBslProcess process)
	{
		return invokeOn(target, args, process);
	}
}
