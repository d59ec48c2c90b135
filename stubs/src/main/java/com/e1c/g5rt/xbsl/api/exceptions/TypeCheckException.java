// Stand-in for the host platform: a script error for a value of the wrong type.
package com.e1c.g5rt.xbsl.api.exceptions;

import com.e1c.g5rt.xbsl.api.BslException;

public class TypeCheckException
	extends BslException
{
	public TypeCheckException(String message)
	{
		super(message);
	}
}
