// Stand-in for the host platform: the script modules of the integration processes, by process name.
package com.e1c.g5rt.appengine.core.bsl.runtime.api;

import com.e1c.g5rt.appengine.esb.runtime.IntegrationProcess;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class BslModuleProvider
{
	private final Map<String, BslModule> modules = new ConcurrentHashMap<>();

	public void register(String processName, BslModule module)
	{
		modules.put(processName, module);
	}

	public BslModule getModule(IntegrationProcess process)
	{
		return modules.get(process.getName());
	}
}
