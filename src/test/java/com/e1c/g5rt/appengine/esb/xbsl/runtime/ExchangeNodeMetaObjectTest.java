/*
 * Drives an ExchangeNode through the meta object registered for the exchange node type. The node
 * "source" belongs to a scheme with two OUTPUT nodes and one INPUT node, and only OUTPUT nodes may
 * receive from it. The tests cover reading and writing Timeout, Count, Active and Interval, the
 * IsPrimary and IsSecondary flags, Send to several kinds of recipient, and Configure. They also
 * pin the exact text of wrong-argument and invalid-recipient errors. invoke and error route each
 * call through the shared host process; error returns only the thrown exception's message.
 */
package com.e1c.g5rt.appengine.esb.xbsl.runtime;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.e1c.g5rt.appengine.esb.common.types.EsbTypeIds;
import com.e1c.g5rt.appengine.esb.common.types.MessageOrigin;
import com.e1c.g5rt.appengine.esb.common.types.NodeKind;
import com.e1c.g5rt.appengine.esb.runtime.ExchangeNode;
import com.e1c.g5rt.appengine.esb.runtime.Message;
import com.e1c.g5rt.appengine.esb.runtime.Node;
import com.e1c.g5rt.appengine.esb.runtime.NodeOwner;
import com.e1c.g5rt.appengine.esb.runtime.SendOptions;
import com.e1c.g5rt.esb.api.xbsl.Header;
import com.e1c.g5rt.types.base.StringG5Type;
import com.e1c.g5rt.types.base.UndefinedG5Type;
import com.e1c.g5rt.types.collections.impl.G5ReadableArray;
import com.e1c.g5rt.xbsl.api.IMetaObject;
import com.e1c.g5rt.xbsl.api.exceptions.IllegalArgumentBslException;
import com.e1c.g5rt.xbsl.api.exceptions.IllegalStateBslException;

import java.math.BigDecimal;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

import org.junit.jupiter.api.Test;
import org.threeten.bp.Duration;

class ExchangeNodeMetaObjectTest
{
	private final TestHost host = new TestHost();
	/**
	 * JUnit creates a new instance for each test method, so the node and its received lists start
	 * empty in every test.
	 */
	private final IMetaObject meta = host.metaObject(EsbTypeIds.EXCHANGE_NODE);
	private final Node first = new Node(UUID.randomUUID(), "first", NodeKind.OUTPUT, Map.of());
	private final Node second = new Node(UUID.randomUUID(), "second", NodeKind.OUTPUT, Map.of());
	private final ExchangeNode node = new ExchangeNode("source", new NodeOwner(UUID.randomUUID(), "Scheme", null, null)
		.add(first).add(second).add(new Node(UUID.randomUUID(), "input", NodeKind.INPUT, Map.of())),
		Set.of(NodeKind.OUTPUT));
	/**
	 * The message has a null body, which Send does not need here.
	 */
	private final Message message = Message.create("m1", MessageOrigin.CREATED, null, new Header(Map.of()), null);

	private Object invoke(String name, Object... args)
	{
		return meta.invoke(node, name, args, host.process);
	}

	private String error(Class<? extends RuntimeException> type, String name, Object... args)
	{
		return assertThrows(type, () -> invoke(name, args)).getMessage();
	}

	@Test
	void readsAndWritesPropertiesAndFlags()
	{
		// The raw keys feed the script view: 1500 under timeoutMillis reads as Timeout
		// Duration.ofMillis(1500), and secondary true makes IsSecondary true and IsPrimary false.
		node.set("timeoutMillis", 1500).set("secondary", true);
		assertEquals(Duration.ofMillis(1500), meta.getProperty(node, "Timeout", host.process));
		// An unset count reads as Undefined rather than null.
		assertSame(UndefinedG5Type.VALUE_INSTANCE, meta.getProperty(node, "Count", host.process));
		// Count stores the value as given (2.7) but reads back without the fraction (2).
		meta.setProperty(node, "Count", new BigDecimal("2.7"), host.process);
		assertEquals(new BigDecimal("2.7"), node.getCount());
		assertEquals(BigDecimal.valueOf(2), meta.getProperty(node, "Count", host.process));
		// Writing Undefined clears the stored count to null.
		meta.setProperty(node, "Count", UndefinedG5Type.VALUE_INSTANCE, host.process);
		assertNull(node.getCount());
		meta.setProperty(node, "Active", true, host.process);
		assertTrue(node.isActive());
		meta.setProperty(node, "Interval", Duration.ofSeconds(5), host.process);
		assertEquals(Duration.ofSeconds(5), node.getInterval());
		assertEquals(false, invoke("IsPrimary"));
		assertEquals(true, invoke("IsSecondary"));
	}

	@Test
	void sendsToNamesIdsNodesAndCollections()
	{
		// Each target gets three copies. first receives one by name, one as a node and one by id
		// inside the array; second receives one by id, one by name in the array and one as a node
		// in the array.
		invoke("Send", message, "first");
		invoke("Send", message, second.getId());
		invoke("Send", message, first);
		invoke("Send", message, G5ReadableArray.wrapItems(StringG5Type.INSTANCE, List.of("second", first.getId(), second)));

		assertEquals(List.of(message, message, message), first.getReceived());
		assertEquals(List.of(message, message, message), second.getReceived());
	}

	@Test
	void rejectsWrongArguments()
	{
		// Parameter indexes start at zero: 0 is the message and 1 is the recipients.
		String recipients = "Неверный тип параметра 1. Ожидается: Строка|УникальныйИдентификатор|Узел|"
			+ "Перечислимое<Строка|УникальныйИдентификатор|Узел>";
		assertEquals("Неверный тип параметра 0. Ожидается: Сообщение",
			error(IllegalArgumentBslException.class, "Send", "text", "first"));
		// A BigDecimal recipient is rejected, and so is an array containing one.
		assertEquals(recipients, error(IllegalArgumentBslException.class, "Send", message, BigDecimal.ONE));
		assertEquals(recipients, error(IllegalArgumentBslException.class, "Send", message,
			G5ReadableArray.wrapItems(StringG5Type.INSTANCE, List.of("first", BigDecimal.ONE))));
		// The array also held "first", yet nothing was delivered, so all recipients are checked
		// before any message is sent.
		assertEquals(List.of(), first.getReceived());
	}

	@Test
	void reportsInvalidNodes()
	{
		// A random id that matches no node of the scheme.
		UUID unknown = UUID.randomUUID();
		assertEquals(IMessageList.Messages.send_error_invalid_node_name("source", "nobody"),
			error(IllegalStateBslException.class, "Send", message, "nobody"));
		assertEquals(IMessageList.Messages.send_error_invalid_node_id("source", unknown.toString()),
			error(IllegalStateBslException.class, "Send", message, unknown));
		// "input" exists but is an INPUT node, outside the allowed kinds, so the node-type error
		// applies.
		assertEquals(IMessageList.Messages.send_error_invalid_node_type("source", "input"),
			error(IllegalStateBslException.class, "Send", message, "input"));
		// A node with a null owner fails inside Send; the error wraps the cause and repeats the
		// cause's message in send_error.
		IllegalStateBslException other = assertThrows(IllegalStateBslException.class,
			() -> meta.invoke(new ExchangeNode("lost", null, Set.of()), "Send", new Object[] {message, "first"}, host.process));
		assertEquals(IMessageList.Messages.send_error("lost", other.getCause().getMessage()), other.getMessage());
	}

	@Test
	void configures()
	{
		SendOptions options = new SendOptions();
		// Configure returns the node itself. The 2.9 interval becomes two whole seconds, and the
		// options and attachments flag are stored as given.
		assertSame(node, invoke("Configure", new BigDecimal("2.9"), options, true));
		assertEquals(Duration.ofSeconds(2), node.getInterval());
		assertSame(options, node.getOptions());
		assertTrue(node.isAttachments());
		// Undefined options clears the stored options to null.
		invoke("Configure", BigDecimal.ONE, UndefinedG5Type.VALUE_INSTANCE, false);
		assertNull(node.getOptions());
		assertFalse(node.isAttachments());
		// Each argument is checked by position and reported with its index and the expected type.
		assertEquals("Неверный тип параметра 0. Ожидается: Число",
			error(IllegalArgumentBslException.class, "Configure", "2", options, true));
		assertEquals("Неверный тип параметра 1. Ожидается: ПараметрыОтправки|Неопределено",
			error(IllegalArgumentBslException.class, "Configure", BigDecimal.ONE, "x", true));
		assertEquals("Неверный тип параметра 2. Ожидается: Булево",
			error(IllegalArgumentBslException.class, "Configure", BigDecimal.ONE, options, "yes"));
	}
}
