// Stand-in for the host platform: the event log context of a session.
package com.e1c.g5rt.eventlog.clientapi;

public final class EventLogContext
{
}
