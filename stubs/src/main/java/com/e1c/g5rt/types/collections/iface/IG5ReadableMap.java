// Stand-in for the host platform: a read-only map.
package com.e1c.g5rt.types.collections.iface;

import java.util.Map;

public interface IG5ReadableMap<K, V>
{
	Map<K, V> asMap();

	IG5ReadableArray<V> values();
}
