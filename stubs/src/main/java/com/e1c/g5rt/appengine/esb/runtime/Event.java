// Stand-in for the host platform: an event that happened at a node.
package com.e1c.g5rt.appengine.esb.runtime;

import com.e1c.g5rt.appengine.esb.common.types.NodeKind;

import java.util.UUID;

import org.threeten.bp.Instant;

public final class Event
{
	private final Instant timestamp;
	private final String text;
	private final UUID id;
	private final NodeKind nodeKind;
	private final Object data;

	public Event(Instant timestamp, String text, UUID id, NodeKind nodeKind, Object data)
	{
		this.timestamp = timestamp;
		this.text = text;
		this.id = id;
		this.nodeKind = nodeKind;
		this.data = data;
	}

	public Instant getTimestamp()
	{
		return timestamp;
	}

	public String getText()
	{
		return text;
	}

	public UUID getId()
	{
		return id;
	}

	public NodeKind getNodeKind()
	{
		return nodeKind;
	}

	public Object getData()
	{
		return data;
	}
}
