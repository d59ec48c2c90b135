// Stand-in for the host platform: a script method, here implemented by a Java function; it is its own descriptor.
package com.e1c.g5rt.appengine.core.bsl.runtime.api;

import com.e1c.g5rt.appengine.core.mdd.common.types.LocalizedName;

import java.util.function.Function;

public final class BslMethod
{
	private final LocalizedName name;
	private final int paramCount;
	private final Function<Object[], Object> body;

	public BslMethod(LocalizedName name, int paramCount, Function<Object[], Object> body)
	{
		this.name = name;
		this.paramCount = paramCount;
		this.body = body;
	}

	public BslMethod getDescriptor()
	{
		return this;
	}

	public LocalizedName getName()
	{
		return name;
	}

	public boolean accepts(String name, Object[] args)
	{
		return (name.equalsIgnoreCase(this.name.en()) || name.equalsIgnoreCase(this.name.ru())) && args.length == paramCount;
	}

	public Object invoke(Object[] args)
	{
		return body.apply(args);
	}
}
