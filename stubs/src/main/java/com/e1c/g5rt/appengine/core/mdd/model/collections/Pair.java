// Stand-in for the host platform: a key and its value.
package com.e1c.g5rt.appengine.core.mdd.model.collections;

public final class Pair<K, V>
{
	private final K first;
	private final V second;

	public Pair(K first, V second)
	{
		this.first = first;
		this.second = second;
	}

	public K getFirst()
	{
		return first;
	}

	public V getSecond()
	{
		return second;
	}
}
