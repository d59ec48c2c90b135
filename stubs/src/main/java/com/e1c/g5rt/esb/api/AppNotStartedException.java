// Stand-in for the host platform: the application a call was meant for is not started.
package com.e1c.g5rt.esb.api;

import com.e1c.g5rt.appengine.core.runtime.api.ApplicationId;

public class AppNotStartedException extends RuntimeException
{
	private final ApplicationId applicationId;

	public AppNotStartedException(ApplicationId applicationId)
	{
		super("Application " + applicationId.serializeToString() + " is not started");
		this.applicationId = applicationId;
	}

	public ApplicationId getApplicationId()
	{
		return applicationId;
	}
}
