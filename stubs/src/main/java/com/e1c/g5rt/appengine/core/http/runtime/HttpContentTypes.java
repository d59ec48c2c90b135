// Stand-in for the host platform: content type names.
package com.e1c.g5rt.appengine.core.http.runtime;

public final class HttpContentTypes
{
	public static final String JSON = "application/json";
}
