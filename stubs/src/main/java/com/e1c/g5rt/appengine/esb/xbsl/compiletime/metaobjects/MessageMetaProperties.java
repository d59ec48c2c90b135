// Stand-in for the host platform: compile-time members of a message's participant properties.
package com.e1c.g5rt.appengine.esb.xbsl.compiletime.metaobjects;

import com.e1c.g5rt.appengine.esb.xbsl.compiletime.EsbCompiletimeTypes;
import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.types.IG5Type;
import com.e1c.g5rt.types.base.UndefinedG5Type;
import com.e1c.g5rt.xbsl.utils.compiletime.BslCtMetaProperty;

public abstract class MessageMetaProperties
	extends CtMetaObject
{
	private final BslCtMetaProperty sender;
	private final BslCtMetaProperty participants = new BslCtMetaProperty("Participants", "Участники", EsbCompiletimeTypes.ARRAY);
	private final BslCtMetaProperty recipients = new BslCtMetaProperty("Recipients", "Получатели", EsbCompiletimeTypes.ARRAY);

	protected MessageMetaProperties(G5TypeSpec owner, IG5Type participantType)
	{
		super(owner);
		this.sender = new BslCtMetaProperty("SenderParticipant", "УчастникОтправитель", participantType, UndefinedG5Type.INSTANCE);
	}

	public BslCtMetaProperty senderParticipant()
	{
		return sender;
	}

	public BslCtMetaProperty participantList()
	{
		return participants;
	}

	public BslCtMetaProperty recipientArray()
	{
		return recipients;
	}
}
