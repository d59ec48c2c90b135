// Stand-in for the host platform: a runtime procedure built from its compile-time descriptor.
package com.e1c.g5rt.xbsl.api.proxy;

import com.e1c.g5rt.xbsl.api.IBslProcess;
import com.e1c.g5rt.xbsl.api.MetaMethod;
import com.e1c.g5rt.xbsl.utils.compiletime.BslCtMetaProcedure;

public abstract class CtToRtMetaProcProxy<T extends IMetaTarget>
	extends MetaMethod<T>
{
	protected CtToRtMetaProcProxy(BslCtMetaProcedure procedure)
	{
		super(procedure.getNames(), procedure.getParams());
	}

	@SuppressWarnings("unchecked")
	public void invokeProc(Object target, Object[] args, IBslProcess process)
	{
		invokeProc((T) target, args, process);
	}

	public void invokeProc(T target, Object[] args, IBslProcess process)
	{
		throw new UnsupportedOperationException(getNames().toString());
	}

	@Override
	public Object call(Object target, Object[] args, IBslProcess process)
	{
		invokeProc(target, args, process);
		return null;
	}
}
