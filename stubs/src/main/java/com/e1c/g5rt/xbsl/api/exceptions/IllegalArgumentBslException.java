// Stand-in for the host platform: a script error for a wrong argument.
package com.e1c.g5rt.xbsl.api.exceptions;

import com.e1c.g5rt.xbsl.api.BslException;

public class IllegalArgumentBslException
	extends BslException
{
	public IllegalArgumentBslException(String message)
	{
		super(message);
	}

	public IllegalArgumentBslException(String message, Throwable cause)
	{
		super(message, cause);
	}
}
