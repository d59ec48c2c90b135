// Stand-in for the host platform: a named method with parameters, called on a target.
package com.e1c.g5rt.xbsl.api;

import com.e1c.g5rt.types.utils.QNames;
import com.e1c.g5rt.xbsl.utils.compiletime.BslMetaParameter;

import java.util.List;

public abstract class MetaMethod<T>
{
	private final QNames names;
	private final List<BslMetaParameter> params;

	protected MetaMethod(QNames names, List<BslMetaParameter> params)
	{
		this.names = names;
		this.params = params;
	}

	public QNames getNames()
	{
		return names;
	}

	public List<BslMetaParameter> getParams()
	{
		return params;
	}

	public abstract Object call(Object target, Object[] args, IBslProcess process);
}
