// Stand-in for the host platform: a readable binary stream holding the bytes it wraps.
package com.e1c.g5rt.appliedobjects.stream.runtime;

import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;

public final class G5ReadableStream
{
	private final byte[] bytes;

	private G5ReadableStream(byte[] bytes)
	{
		this.bytes = bytes;
	}

	public static G5ReadableStream wrap(InputStream in)
	{
		try (in)
		{
			return new G5ReadableStream(in.readAllBytes());
		}
		catch (IOException e)
		{
			throw new UncheckedIOException(e);
		}
	}

	public byte[] toByteArray()
	{
		return bytes.clone();
	}
}
