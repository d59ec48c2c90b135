// Stand-in for the host platform: compile-time members of a list of participants.
package com.e1c.g5rt.appengine.esb.xbsl.compiletime.metaobjects;

import com.e1c.g5rt.appengine.esb.common.types.IntegrationTypes;
import com.e1c.g5rt.types.IG5Type;

public final class ParticipantsListMetaType
	extends NodeValueListCtMetaObject
{
	public ParticipantsListMetaType(IntegrationTypes.ParticipantsListTypeSpec participantsList, IG5Type catalogItemType)
	{
		super(participantsList, catalogItemType);
	}
}
