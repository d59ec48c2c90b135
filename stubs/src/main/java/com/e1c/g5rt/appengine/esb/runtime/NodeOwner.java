// Stand-in for the host platform: a scheme, the owner of its nodes keyed by name.
package com.e1c.g5rt.appengine.esb.runtime;

import com.e1c.g5rt.types.IG5Type;
import com.e1c.g5rt.types.collections.iface.IG5ReadableMap;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;

public final class NodeOwner
{
	private final UUID id;
	private final String name;
	private final IG5Type type;
	private final NodeContents contents;
	final Map<String, Node> nodes = new LinkedHashMap<>();

	public NodeOwner(UUID id, String name, IG5Type type, IG5Type contentsType)
	{
		this.id = id;
		this.name = name;
		this.type = type;
		this.contents = new NodeContents(contentsType, this);
	}

	public NodeOwner add(Node node)
	{
		nodes.put(node.getName(), node);
		node.parent = this;
		return this;
	}

	public UUID getId()
	{
		return id;
	}

	public String getName()
	{
		return name;
	}

	public IG5Type getType()
	{
		return type;
	}

	public NodeContents getNodeContents()
	{
		return contents;
	}

	public IG5ReadableMap<String, Node> getNodes()
	{
		return G5.map(nodes);
	}
}
