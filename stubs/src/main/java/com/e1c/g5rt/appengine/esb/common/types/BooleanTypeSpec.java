// Stand-in for the host platform: the type spec of boolean values.
package com.e1c.g5rt.appengine.esb.common.types;

import com.e1c.g5rt.types.G5TypeSpec;

public final class BooleanTypeSpec
	implements G5TypeSpec
{
}
