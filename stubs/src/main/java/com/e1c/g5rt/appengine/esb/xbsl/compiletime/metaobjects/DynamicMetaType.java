// Stand-in for the host platform: compile-time members of an object with named values and one method.
package com.e1c.g5rt.appengine.esb.xbsl.compiletime.metaobjects;

import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.xbsl.utils.compiletime.BslCtMetaMethod;
import com.e1c.g5rt.xbsl.utils.compiletime.BslCtMetaProperty;

import java.util.Map;

public abstract class DynamicMetaType
	extends CtMetaObject
{
	private final Map<String, BslCtMetaProperty> properties;
	private final BslCtMetaMethod method;

	protected DynamicMetaType(G5TypeSpec owner, Map<String, BslCtMetaProperty> properties, BslCtMetaMethod method)
	{
		super(owner);
		this.properties = properties;
		this.method = method;
	}

	public Map<String, BslCtMetaProperty> getProperties()
	{
		return properties;
	}

	public BslCtMetaMethod getMethod()
	{
		return method;
	}
}
