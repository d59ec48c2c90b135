// Stand-in for the host platform: an object whose properties are read on each access and whose method runs what it was given.
package com.e1c.g5rt.appengine.esb.runtime;

import java.util.Map;
import java.util.function.Function;
import java.util.function.Supplier;

public final class DynamicObject
{
	private final Map<String, Supplier<Object>> properties;
	private final Function<Object[], Object> method;

	public DynamicObject(Map<String, Supplier<Object>> properties, Function<Object[], Object> method)
	{
		this.properties = Map.copyOf(properties);
		this.method = method;
	}

	public Object getValue(String name)
	{
		Supplier<Object> property = properties.get(name);
		return property == null ? null : property.get();
	}

	public Object invoke(Object[] args)
	{
		return method.apply(args);
	}
}
