// Stand-in for the host platform: the integration processes of an application.
package com.e1c.g5rt.appengine.esb.runtime;

import java.util.Iterator;
import java.util.List;

public final class IntegrationProcesses
{
	private final List<Object> processes;

	public IntegrationProcesses(List<IntegrationProcess> processes)
	{
		this.processes = List.copyOf(processes);
	}

	public Iterator<Object> iterator()
	{
		return processes.iterator();
	}
}
