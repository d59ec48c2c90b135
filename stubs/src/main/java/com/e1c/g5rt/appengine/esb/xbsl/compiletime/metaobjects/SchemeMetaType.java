// Stand-in for the host platform: compile-time members of a process scheme's value.
package com.e1c.g5rt.appengine.esb.xbsl.compiletime.metaobjects;

import com.e1c.g5rt.appengine.esb.common.types.IntegrationTypes;
import com.e1c.g5rt.types.IG5Type;
import com.e1c.g5rt.types.base.UndefinedG5Type;
import com.e1c.g5rt.xbsl.utils.compiletime.BslCtMetaProperty;

public final class SchemeMetaType
	extends PropertyMetaType
{
	public SchemeMetaType(IntegrationTypes.SchemeTypeSpec scheme, IG5Type catalogItemType)
	{
		super(scheme, new BslCtMetaProperty("Value", "Значение", catalogItemType, UndefinedG5Type.INSTANCE));
	}
}
