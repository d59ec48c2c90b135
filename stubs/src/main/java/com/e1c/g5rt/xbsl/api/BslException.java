// Stand-in for the host platform: an error reported to scripts.
package com.e1c.g5rt.xbsl.api;

import com.e1c.g5rt.types.IG5Type;

public class BslException
	extends RuntimeException
{
	public BslException(String message)
	{
		super(message);
	}

	public BslException(String message, Throwable cause)
	{
		super(message, cause);
	}

	public IG5Type getG5Type()
	{
		return null;
	}
}
