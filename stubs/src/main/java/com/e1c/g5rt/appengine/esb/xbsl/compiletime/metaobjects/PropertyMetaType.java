// Stand-in for the host platform: compile-time members of a type with one property.
package com.e1c.g5rt.appengine.esb.xbsl.compiletime.metaobjects;

import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.xbsl.utils.compiletime.BslCtMetaProperty;

public abstract class PropertyMetaType
	extends CtMetaObject
{
	private final BslCtMetaProperty property;

	protected PropertyMetaType(G5TypeSpec owner, BslCtMetaProperty property)
	{
		super(owner);
		this.property = property;
	}

	public BslCtMetaProperty getProperty()
	{
		return property;
	}
}
