/*
 * Exposes three script properties of a Message: the sender participant, participants built from
 * the recipients, and the raw recipient array. The first two are computed on every read with the
 * calling process, because building a participant needs that process's environment together with
 * the metadata provider and catalog type registry kept in fields.
 */
package com.e1c.g5rt.appengine.esb.xbsl.runtime.internal.metaobjects;

import com.e1c.g5rt.appengine.catalog.common.types.CatalogTypeRegistry;
import com.e1c.g5rt.appengine.core.rtmetadata.api.IRtMetadataProvider;
import com.e1c.g5rt.appengine.esb.runtime.Message;
import com.e1c.g5rt.appengine.esb.runtime.ParticipantFactory;
import com.e1c.g5rt.appengine.esb.xbsl.compiletime.metaobjects.MessageMetaProperties;
import com.e1c.g5rt.types.base.UndefinedG5Type;
import com.e1c.g5rt.types.collections.impl.G5ReadableArray;
import com.e1c.g5rt.types.struct.layout.IStructureLayoutProvider;
import com.e1c.g5rt.xbsl.api.IBslProcess;
import com.e1c.g5rt.xbsl.api.proxy.BslMetaHelpers;
import com.e1c.g5rt.xbsl.utils.runtime.RuntimeMetaObject;

import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.UUID;
import java.util.function.Function;
import java.util.stream.Collectors;

import java8.util.function.BiFunction;

public final class MessageMetaObject extends RuntimeMetaObject<Message> {

	private final IRtMetadataProvider metadataProvider;
	private final IStructureLayoutProvider layoutProvider;
	private final CatalogTypeRegistry catalogTypes;

	public MessageMetaObject(
			MessageMetaProperties props,
			IRtMetadataProvider metadataProvider,
			IStructureLayoutProvider layoutProvider,
			CatalogTypeRegistry catalogTypes) {
		super(props.owner());
		this.metadataProvider = metadataProvider;
		this.layoutProvider = layoutProvider;
		this.catalogTypes = catalogTypes;

		addProperty(BslMetaHelpers.prop(props.senderParticipant(),
				(BiFunction) (target, process) -> getSenderParticipant((Message) target, (IBslProcess) process)));
		addProperty(BslMetaHelpers.prop(props.participantList(),
				(BiFunction) (target, process) -> getParticipantList((Message) target, (IBslProcess) process)));
		addProperty(BslMetaHelpers.prop(props.recipientArray(), (Function<Message, Object>) Message::getRecipients));
	}

	/**
	 * Returns Undefined unless the SenderId header exists, is a String and parses as a UUID. A
	 * non-string header or a malformed UUID string therefore yields Undefined rather than an
	 * error. Only after these checks are the participant's properties fetched and turned into a
	 * participant.
	 */
	private Object getSenderParticipant(Message m, IBslProcess process) {
		if (!m.hasHeader("SenderId")) {
			return UndefinedG5Type.VALUE_INSTANCE;
		}

		Object uuid = m.getHeader("SenderId");
		if (!(uuid instanceof String)) {
			return UndefinedG5Type.VALUE_INSTANCE;
		}

		UUID participantId;
		try {
			participantId = UUID.fromString((String) uuid);
		} catch (IllegalArgumentException e) {
			return UndefinedG5Type.VALUE_INSTANCE;
		}

		Map<String, Object> props = m.getParticipantProvider().getParticipantProperties(participantId);
		return ParticipantFactory.createParticipant(metadataProvider, process.getEnvironment(), catalogTypes, props);
	}

	/**
	 * Each recipient is mapped to an id through the message's participant provider. Recipients
	 * with no id, or with an empty property map, are dropped. A participant is built from each
	 * remaining map, and the results are wrapped as a script array in recipient order.
	 */
	private Object getParticipantList(Message m, IBslProcess process) {
		List<Object> participantList = MessageMetaTypeAdapter.INSTANCE.getRecipientList(m).stream()
				.map(m.getParticipantProvider()::getId)
				.filter(Objects::nonNull)
				.map(m.getParticipantProvider()::getParticipantProperties)
				.filter(props -> !props.isEmpty())
				.map(props -> ParticipantFactory.createParticipant(metadataProvider, process.getEnvironment(), catalogTypes, props))
				.collect(Collectors.toList());
		return G5ReadableArray.wrapItems(catalogTypes, participantList);
	}
}
