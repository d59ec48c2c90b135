// Stand-in for the host platform: the type spec shared by all exchange nodes.
package com.e1c.g5rt.appengine.esb.common.types;

public final class EsbTypeIds
{
	public static final ExchangeNodeTypeSpec EXCHANGE_NODE = new ExchangeNodeTypeSpec();
}
