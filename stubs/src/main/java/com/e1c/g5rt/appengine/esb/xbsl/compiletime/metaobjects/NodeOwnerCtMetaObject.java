// Stand-in for the host platform: compile-time view of a node owner (it has no members).
package com.e1c.g5rt.appengine.esb.xbsl.compiletime.metaobjects;

import com.e1c.g5rt.types.G5TypeSpec;

public abstract class NodeOwnerCtMetaObject
	extends CtMetaObject
{
	protected NodeOwnerCtMetaObject(G5TypeSpec owner)
	{
		super(owner);
	}
}
