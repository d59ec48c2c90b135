// Stand-in for the host platform: an event log that keeps its events in memory.
package com.e1c.g5rt.eventlog.clientapi;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

public final class EventLog implements IEventLog
{
	private record Entry(EventInfo event, EventLogContext context)
	{
	}

	private final List<Entry> entries = new ArrayList<>();

	@Override
	public EventInfo getStartEvent(EventLogContext context)
	{
		List<EventInfo> events = getEvents(context);
		return context == null || events.isEmpty() ? null : events.get(0);
	}

	@Override
	public void register(EventInfo event)
	{
		register(event, null);
	}

	@Override
	public void register(EventInfo event, EventLogContext context)
	{
		entries.add(new Entry(event, context));
	}

	public List<EventInfo> getEvents(EventLogContext context)
	{
		return entries.stream().filter(e -> e.context == context).map(Entry::event).collect(Collectors.toList());
	}
}
