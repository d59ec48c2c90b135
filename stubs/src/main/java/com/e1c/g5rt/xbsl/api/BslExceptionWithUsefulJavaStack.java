// Stand-in for the host platform: a script error whose Java stack is worth keeping.
package com.e1c.g5rt.xbsl.api;

public class BslExceptionWithUsefulJavaStack
	extends BslException
{
	public BslExceptionWithUsefulJavaStack(String message)
	{
		super(message);
	}

	public BslExceptionWithUsefulJavaStack(String message, Throwable cause)
	{
		super(message, cause);
	}
}
