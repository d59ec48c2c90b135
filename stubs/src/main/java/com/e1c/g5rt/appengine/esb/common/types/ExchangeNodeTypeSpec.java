// Stand-in for the host platform: the type spec of exchange nodes.
package com.e1c.g5rt.appengine.esb.common.types;

import com.e1c.g5rt.types.G5TypeSpec;

public final class ExchangeNodeTypeSpec
	implements G5TypeSpec
{
}
