// Stand-in for the host platform: the type spec of data values.
package com.e1c.g5rt.appengine.esb.common.types;

import com.e1c.g5rt.types.G5TypeSpec;

public final class DataTypeSpec
	implements G5TypeSpec
{
}
