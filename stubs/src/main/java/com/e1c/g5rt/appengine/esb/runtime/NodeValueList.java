// Stand-in for the host platform: an ordered list of node values.
package com.e1c.g5rt.appengine.esb.runtime;
import com.e1c.g5rt.xbsl.api.proxy.IMetaTarget;


import java.util.List;

public final class NodeValueList implements IMetaTarget
{
	private final List<NodeValue> items;

	public NodeValueList(List<NodeValue> items)
	{
		this.items = List.copyOf(items);
	}

	public List<NodeValue> getItems()
	{
		return items;
	}
}
