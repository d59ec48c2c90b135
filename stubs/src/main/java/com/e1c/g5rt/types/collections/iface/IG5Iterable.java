// Stand-in for the host platform: a value that scripts can walk with a for-each loop.
package com.e1c.g5rt.types.collections.iface;

public interface IG5Iterable<T>
	extends Iterable<T>
{
}
