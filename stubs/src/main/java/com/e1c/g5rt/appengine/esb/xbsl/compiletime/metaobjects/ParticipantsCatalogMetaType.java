// Stand-in for the host platform: compile-time members of the participants catalog of a process.
package com.e1c.g5rt.appengine.esb.xbsl.compiletime.metaobjects;

import com.e1c.g5rt.appengine.esb.common.types.IntegrationTypes;
import com.e1c.g5rt.types.IG5Type;

public final class ParticipantsCatalogMetaType
	extends MessageMetaProperties
{
	public ParticipantsCatalogMetaType(IntegrationTypes.ParticipantsCatalogTypeSpec participantsCatalog, IG5Type catalogItemType)
	{
		super(participantsCatalog, catalogItemType);
	}
}
