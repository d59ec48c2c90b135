// Stand-in for the host platform: HTTP 404.
package com.e1c.g5.rt.http.errors;

public final class ResourceNotFoundException extends HttpErrorException
{
	public ResourceNotFoundException()
	{
		this("Not Found");
	}

	public ResourceNotFoundException(String message)
	{
		super(404, message, null);
	}
}
