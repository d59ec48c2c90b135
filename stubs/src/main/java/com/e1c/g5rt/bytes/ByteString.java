// Stand-in for the host platform: an immutable byte sequence.
package com.e1c.g5rt.bytes;

public final class ByteString
{
	private final byte[] bytes;

	private ByteString(byte[] bytes)
	{
		this.bytes = bytes.clone();
	}

	public static ByteString wrap(byte[] bytes)
	{
		return new ByteString(bytes);
	}

	public byte[] toByteArray()
	{
		return bytes.clone();
	}
}
