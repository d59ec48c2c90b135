// Stand-in for the host platform: a value that belongs to a node.
package com.e1c.g5rt.appengine.esb.runtime;

public final class NodeValue
{
	private final Node node;
	private final Object value;

	public NodeValue(Node node, Object value)
	{
		this.node = node;
		this.value = value;
	}

	public Node getNode()
	{
		return node;
	}

	public Object getValue()
	{
		return value;
	}
}
