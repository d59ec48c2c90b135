// Stand-in for the host platform: a scheme as the bus runtime describes it.
package com.e1c.g5rt.appengine.esb.runtime;

public final class SchemeInfo
{
	private final String name;
	private final NodeOwner nodeOwner;

	public SchemeInfo(String name, NodeOwner nodeOwner)
	{
		this.name = name;
		this.nodeOwner = nodeOwner;
	}

	public String getName()
	{
		return name;
	}

	public NodeOwner getNodeOwner()
	{
		return nodeOwner;
	}
}
