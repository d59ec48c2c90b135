// Stand-in for the host platform: an error raised while a script runs.
package com.e1c.g5rt.appengine.core.bsl.runtime.environment;

public class BslExecutionException extends RuntimeException
{
	public BslExecutionException(String message)
	{
		super(message);
	}
}
