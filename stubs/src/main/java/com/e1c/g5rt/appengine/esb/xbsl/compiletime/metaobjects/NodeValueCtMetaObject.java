// Stand-in for the host platform: compile-time members of a node and its value.
package com.e1c.g5rt.appengine.esb.xbsl.compiletime.metaobjects;

import com.e1c.g5rt.appengine.esb.xbsl.compiletime.EsbCompiletimeTypes;
import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.types.IG5Type;
import com.e1c.g5rt.types.base.UndefinedG5Type;
import com.e1c.g5rt.xbsl.utils.compiletime.BslCtMetaProperty;

public abstract class NodeValueCtMetaObject
	extends CtMetaObject
{
	private final BslCtMetaProperty node = new BslCtMetaProperty("Node", "Узел", EsbCompiletimeTypes.NODE);
	private final BslCtMetaProperty value;

	protected NodeValueCtMetaObject(G5TypeSpec owner, IG5Type valueType)
	{
		super(owner);
		this.value = new BslCtMetaProperty("Value", "Значение", valueType, UndefinedG5Type.INSTANCE);
	}

	public BslCtMetaProperty nodeProperty()
	{
		return node;
	}

	public BslCtMetaProperty valueProperty()
	{
		return value;
	}
}
