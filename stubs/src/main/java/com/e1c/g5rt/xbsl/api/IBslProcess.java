// Stand-in for the host platform: a running script process with its services, resources and environment.
package com.e1c.g5rt.xbsl.api;

public interface IBslProcess
{
	<T> T getService(Class<T> type);

	void registerResourceSilent(Object resource);

	Object getEnvironment();
}
