// Stand-in for the host platform: the context of a bus call, with the properties its log events carry.
package com.e1c.g5rt.appengine.esb.runtime;

import com.e1c.g5rt.eventlog.clientapi.EventInfo;

import java.util.LinkedHashMap;
import java.util.Map;

public final class CallContext
{
	public static final class EventProperties
	{
		private final Map<String, Object> properties;

		EventProperties(Map<String, Object> properties)
		{
			this.properties = properties;
		}

		public void applyTo(EventInfo event)
		{
			properties.forEach(event::setProperty);
		}
	}

	private final EventProperties eventProperties;

	public CallContext(Map<String, Object> eventProperties)
	{
		this.eventProperties = new EventProperties(new LinkedHashMap<>(eventProperties));
	}

	public EventProperties getEventProperties()
	{
		return eventProperties;
	}
}
