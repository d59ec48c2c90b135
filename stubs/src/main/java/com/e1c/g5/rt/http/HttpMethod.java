// Stand-in for the host platform: HTTP request methods.
package com.e1c.g5.rt.http;

public enum HttpMethod
{
	GET, HEAD, POST, PUT, DELETE, PATCH, OPTIONS
}
