// Stand-in for the host platform: the integration bus's unchecked error.
package com.e1c.g5rt.esb.api;

public class IntegrationBusException extends RuntimeException
{
	public IntegrationBusException(String message, Throwable cause)
	{
		super(message, cause);
	}
}
