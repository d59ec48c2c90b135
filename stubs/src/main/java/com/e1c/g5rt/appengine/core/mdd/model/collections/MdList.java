// Stand-in for the host platform: an ordered metadata list.
package com.e1c.g5rt.appengine.core.mdd.model.collections;

import java.util.List;

import java8.util.stream.Stream;
import java8.util.stream.StreamSupport;

public final class MdList<E>
{
	private final List<E> items;

	public MdList(List<E> items)
	{
		this.items = List.copyOf(items);
	}

	public Stream<E> stream8()
	{
		return StreamSupport.stream(items);
	}
}
