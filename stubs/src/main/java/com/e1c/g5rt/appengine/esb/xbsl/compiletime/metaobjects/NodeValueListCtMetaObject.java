// Stand-in for the host platform: compile-time members of a list of node values.
package com.e1c.g5rt.appengine.esb.xbsl.compiletime.metaobjects;

import com.e1c.g5rt.appengine.esb.xbsl.compiletime.EsbCompiletimeTypes;
import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.types.IG5Type;
import com.e1c.g5rt.types.base.UndefinedG5Type;
import com.e1c.g5rt.xbsl.utils.compiletime.BslCtMetaFunction;
import com.e1c.g5rt.xbsl.utils.compiletime.BslCtMetaProperty;
import com.e1c.g5rt.xbsl.utils.compiletime.BslMetaParameter;

public abstract class NodeValueListCtMetaObject
	extends CtMetaObject
{
	private final BslCtMetaProperty first;
	private final BslCtMetaProperty last;
	private final BslCtMetaFunction findItem =
		new BslCtMetaFunction("FindItem", "НайтиЭлемент", BslMetaParameter.param("Node", "Узел", EsbCompiletimeTypes.NODE));

	protected NodeValueListCtMetaObject(G5TypeSpec owner, IG5Type itemType)
	{
		super(owner);
		this.first = new BslCtMetaProperty("First", "Первый", itemType, UndefinedG5Type.INSTANCE);
		this.last = new BslCtMetaProperty("Last", "Последний", itemType, UndefinedG5Type.INSTANCE);
	}

	public BslCtMetaProperty firstItemProperty()
	{
		return first;
	}

	public BslCtMetaProperty lastItemProperty()
	{
		return last;
	}

	public BslCtMetaFunction findItemFunction()
	{
		return findItem;
	}
}
