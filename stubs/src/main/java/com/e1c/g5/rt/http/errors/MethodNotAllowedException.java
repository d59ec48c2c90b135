// Stand-in for the host platform: HTTP 405 with the allowed methods.
package com.e1c.g5.rt.http.errors;

import com.e1c.g5.rt.http.HttpMethod;

import java.util.Set;

public final class MethodNotAllowedException extends HttpErrorException
{
	private final Set<HttpMethod> allowedMethods;

	public MethodNotAllowedException(Set<HttpMethod> allowedMethods)
	{
		super(405, "Method Not Allowed, allowed: " + allowedMethods, null);
		this.allowedMethods = Set.copyOf(allowedMethods);
	}

	public Set<HttpMethod> getAllowedMethods()
	{
		return allowedMethods;
	}
}
