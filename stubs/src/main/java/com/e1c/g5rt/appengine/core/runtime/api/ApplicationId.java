// Stand-in for the host platform: the id of an application.
package com.e1c.g5rt.appengine.core.runtime.api;

public record ApplicationId(String id)
{
	public String serializeToString()
	{
		return id;
	}
}
