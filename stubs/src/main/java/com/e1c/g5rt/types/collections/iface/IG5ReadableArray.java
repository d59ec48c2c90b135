// Stand-in for the host platform: a read-only array.
package com.e1c.g5rt.types.collections.iface;

import java.util.Collection;

public interface IG5ReadableArray<E>
	extends IG5Iterable<E>
{
	int size();

	Collection<E> asCollection();
}
