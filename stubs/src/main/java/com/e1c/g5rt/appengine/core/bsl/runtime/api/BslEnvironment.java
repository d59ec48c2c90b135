// Stand-in for the host platform: the script environment of the current call.
package com.e1c.g5rt.appengine.core.bsl.runtime.api;

import com.e1c.g5rt.xbsl.api.IBslProcess;

public final class BslEnvironment
{
	private final IBslProcess process;

	public BslEnvironment(IBslProcess process)
	{
		this.process = process;
	}

	public IBslProcess getProcess()
	{
		return process;
	}
}
