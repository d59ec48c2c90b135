// Stand-in for the host platform: a runtime function built from its compile-time descriptor.
package com.e1c.g5rt.xbsl.api.proxy;

import com.e1c.g5rt.xbsl.api.IBslProcess;
import com.e1c.g5rt.xbsl.api.MetaMethod;
import com.e1c.g5rt.xbsl.utils.compiletime.BslCtMetaFunction;

public abstract class CtToRtMetaMethodProxy<T extends IMetaTarget>
	extends MetaMethod<T>
{
	protected CtToRtMetaMethodProxy(BslCtMetaFunction function)
	{
		super(function.getNames(), function.getParams());
	}

	@SuppressWarnings("unchecked")
	public Object invoke(Object target, Object[] args, IBslProcess process)
	{
		return invoke((T) target, args, process);
	}

	public Object invoke(T target, Object[] args, IBslProcess process)
	{
		throw new UnsupportedOperationException(getNames().toString());
	}

	@Override
	public Object call(Object target, Object[] args, IBslProcess process)
	{
		return invoke(target, args, process);
	}
}
