// Stand-in for the host platform: the node collection of a scheme, typed on its own.
package com.e1c.g5rt.appengine.esb.runtime;

import com.e1c.g5rt.types.IG5Type;
import com.e1c.g5rt.types.collections.iface.IG5ReadableMap;

public final class NodeContents
{
	private final IG5Type type;
	private final NodeOwner owner;

	NodeContents(IG5Type type, NodeOwner owner)
	{
		this.type = type;
		this.owner = owner;
	}

	public IG5Type getType()
	{
		return type;
	}

	public IG5ReadableMap<String, Node> getNodes()
	{
		return owner.getNodes();
	}
}
