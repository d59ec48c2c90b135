/*
 * Covers the meta-objects for process members, each built from MEMBER, the parent spec of
 * TestHost.PROCESS, and read through host.get or host.invoke. These are process units backed by
 * DynamicObject, scheme elements, the scope, participant node values, scheme meta values, the
 * participants catalog seen from a message, and participant lists. The host is registered with
 * scheme metadata listing a single element "Start", string types for the parameters "Amount" and
 * "Currency", and a participants catalog supplier. Null or unresolvable values surface as the
 * Undefined singleton in every case checked here.
 */
package com.e1c.g5rt.appengine.esb.xbsl.runtime;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.e1c.g5rt.appengine.catalog.common.types.CatalogRef;
import com.e1c.g5rt.appengine.catalog.runtime.CatalogObject;
import com.e1c.g5rt.appengine.esb.common.rtmetadata.ISchemeRtMetadata;
import com.e1c.g5rt.appengine.esb.common.types.IntegrationTypes;
import com.e1c.g5rt.appengine.esb.common.types.MessageOrigin;
import com.e1c.g5rt.appengine.esb.runtime.DynamicObject;
import com.e1c.g5rt.appengine.esb.runtime.Message;
import com.e1c.g5rt.appengine.esb.runtime.MetaValue;
import com.e1c.g5rt.appengine.esb.runtime.Node;
import com.e1c.g5rt.appengine.esb.runtime.NodeValue;
import com.e1c.g5rt.appengine.esb.runtime.NodeValueList;
import com.e1c.g5rt.appengine.esb.runtime.ParticipantProvider;
import com.e1c.g5rt.appengine.esb.runtime.SchemeObject;
import com.e1c.g5rt.esb.api.xbsl.Header;
import com.e1c.g5rt.types.base.StringG5Type;
import com.e1c.g5rt.types.base.UndefinedG5Type;
import com.e1c.g5rt.types.collections.impl.G5ReadableArray;
import com.e1c.g5rt.xbsl.api.exceptions.IllegalArgumentBslException;
import com.e1c.g5rt.xbsl.utils.runtime.RuntimeMetaObject;

import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicInteger;

import org.junit.jupiter.api.Test;

class ProcessMembersTest
{
	private static final IntegrationTypes.ProcessMemberTypeSpec MEMBER = TestHost.PROCESS.getParent();
	private static final IntegrationTypes.ElementsTypeSpec ELEMENTS = new IntegrationTypes.ElementsTypeSpec(MEMBER);
	private static final Object UNDEFINED = UndefinedG5Type.VALUE_INSTANCE;

	/**
	 * The metadata declares only "Start", which is why reading "Other" from a scheme object fails
	 * later even though the object holds that key.
	 */
	private final TestHost host = new TestHost().register(ISchemeRtMetadata.of(List.of(() -> "Start"), Map.of()),
		Map.of("Amount", () -> StringG5Type.INSTANCE, "Currency", () -> StringG5Type.INSTANCE),
		() -> () -> TestHost.PARTICIPANTS);
	private final Node start = new Node(UUID.randomUUID(), "Start", null, Map.of());

	@Test
	void processUnitReadsEachParameterOnAccessAndRunsItsMethod()
	{
		IntegrationTypes.ProcessUnitTypeSpec unit = new IntegrationTypes.ProcessUnitTypeSpec(MEMBER);
		AtomicInteger reads = new AtomicInteger();
		// The Amount supplier counts its calls, so reads of 1 then 2 show that each property
		// access calls the supplier again instead of caching. The method echoes its arguments back
		// as a list.
		DynamicObject object = new DynamicObject(Map.of("Amount", reads::incrementAndGet, "Currency", () -> "RUB"),
			args -> List.of(args));

		assertEquals(1, host.get(unit, object, "Amount"));
		assertEquals(2, host.get(unit, object, "Amount"));
		assertEquals("RUB", host.get(unit, object, "Currency"));
		assertEquals(List.of("a", 1), host.invoke(unit, object, "Execute", "a", 1));
	}

	@Test
	void elementsGiveTheCurrentElementOfEachSchemeElement()
	{
		// Both names are stored, but only "Start" is a declared element.
		SchemeObject scheme = new SchemeObject().put("Start", start).put("Other", start);

		assertSame(start, host.get(ELEMENTS, scheme, "Start"));
		// The element value is read on every access, so replacing it in the scheme object is seen
		// immediately.
		scheme.put("Start", "later");
		assertEquals("later", host.get(ELEMENTS, scheme, "Start"));
		assertThrows(IllegalArgumentBslException.class, () -> host.get(ELEMENTS, scheme, "Other"));
	}

	@Test
	void scopeDeclaresNoMembers()
	{
		var scope = new IntegrationTypes.ScopeTypeSpec(new IntegrationTypes.SchemeTypeSpec(MEMBER, ELEMENTS));
		// The scope meta-object reports the scope spec as its owner and declares no properties or
		// methods.
		RuntimeMetaObject<?> owner = (RuntimeMetaObject<?>) host.metaObject(scope);

		assertSame(scope, owner.owner());
		assertTrue(owner.getProperties().isEmpty() && owner.getMethods().isEmpty());
	}

	@Test
	void participantAndSchemeValuesGiveUndefinedForNull()
	{
		var participants = new IntegrationTypes.ParticipantsTypeSpec(MEMBER);
		var scheme = new IntegrationTypes.SchemeTypeSpec(MEMBER, ELEMENTS);

		// NodeValue exposes its node and its value, and a null value reads as Undefined.
		assertSame(start, host.get(participants, new NodeValue(start, "Alpha"), "Node"));
		assertEquals("Alpha", host.get(participants, new NodeValue(start, "Alpha"), "Value"));
		assertSame(UNDEFINED, host.get(participants, new NodeValue(start, null), "Value"));
		// MetaValue takes Value from its third constructor argument, so a null third argument
		// reads as Undefined even when the first two are set.
		assertEquals("Alpha", host.get(scheme, new MetaValue(null, null, "Alpha"), "Value"));
		assertSame(UNDEFINED, host.get(scheme, new MetaValue("primary", "secondary", null), "Value"));
	}

	@Test
	void catalogGivesSenderAndRecipientParticipants()
	{
		var catalog = new IntegrationTypes.ParticipantsCatalogTypeSpec(MEMBER);
		UUID id = UUID.randomUUID();
		// The provider knows one participant, code "alpha", with the given id and a Name field.
		ParticipantProvider provider = new ParticipantProvider().add("alpha", id, Map.of("Name", "Alpha"));
		// The expected catalog object holds the provider's fields plus a Ref entry carrying the
		// id.
		CatalogObject alpha = new CatalogObject(new CatalogRef(TestHost.PARTICIPANTS, id), Map.of("Name", "Alpha", "Ref", id));
		// SenderId is the id as text. "unknown" in the recipient list matches no participant and
		// is dropped, so Participants holds only alpha.
		Message sent = message(provider, Map.of("SenderId", id.toString(), "RecipientCode", "alpha,unknown"));

		assertEquals(alpha, host.get(catalog, sent, "SenderParticipant"));
		assertEquals(List.of(alpha), ((G5ReadableArray<?>) host.get(catalog, sent, "Participants")).asCollection());
		// A missing SenderId, a non-string one, and a string that is not a UUID all give Undefined
		// rather than an error.
		for (Map<String, Object> headers : List.<Map<String, Object>>of(Map.of(), Map.of("SenderId", 5),
			Map.of("SenderId", "not-a-uuid")))
			assertSame(UNDEFINED, host.get(catalog, message(provider, headers), "SenderParticipant"));
	}

	@Test
	void participantsListGivesFirstLastAndFoundItem()
	{
		var list = new IntegrationTypes.ParticipantsListTypeSpec(MEMBER);
		Node finish = new Node(UUID.randomUUID(), "Finish", null, Map.of());
		NodeValue first = new NodeValue(start, "Alpha");
		NodeValue last = new NodeValue(finish, "Beta");
		// finish appears twice, holding Gamma and then Beta. FindItem returns the earlier item at
		// index 1, not the last one.
		NodeValueList values = new NodeValueList(List.of(first, new NodeValue(finish, "Gamma"), last));

		assertSame(first, host.get(list, values, "First"));
		assertSame(last, host.get(list, values, "Last"));
		assertSame(values.getItems().get(1), host.invoke(list, values, "FindItem", finish));
		// A node absent from the list gives Undefined.
		assertSame(UNDEFINED, host.invoke(list, values, "FindItem", new Node(UUID.randomUUID(), "Other", null, Map.of())));
	}

	private static Message message(ParticipantProvider provider, Map<String, Object> headers)
	{
		return Message.create("m1", MessageOrigin.RECEIVED, provider, new Header(headers), null);
	}
}
