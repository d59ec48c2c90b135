// Stand-in for the host platform: a record of declared, typed properties; Undefined is kept as null.
package com.e1c.g5rt.appengine.esb.runtime;

import com.e1c.g5rt.types.IG5Type;
import com.e1c.g5rt.types.base.UndefinedG5Type;
import com.e1c.g5rt.types.collections.iface.IG5ReadableArray;
import com.e1c.g5rt.types.collections.impl.G5ReadableMap;
import com.e1c.g5rt.xbsl.api.proxy.IMetaTarget;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

public final class StructValue implements IMetaTarget
{
	private final Map<String, IG5Type> types;
	private final Map<String, Object> values = new HashMap<>();

	public StructValue(Map<String, IG5Type> types)
	{
		this.types = new LinkedHashMap<>(types);
	}

	public Object getPropertyValue(String name)
	{
		return values.get(name);
	}

	public void setPropertyValue(String name, Object value)
	{
		IG5Type type = types.get(name);
		if (type == null)
			throw new IllegalArgumentException("Unknown property " + name);
		if (value != null && !type.canValueBeAssigned(value))
			throw new IllegalArgumentException("Wrong value type for property " + name);
		values.put(name, value);
	}

	public void setPropertyValues(Map<String, Object> newValues)
	{
		newValues.forEach(this::setPropertyValue);
	}

	public IG5ReadableArray<String> getPropertyNames()
	{
		return G5.array(new ArrayList<>(types.keySet()));
	}

	public G5ReadableMap<String, IG5Type> getPropertyTypes()
	{
		return G5.map(types);
	}

	public G5ReadableMap<String, Object> getPropertyValues()
	{
		Map<String, Object> result = new LinkedHashMap<>();
		types.keySet().forEach(n -> result.put(n, values.get(n) == null ? UndefinedG5Type.VALUE_INSTANCE : values.get(n)));
		return G5.map(result);
	}
}
