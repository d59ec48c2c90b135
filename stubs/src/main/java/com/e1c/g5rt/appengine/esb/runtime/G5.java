// Stand-in for the host platform: wraps the bus runtime's Java collections as read-only script collections.
package com.e1c.g5rt.appengine.esb.runtime;

import com.e1c.g5rt.types.IG5Type;
import com.e1c.g5rt.types.base.ClassG5Type;
import com.e1c.g5rt.types.collections.iface.IG5ReadableArray;
import com.e1c.g5rt.types.collections.iface.IG5ReadableMap;
import com.e1c.g5rt.types.collections.impl.G5ReadableArray;
import com.e1c.g5rt.types.collections.impl.G5ReadableMap;
import com.e1c.g5rt.types.utils.QNames;

import java.util.List;
import java.util.Map;

final class G5
{
	private static final IG5Type ARRAY = new ClassG5Type(QNames.inStd("ReadableArray", "ФиксированныйМассив"), IG5ReadableArray.class);
	private static final IG5Type MAP = new ClassG5Type(QNames.inStd("ReadableMap", "ФиксированноеСоответствие"), IG5ReadableMap.class);

	static <E> G5ReadableArray<E> array(List<E> items)
	{
		return G5ReadableArray.wrap(ARRAY, items);
	}

	static <K, V> G5ReadableMap<K, V> map(Map<K, V> map)
	{
		return G5ReadableMap.wrap(MAP, map);
	}
}
