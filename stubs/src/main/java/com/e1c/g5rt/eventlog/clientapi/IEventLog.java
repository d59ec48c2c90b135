// Stand-in for the host platform: the event log.
package com.e1c.g5rt.eventlog.clientapi;

public interface IEventLog
{
	EventInfo getStartEvent(EventLogContext context);

	void register(EventInfo event);

	void register(EventInfo event, EventLogContext context);
}
