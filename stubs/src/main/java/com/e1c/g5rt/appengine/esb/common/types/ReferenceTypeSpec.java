// Stand-in for the host platform: the type spec of reference values.
package com.e1c.g5rt.appengine.esb.common.types;

import com.e1c.g5rt.types.G5TypeSpec;

public final class ReferenceTypeSpec
	implements G5TypeSpec
{
}
