// Stand-in for the host platform: compile-time members of a participant of a node.
package com.e1c.g5rt.appengine.esb.xbsl.compiletime.metaobjects;

import com.e1c.g5rt.appengine.esb.common.types.IntegrationTypes;
import com.e1c.g5rt.types.IG5Type;

public final class ParticipantsMetaType
	extends NodeValueCtMetaObject
{
	public ParticipantsMetaType(IntegrationTypes.ParticipantsTypeSpec participants, IG5Type catalogItemType)
	{
		super(participants, catalogItemType);
	}
}
