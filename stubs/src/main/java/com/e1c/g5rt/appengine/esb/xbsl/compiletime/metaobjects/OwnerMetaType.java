// Stand-in for the host platform: compile-time members of a scheme scope.
package com.e1c.g5rt.appengine.esb.xbsl.compiletime.metaobjects;

import com.e1c.g5rt.appengine.esb.common.types.IntegrationTypes;
import com.e1c.g5rt.types.G5TypeSpec;

public final class OwnerMetaType
	extends NodeOwnerCtMetaObject
{
	private final IntegrationTypes.ElementsTypeSpec elements;

	public OwnerMetaType(G5TypeSpec scope, IntegrationTypes.ElementsTypeSpec elements)
	{
		super(scope);
		this.elements = elements;
	}

	public IntegrationTypes.ElementsTypeSpec getElements()
	{
		return elements;
	}
}
