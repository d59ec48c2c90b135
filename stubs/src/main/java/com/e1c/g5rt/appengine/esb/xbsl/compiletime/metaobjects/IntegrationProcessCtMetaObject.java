// Stand-in for the host platform: compile-time participant members of an integration process.
package com.e1c.g5rt.appengine.esb.xbsl.compiletime.metaobjects;

import com.e1c.g5rt.appengine.esb.common.rtmetadata.IIntegrationProcessRtMetadata;
import com.e1c.g5rt.types.G5TypeSet;
import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.types.IG5Type;
import com.e1c.g5rt.types.base.IterableG5Type;
import com.e1c.g5rt.types.base.StringG5Type;
import com.e1c.g5rt.xbsl.utils.compiletime.BslCtMetaFunction;
import com.e1c.g5rt.xbsl.utils.compiletime.BslMetaParameter;

// The process's functions exist only when it has a participants catalog.
public abstract class IntegrationProcessCtMetaObject
	extends CtMetaObject
{
	private final BslCtMetaFunction findUser;
	private final BslCtMetaFunction getParticipant;

	protected IntegrationProcessCtMetaObject(G5TypeSpec owner, IIntegrationProcessRtMetadata metadata)
	{
		super(owner);
		boolean participants = metadata.participantsCatalog() != null;
		this.findUser = participants ? new BslCtMetaFunction("FindUser", "НайтиПользователя",
			BslMetaParameter.param("Participant", "Участник", participantType(metadata))) : null;
		this.getParticipant = participants ? new BslCtMetaFunction("GetParticipant", "ПолучитьУчастника",
			BslMetaParameter.param("Name", "Имя", StringG5Type.INSTANCE)) : null;
	}

	public BslCtMetaFunction findUserFunction()
	{
		return findUser;
	}

	public BslCtMetaFunction getParticipantFunction()
	{
		return getParticipant;
	}

	public static G5TypeSet participantsTypeSet(IIntegrationProcessRtMetadata metadata, boolean withIterables)
	{
		G5TypeSet single = G5TypeSet.typeSet(participantType(metadata));
		return withIterables ? G5TypeSet.typeSet(participantType(metadata), IterableG5Type.of(single)) : single;
	}

	public static IG5Type participantType(IIntegrationProcessRtMetadata metadata)
	{
		return metadata.participantsCatalogItemType();
	}
}
