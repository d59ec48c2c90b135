// Stand-in for the host platform: a compile-time description of the members of a type.
package com.e1c.g5rt.appengine.esb.xbsl.compiletime.metaobjects;

import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.xbsl.api.ICompileTimeMetaObject;

public abstract class CtMetaObject
	implements ICompileTimeMetaObject
{
	private final G5TypeSpec owner;

	protected CtMetaObject(G5TypeSpec owner)
	{
		this.owner = owner;
	}

	public G5TypeSpec owner()
	{
		return owner;
	}
}
