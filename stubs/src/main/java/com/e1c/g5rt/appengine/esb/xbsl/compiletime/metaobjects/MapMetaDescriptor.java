// Stand-in for the host platform: the descriptor of named value maps (T: map, V: value).
package com.e1c.g5rt.appengine.esb.xbsl.compiletime.metaobjects;

import com.e1c.g5rt.types.collections.iface.IG5ReadableMap;

import java.util.Iterator;

public interface MapMetaDescriptor<T, V>
{
	IG5ReadableMap<String, V> getAttributes(T map);

	Iterator<V> iterator(T map);
}
