// Stand-in for the host platform: an event log event with its properties.
package com.e1c.g5rt.eventlog.clientapi;

import java.util.HashMap;
import java.util.Map;

public final class EventInfo
{
	private final String name;
	private final Map<String, Object> properties = new HashMap<>();

	public EventInfo(String name, EventImportance importance)
	{
		this.name = name;
	}

	public EventInfo setProperty(String key, Object value)
	{
		properties.put(key, value);
		return this;
	}

	public String getName()
	{
		return name;
	}

	public Map<String, Object> getProperties()
	{
		return properties;
	}
}
