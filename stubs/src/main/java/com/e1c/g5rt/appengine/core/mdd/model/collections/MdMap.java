// Stand-in for the host platform: an ordered metadata map, iterated as pairs.
package com.e1c.g5rt.appengine.core.mdd.model.collections;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public final class MdMap<K, V> implements Iterable<Pair<K, V>>
{
	private final List<Pair<K, V>> pairs = new ArrayList<>();

	public MdMap(Map<K, V> entries)
	{
		entries.forEach((key, value) -> pairs.add(new Pair<>(key, value)));
	}

	@Override
	public Iterator<Pair<K, V>> iterator()
	{
		return pairs.iterator();
	}
}
