// Stand-in for the host platform: a node of a scheme, with its kind, properties, neighbours and received messages.
package com.e1c.g5rt.appengine.esb.runtime;

import com.e1c.g5rt.appengine.esb.common.types.NodeKind;
import com.e1c.g5rt.types.collections.iface.IG5ReadableMap;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

public final class Node
{
	private final UUID id;
	private final String name;
	private final NodeKind kind;
	private final Map<String, Object> properties;
	private final Map<String, Node> outputs = new LinkedHashMap<>();
	private final Map<String, Node> inputs = new LinkedHashMap<>();
	private final List<Message> received = new ArrayList<>();
	NodeOwner parent;

	public Node(UUID id, String name, NodeKind kind, Map<String, Object> properties)
	{
		this.id = id;
		this.name = name;
		this.kind = kind;
		this.properties = new LinkedHashMap<>(properties);
	}

	public Node linkTo(Node next)
	{
		outputs.put(next.name, next);
		next.inputs.put(name, this);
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

	public String getIdentifier()
	{
		return name;
	}

	public NodeKind getKind()
	{
		return kind;
	}

	public NodeKind getNodeKind()
	{
		return kind;
	}

	public IG5ReadableMap<String, Object> getProperties()
	{
		return G5.map(properties);
	}

	public IG5ReadableMap<String, Node> getOutputs()
	{
		return G5.map(outputs);
	}

	public IG5ReadableMap<String, Node> getNextNodes()
	{
		return getOutputs();
	}

	public IG5ReadableMap<String, Node> getInputs()
	{
		return G5.map(inputs);
	}

	public IG5ReadableMap<String, Node> getPreviousNodes()
	{
		return getInputs();
	}

	public NodeOwner getParent()
	{
		return parent;
	}

	void receive(Message message)
	{
		received.add(message);
	}

	public List<Message> getReceived()
	{
		return received;
	}
}
