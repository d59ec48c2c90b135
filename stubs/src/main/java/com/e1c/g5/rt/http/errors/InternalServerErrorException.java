// Stand-in for the host platform: HTTP 500.
package com.e1c.g5.rt.http.errors;

public final class InternalServerErrorException extends HttpErrorException
{
	public InternalServerErrorException(Throwable cause)
	{
		super(500, String.valueOf(cause), cause);
	}
}
