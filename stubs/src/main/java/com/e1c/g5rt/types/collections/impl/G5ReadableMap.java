// Stand-in for the host platform: a read-only map that keeps its entries in order and its type.
package com.e1c.g5rt.types.collections.impl;

import com.e1c.g5rt.types.IG5TypeRef;
import com.e1c.g5rt.types.collections.iface.IG5ReadableArray;
import com.e1c.g5rt.types.collections.iface.IG5ReadableMap;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

public final class G5ReadableMap<K, V>
	implements IG5ReadableMap<K, V>
{
	private final IG5TypeRef type;
	private final Map<K, V> map;

	private G5ReadableMap(IG5TypeRef type, Map<? extends K, ? extends V> map)
	{
		this.type = type;
		this.map = Collections.unmodifiableMap(new LinkedHashMap<>(map));
	}

	public static <K, V> G5ReadableMap<K, V> wrap(IG5TypeRef mapType, Map<? extends K, ? extends V> map)
	{
		return new G5ReadableMap<>(mapType, map);
	}

	public IG5TypeRef getType()
	{
		return type;
	}

	@Override
	public Map<K, V> asMap()
	{
		return map;
	}

	@Override
	public IG5ReadableArray<V> values()
	{
		return G5ReadableArray.wrap(null, map.values());
	}

	@Override
	public String toString()
	{
		return map.toString();
	}
}
