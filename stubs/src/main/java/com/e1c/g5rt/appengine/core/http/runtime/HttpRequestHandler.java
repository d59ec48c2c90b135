// Stand-in for the host platform: an HTTP handler of a runtime component.
package com.e1c.g5rt.appengine.core.http.runtime;

public interface HttpRequestHandler extends IHttpHandler
{
}
