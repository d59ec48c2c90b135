// Stand-in for the host platform: importance of an event log event.
package com.e1c.g5rt.eventlog.clientapi;

public enum EventImportance
{
	GENERAL
}
