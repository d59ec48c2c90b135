// Stand-in for the host platform: what the bus calls to run a process's script methods.
package com.e1c.g5rt.appengine.esb.runtime;

import com.e1c.g5rt.appliedobjects.sql.runtime.ISqlConnectionPermissionProvider;

public interface IXbslCallHandler
{
	Object execute(IntegrationProcess process, String methodName, CallContext callContext, Object... args);

	void registerResource(Message message);

	ISqlConnectionPermissionProvider getPermissionProvider();
}
