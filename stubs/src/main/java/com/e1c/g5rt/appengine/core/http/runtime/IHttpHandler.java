// Stand-in for the host platform: a handler the HTTP server offers requests to.
package com.e1c.g5rt.appengine.core.http.runtime;

import com.e1c.g5rt.appengine.core.http.espi.HttpRequestContext;

public interface IHttpHandler
{
	boolean canHandle(HttpRequestContext request);

	void handleRequest(HttpRequestContext request);
}
