// Stand-in for the host platform: a named link between two nodes of a scheme.
package com.e1c.g5rt.appengine.esb.runtime;

import java.util.UUID;

public final class NodeLink
{
	private final UUID uuid;
	private final String name;
	private final Node first;
	private final Node second;

	public NodeLink(UUID uuid, String name, Node first, Node second)
	{
		this.uuid = uuid;
		this.name = name;
		this.first = first;
		this.second = second;
	}

	public UUID getUuid()
	{
		return uuid;
	}

	public String getName()
	{
		return name;
	}

	public Node getFirstValue()
	{
		return first;
	}

	public Node getSecondValue()
	{
		return second;
	}

	public NodeOwner getOwner()
	{
		return first.getParent();
	}
}
