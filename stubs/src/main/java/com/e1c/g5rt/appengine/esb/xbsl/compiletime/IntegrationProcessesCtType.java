// Stand-in for the host platform: compile-time view of the collection of integration processes.
package com.e1c.g5rt.appengine.esb.xbsl.compiletime;

import com.e1c.g5rt.types.base.StringG5Type;
import com.e1c.g5rt.xbsl.api.IndexOperatorInfo;

public final class IntegrationProcessesCtType
{
	public static final IndexOperatorInfo INDEX_OPERATOR_INFO =
		new IndexOperatorInfo(StringG5Type.INSTANCE, EsbCompiletimeTypes.INTEGRATION_PROCESS);
}
