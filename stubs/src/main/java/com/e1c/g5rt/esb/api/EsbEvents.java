// Stand-in for the host platform: names of the integration bus's event log events.
package com.e1c.g5rt.esb.api;

public final class EsbEvents
{
	public static final class Names
	{
		public static final String INTEGRATION_PROCESS_EXECUTION_ERROR = "Esb.IntegrationProcessExecutionError";
	}
}
