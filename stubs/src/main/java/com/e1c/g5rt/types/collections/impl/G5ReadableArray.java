// Stand-in for the host platform: a read-only array that keeps its items in order and its type.
package com.e1c.g5rt.types.collections.impl;

import com.e1c.g5rt.types.G5TypeSet;
import com.e1c.g5rt.types.IG5TypeRef;
import com.e1c.g5rt.types.base.IterableG5Type;
import com.e1c.g5rt.types.collections.iface.IG5ReadableArray;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

public final class G5ReadableArray<E>
	implements IG5ReadableArray<E>
{
	private final IG5TypeRef type;
	private final List<E> items;

	private G5ReadableArray(IG5TypeRef type, Collection<? extends E> items)
	{
		this.type = type;
		this.items = Collections.unmodifiableList(new ArrayList<>(items));
	}

	public static <E> G5ReadableArray<E> wrap(IG5TypeRef arrayType, Collection<? extends E> items)
	{
		return new G5ReadableArray<>(arrayType, items);
	}

	public static <E> G5ReadableArray<E> wrapItems(IG5TypeRef itemType, Collection<? extends E> items)
	{
		return new G5ReadableArray<>(IterableG5Type.of(G5TypeSet.typeSet(itemType)), items);
	}

	public IG5TypeRef getType()
	{
		return type;
	}

	@Override
	public int size()
	{
		return items.size();
	}

	@Override
	public Collection<E> asCollection()
	{
		return items;
	}

	@Override
	public Iterator<E> iterator()
	{
		return items.iterator();
	}

	@Override
	public String toString()
	{
		return items.toString();
	}
}
