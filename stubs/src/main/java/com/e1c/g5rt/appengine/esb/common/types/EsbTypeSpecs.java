// Stand-in for the host platform: special type specs of the integration bus.
package com.e1c.g5rt.appengine.esb.common.types;

import com.e1c.g5rt.types.G5TypeSpec;

public final class EsbTypeSpecs
{
	public static final G5TypeSpec NULL_TYPE = new G5TypeSpec()
	{
	};
}
