// Stand-in for the host platform: a message has no header of that name.
package com.e1c.g5rt.esb.api.xbsl.exception;

public class HeaderNotFoundException extends RuntimeException
{
	public HeaderNotFoundException(String name)
	{
		super(name);
	}
}
