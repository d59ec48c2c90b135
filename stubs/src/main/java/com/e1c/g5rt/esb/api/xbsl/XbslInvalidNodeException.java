// Stand-in for the host platform: a message recipient that is no valid node.
package com.e1c.g5rt.esb.api.xbsl;

public class XbslInvalidNodeException extends RuntimeException
{
	public enum Reason
	{
		ID, NAME, TYPE
	}

	private final Reason reason;
	private final String node;

	public XbslInvalidNodeException(Reason reason, String node)
	{
		super(reason + ": " + node);
		this.reason = reason;
		this.node = node;
	}

	public Reason getReason()
	{
		return reason;
	}

	public String getNode()
	{
		return node;
	}
}
