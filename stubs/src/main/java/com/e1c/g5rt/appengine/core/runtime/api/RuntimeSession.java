// Stand-in for the host platform: the session of the running application.
package com.e1c.g5rt.appengine.core.runtime.api;

import com.e1c.g5rt.eventlog.clientapi.EventLogContext;

public final class RuntimeSession
{
	private final ApplicationId applicationId;
	private final EventLogContext eventLogContext;

	public RuntimeSession(ApplicationId applicationId, EventLogContext eventLogContext)
	{
		this.applicationId = applicationId;
		this.eventLogContext = eventLogContext;
	}

	public ApplicationId getApplicationId()
	{
		return applicationId;
	}

	public EventLogContext getEventLogContext()
	{
		return eventLogContext;
	}
}
