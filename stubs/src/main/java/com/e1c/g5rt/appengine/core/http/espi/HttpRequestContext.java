// Stand-in for the host platform: one HTTP request with the response being built for it.
package com.e1c.g5rt.appengine.core.http.espi;

import com.e1c.g5.rt.http.HttpMethod;
import com.e1c.g5.rt.http.ResourcePath;

public final class HttpRequestContext
{
	private final HttpMethod method;
	private final ResourcePath path;
	private final ServerHttpResponse response = new ServerHttpResponse();

	public HttpRequestContext(HttpMethod method, ResourcePath path)
	{
		this.method = method;
		this.path = path;
	}

	public HttpMethod getMethod()
	{
		return method;
	}

	public ResourcePath getPath()
	{
		return path;
	}

	public ServerHttpResponse getResponse()
	{
		return response;
	}
}
