// Stand-in for the host platform: holds the live process of each process type.
package com.e1c.g5rt.appengine.core.runtime;

import com.e1c.g5rt.types.G5TypeSpec;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class ExecutionEngine
{
	private final Map<G5TypeSpec, Object> processes = new ConcurrentHashMap<>();

	public void putProcess(G5TypeSpec processType, Object process)
	{
		processes.put(processType, process);
	}

	public Object getProcess(G5TypeSpec processType)
	{
		return processes.get(processType);
	}
}
