// Stand-in for the host platform: an HTTP error answered with its status code.
package com.e1c.g5.rt.http.errors;

public abstract class HttpErrorException extends RuntimeException
{
	private final int statusCode;

	protected HttpErrorException(int statusCode, String message, Throwable cause)
	{
		super(message, cause);
		this.statusCode = statusCode;
	}

	public int getStatusCode()
	{
		return statusCode;
	}
}
