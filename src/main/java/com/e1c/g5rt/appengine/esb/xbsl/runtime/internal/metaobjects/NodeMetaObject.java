/*
 * Exposes a Node's kind, name, id, inputs, outputs, parent and properties to script code through
 * NodeMetaType, using one shared instance. Each accessor first rejects a null node with
 * G5Preconditions.checkArgumentNotNull. It then returns the node's own value unconverted, so the
 * input, output and property maps reach script code exactly as the node returns them.
 */
package com.e1c.g5rt.appengine.esb.xbsl.runtime.internal.metaobjects;

import com.e1c.g5rt.appengine.esb.common.types.NodeKind;
import com.e1c.g5rt.appengine.esb.runtime.Node;
import com.e1c.g5rt.appengine.esb.runtime.NodeOwner;
import com.e1c.g5rt.appengine.esb.xbsl.compiletime.metaobjects.NodeMetaType;
import com.e1c.g5rt.types.collections.iface.IG5ReadableMap;
import com.e1c.g5rt.utils.common.G5Preconditions;

import java.util.UUID;

public final class NodeMetaObject
		implements NodeMetaType<Node, IG5ReadableMap<String, Node>, NodeKind, NodeOwner, IG5ReadableMap<String, Object>>
{
	/**
	 * The class keeps no state, so this one object serves all nodes.
	 */
	public static final NodeMetaObject INSTANCE =
			new NodeMetaObject();
	@Override
	public NodeKind getKind(Node node)
	{
		G5Preconditions.checkArgumentNotNull(node);
		return node.getNodeKind();
	}

	@Override
	public String getName(Node node)
	{
		G5Preconditions.checkArgumentNotNull(node);
		return node.getName();
	}

	@Override
	public UUID getId(Node node)
	{
		G5Preconditions.checkArgumentNotNull(node);
		return node.getId();
	}

	@Override
	public IG5ReadableMap<String, Node> getInputs(Node node)
	{
		G5Preconditions.checkArgumentNotNull(node);
		return node.getInputs();
	}

	@Override
	public IG5ReadableMap<String, Node> getOutputs(Node node)
	{
		G5Preconditions.checkArgumentNotNull(node);
		return node.getOutputs();
	}

	@Override
	public NodeOwner getParent(Node node)
	{
		G5Preconditions.checkArgumentNotNull(node);
		return node.getParent();
	}

	@Override
	public IG5ReadableMap<String, Object> getProperties(Node node)
	{
		G5Preconditions.checkArgumentNotNull(node);
		return node.getProperties();
	}
}
