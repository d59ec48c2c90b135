// Stand-in for the host platform: the type spec of the global collection of integration processes.
package com.e1c.g5rt.appengine.esb.common.types;

import com.e1c.g5rt.types.G5TypeSpec;

public final class ProcessCollectionTypes
{
	public static final G5TypeSpec PROCESSES = new G5TypeSpec()
	{
	};
}
