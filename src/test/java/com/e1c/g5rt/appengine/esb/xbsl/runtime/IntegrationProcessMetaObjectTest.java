/*
 * Drives the script-facing members of an integration process through TestHost, which resolves the
 * meta-object for TestHost.PROCESS and dispatches property reads and method calls by name onto the
 * `orders` process. JUnit builds a fresh instance for each test method, so every test starts with
 * a new host and a new `orders` holding ALPHA and BETA, and group or user changes made in one test
 * are not seen by another. The tests cover reading state and context, group membership fed by
 * single values or arrays of refs and catalog objects, user binding lookups in both directions,
 * and argument type errors that carry parameter and item indexes. They also check that participant
 * members are absent when the host is registered without a participants catalog supplier.
 */
package com.e1c.g5rt.appengine.esb.xbsl.runtime;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.e1c.g5rt.appengine.catalog.common.types.CatalogRef;
import com.e1c.g5rt.appengine.catalog.common.types.CatalogTypeRegistry;
import com.e1c.g5rt.appengine.catalog.runtime.CatalogObject;
import com.e1c.g5rt.appengine.core.bsl.runtime.environment.BslExecutionException;
import com.e1c.g5rt.appengine.core.runtime.ExecutionEngine;
import com.e1c.g5rt.appengine.core.users.common.User;
import com.e1c.g5rt.appengine.esb.runtime.IntegrationProcess;
import com.e1c.g5rt.types.base.StringG5Type;
import com.e1c.g5rt.types.base.UndefinedG5Type;
import com.e1c.g5rt.types.collections.impl.G5ReadableArray;
import com.e1c.g5rt.xbsl.api.exceptions.IllegalArgumentBslException;
import com.e1c.g5rt.xbsl.utils.runtime.RuntimeMetaObject;

import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

import org.junit.jupiter.api.Test;

class IntegrationProcessMetaObjectTest
{
	/**
	 * Participant refs in the TestHost.PARTICIPANTS registry with random ids; a CatalogObject
	 * built on BETA is expected to count as BETA wherever a participant is accepted.
	 */
	private static final CatalogRef ALPHA = new CatalogRef(TestHost.PARTICIPANTS, UUID.randomUUID());
	private static final CatalogRef BETA = new CatalogRef(TestHost.PARTICIPANTS, UUID.randomUUID());
	/**
	 * Exact type text that participant-typed parameters put into error messages, kept whole so the
	 * assertions can compare complete message strings.
	 */
	private static final String PARTICIPANTS_SIGNATURE = "Participants|Перечислимое<Participants>";

	/**
	 * The third register argument yields TestHost.PARTICIPANTS; passing null there instead, as
	 * hasNoParticipantMembersWithoutCatalog does, leaves the process meta-object with no
	 * participant methods.
	 */
	private final TestHost host = new TestHost().register(null, Map.of(), () -> () -> TestHost.PARTICIPANTS);
	/**
	 * The names "Alpha" and "Beta" are what GetParticipant looks up, while the refs are what group
	 * and user methods take.
	 */
	private final IntegrationProcess orders = new IntegrationProcess("Orders", null, "Running", "Context")
		.addParticipant(ALPHA, "Alpha").addParticipant(BETA, "Beta");

	/**
	 * Calls a process method by name with `orders` as the target, passing the varargs as the
	 * script arguments in order.
	 */
	private Object invoke(String name, Object... args)
	{
		return host.invoke(TestHost.PROCESS, orders, name, args);
	}

	/**
	 * Wraps the values in a readable array typed as strings whatever they actually are, so
	 * checking each item is left to the called method; for example, items(ALPHA, stranger) wraps
	 * without complaint, but AddToGroups rejects it at item 1.
	 */
	private static G5ReadableArray<Object> items(Object... items)
	{
		return G5ReadableArray.wrapItems(StringG5Type.INSTANCE, List.of(items));
	}

	@Test
	void readsStateAndContextAndManagesParticipants()
	{
		// The engine, registered as a service on host.process, is where getInstance finds the
		// running process for TestHost.PROCESS; the assertSame on `live` confirms that it resolved
		// to `orders`.
		ExecutionEngine engine = new ExecutionEngine();
		engine.putProcess(TestHost.PROCESS, orders);
		host.process.putService(ExecutionEngine.class, engine);
		Object live = ((RuntimeMetaObject<?>) host.metaObject(TestHost.PROCESS)).getInstance(host.process);
		User user = new User("ivanov");
		invoke("AddToGroups", "Buyers", ALPHA);
		invoke("SetParticipantUser", ALPHA, user);

		assertSame(orders, live);
		assertEquals("Running", host.get(TestHost.PROCESS, live, "State"));
		assertEquals("Context", host.get(TestHost.PROCESS, live, "Контекст"));
		assertEquals(Set.of(ALPHA), orders.getGroup("Buyers"));
		// FindUser gives the bound User for ALPHA, and gives the Undefined singleton rather than
		// null for BETA, which has no user.
		assertEquals(user, invoke("FindUser", ALPHA));
		assertSame(UndefinedG5Type.VALUE_INSTANCE, invoke("FindUser", BETA));
		assertEquals(ALPHA, invoke("FindParticipant", user));
		assertEquals(BETA, invoke("GetParticipant", "Beta"));
		// Removing ALPHA also drops its user binding, so the reverse lookup FindParticipant on the
		// same user turns Undefined.
		invoke("RemoveParticipants", ALPHA);
		assertSame(UndefinedG5Type.VALUE_INSTANCE, invoke("FindParticipant", user));
	}

	@Test
	void takesOneValueOrIterableOfRefsAndObjects()
	{
		CatalogObject beta = new CatalogObject(BETA, Map.of());
		User user = new User("petrov");
		// Every participant joins every group: two groups times the items ALPHA, beta (which
		// stands for BETA) and ALPHA again. Since groups are sets, the repeated ALPHA collapses
		// and both groups become {ALPHA, BETA}.
		invoke("AddToGroups", items("Buyers", "Sellers"), items(ALPHA, beta, ALPHA));
		// After these two removals, Sellers loses ALPHA and Buyers loses BETA through its catalog
		// object, which leaves Buyers = {ALPHA} and Sellers = {BETA}.
		invoke("RemoveFromGroups", items("Sellers"), ALPHA);
		invoke("RemoveFromGroups", "Buyers", beta);
		invoke("SetParticipantUser", beta, user);

		assertEquals(Set.of(ALPHA), orders.getGroup("Buyers"));
		assertEquals(Set.of(BETA), orders.getGroup("Sellers"));
		assertEquals(user, invoke("FindUser", BETA));
		// FindUser accepts either the ref or the catalog object and finds the same binding.
		assertEquals(user, invoke("FindUser", beta));
	}

	@Test
	void removesGroupMembershipOnlyWhenAsked()
	{
		invoke("AddToGroups", "Buyers", items(ALPHA, BETA));
		// With no second argument, RemoveParticipants leaves group membership untouched. Passing
		// true, as in the next call, also strips the removed participants from their groups.
		invoke("RemoveParticipants", ALPHA);
		assertEquals(Set.of(ALPHA, BETA), orders.getGroup("Buyers"));
		invoke("RemoveParticipants", items(BETA), true);
		assertEquals(Set.of(ALPHA), orders.getGroup("Buyers"));
	}

	@Test
	void refusesWronglyTypedItemReportingItsIndex()
	{
		// This is still a CatalogRef, but from another registry, so it does not satisfy the
		// participants type.
		CatalogRef stranger = new CatalogRef(new CatalogTypeRegistry("Others"), UUID.randomUUID());

		// The arguments are the item index, then the parameter index: the number 5 is item 2 of
		// parameter 0. In the next case, stranger is item 1 of parameter 1.
		assertEquals(IMessageList.Messages.invalid_iterable_item_type(2, 0, "Строка"), assertThrows(
			BslExecutionException.class, () -> invoke("AddToGroups", items("Buyers", "Sellers", 5), ALPHA)).getMessage());
		assertEquals(IMessageList.Messages.invalid_iterable_item_type(1, 1, PARTICIPANTS_SIGNATURE), assertThrows(
			BslExecutionException.class, () -> invoke("AddToGroups", "Buyers", items(ALPHA, stranger))).getMessage());
		// A single wrongly typed value, as opposed to an array item, reports only the parameter
		// index.
		assertEquals(IMessageList.Messages.invalid_param_type(0, "Строка"), assertThrows(
			BslExecutionException.class, () -> invoke("RemoveFromGroups", 5, ALPHA)).getMessage());
		assertEquals(IMessageList.Messages.invalid_param_type(0, PARTICIPANTS_SIGNATURE), assertThrows(
			BslExecutionException.class, () -> invoke("RemoveParticipants", "Alpha")).getMessage());
		// Buyers is still empty even though the first failing call had "Buyers" as a valid first
		// item, so the items are checked before any membership changes.
		assertTrue(orders.getGroup("Buyers").isEmpty());
	}

	@Test
	void hasNoParticipantMembersWithoutCatalog()
	{
		// Without a catalog supplier, plain properties such as State still resolve, but each
		// participant method throws IllegalArgumentBslException.
		TestHost bare = new TestHost().register(null, Map.of(), null);

		assertEquals("Running", bare.get(TestHost.PROCESS, orders, "State"));
		for (String name : List.of("AddToGroups", "RemoveFromGroups", "SetParticipantUser", "RemoveParticipants",
			"FindParticipant", "FindUser", "GetParticipant"))
			assertThrows(IllegalArgumentBslException.class, () -> bare.invoke(TestHost.PROCESS, orders, name, ALPHA));
	}
}
