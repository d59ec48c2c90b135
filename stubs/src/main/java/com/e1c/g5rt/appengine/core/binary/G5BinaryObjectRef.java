// Stand-in for the host platform: a reference to binary data, a copy of it if asked.
package com.e1c.g5rt.appengine.core.binary;

public final class G5BinaryObjectRef
{
	private final byte[] data;

	public G5BinaryObjectRef(byte[] data, boolean copy)
	{
		this.data = copy ? data.clone() : data;
	}

	public byte[] getData()
	{
		return data;
	}
}
