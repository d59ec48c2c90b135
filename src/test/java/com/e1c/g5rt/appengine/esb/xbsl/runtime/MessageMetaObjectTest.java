/*
 * Exercises message members through the StringTypeSpec meta-object: creation with createMessage2,
 * header value conversion, withHeader and withoutHeader, header lookup with and without a default,
 * typed header getters, and reading and writing recipients. `create` goes through the script call
 * path, so header values and body are converted and the message is recorded as a resource of
 * host.process. `received` builds a message directly with RECEIVED origin, so raw Java header
 * values reach the getters unconverted. Each message that the meta-object creates or derives is
 * appended to host.process resources in call order.
 */
package com.e1c.g5rt.appengine.esb.xbsl.runtime;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.e1c.g5rt.appengine.esb.common.types.MessageOrigin;
import com.e1c.g5rt.appengine.esb.common.types.StringTypeSpec;
import com.e1c.g5rt.appengine.esb.runtime.Message;
import com.e1c.g5rt.appliedobjects.stream.runtime.G5ReadableStream;
import com.e1c.g5rt.bytes.ByteString;
import com.e1c.g5rt.esb.api.IntegrationBusException;
import com.e1c.g5rt.esb.api.xbsl.Header;
import com.e1c.g5rt.types.base.StringG5Type;
import com.e1c.g5rt.types.base.UndefinedG5Type;
import com.e1c.g5rt.types.collections.iface.IG5ReadableArray;
import com.e1c.g5rt.types.collections.impl.G5ReadableArray;
import com.e1c.g5rt.types.collections.impl.G5ReadableMap;
import com.e1c.g5rt.xbsl.api.exceptions.IllegalArgumentBslException;

import java.io.InputStream;
import java.math.BigDecimal;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import org.junit.jupiter.api.Test;
import org.threeten.bp.Instant;

class MessageMetaObjectTest
{
	private static final Object UNDEFINED = UndefinedG5Type.VALUE_INSTANCE;

	private final TestHost host = new TestHost();
	private final StringTypeSpec spec = new StringTypeSpec();

	/**
	 * Calls createMessage2 with no target object, wrapping the headers as a map of
	 * Message.PARAMETERS_MAP_TYPE so they arrive as a script map would.
	 */
	private Message create(Map<String, Object> headers, Object body)
	{
		return (Message) host.invoke(spec, null, "createMessage2", G5ReadableMap.wrap(Message.PARAMETERS_MAP_TYPE,
			headers), body);
	}

	/**
	 * Skips the script API entirely, so values such as Integer 7 or an arbitrary Object stay in
	 * the header as given.
	 */
	private static Message received(Map<String, Object> headers)
	{
		return Message.create("1", MessageOrigin.RECEIVED, null, new Header(headers), null);
	}

	@Test
	void createsMessageWithConvertedHeaders()
	{
		// Creation converts ByteString to byte[] and Undefined to a null header value. An
		// Undefined body comes back as an empty stream.
		Message message = create(Map.of("Name", "x", "Data", ByteString.wrap(new byte[] {1}), "None", UNDEFINED),
			UNDEFINED);
		G5ReadableStream body = G5ReadableStream.wrap(InputStream.nullInputStream());

		assertEquals(0, ((G5ReadableStream) host.get(spec, message, "Body")).toByteArray().length);
		assertArrayEquals(new byte[] {1}, (byte[]) message.getHeader("Data"));
		assertNull(message.getHeader("None"));
		assertEquals("x", host.invoke(spec, message, "getHeader", "Name"));
		assertEquals(MessageOrigin.CREATED, message.getOrigin());
		// The generated id must be a UUID in canonical text form, so parsing it and printing it
		// again yields the same string.
		assertEquals(message.getId(), UUID.fromString(message.getId()).toString());
		// Only the message created at the top of this test has been recorded so far; the later
		// calls to create in this test add more.
		assertEquals(List.of(message), host.process.getResources());
		// A stream body is kept as the very same instance, while a plain string body is refused
		// with IllegalArgumentException.
		assertSame(body, create(Map.of(), body).getBody());
		assertThrows(IllegalArgumentException.class, () -> create(Map.of(), "text"));
		// A SenderId header of "a" is refused at creation, and the exception text quotes the
		// header name.
		assertTrue(assertThrows(IntegrationBusException.class, () -> create(Map.of("SenderId", "a"), UNDEFINED))
			.getMessage().contains("\"SenderId\""));
	}

	@Test
	void addsAndRemovesHeaders()
	{
		Message message = create(Map.of(), UNDEFINED);
		// An array header value is stored as a Java list, with its BigDecimal element kept as it
		// is.
		Message with = (Message) host.invoke(spec, message, "withHeader", "List",
			G5ReadableArray.wrap(Message.PARAMETERS_ARRAY_TYPE, List.of("a", BigDecimal.ONE)));
		Message without = (Message) host.invoke(spec, with, "withoutHeader", "List");

		assertEquals(List.of("a", BigDecimal.ONE), with.getHeader("List"));
		// withHeader and withoutHeader return new messages and leave their source unchanged, so
		// neither the original nor the stripped copy has the header.
		assertFalse(message.hasHeader("List") || without.hasHeader("List"));
		// Derived messages are recorded as resources too, in the order they were made.
		assertEquals(List.of(message, with, without), host.process.getResources());
	}

	@Test
	void missingHeaderFailsOrGivesDefault()
	{
		Message message = create(Map.of(), UNDEFINED);
		Object fallback = new Object();

		// getHeader on a missing name throws with the name in quotes, while getHeaderOrDefault
		// returns the fallback instance itself.
		assertTrue(assertThrows(IllegalArgumentBslException.class, () -> host.invoke(spec, message, "getHeader", "Code"))
			.getMessage().contains("\"Code\""));
		assertSame(fallback, host.invoke(spec, message, "getHeaderOrDefault", "Code", fallback));
	}

	@Test
	void typedGettersGiveUndefinedOnWrongType()
	{
		// Integer 7 surfaces as BigDecimal 7. A BigDecimal where a string is expected, an
		// arbitrary Object, and an absent header each give Undefined instead of an error.
		Message message = received(Map.of("File.FileName", "a.txt", "File.FileSize", 7, "Http.Uri", BigDecimal.ONE,
			"File.FileModified", Instant.EPOCH, "Http.Method", new Object()));

		assertEquals("a.txt", host.get(spec, message, "FileName"));
		assertEquals(BigDecimal.valueOf(7), host.get(spec, message, "FileSize"));
		assertEquals(Instant.EPOCH, host.get(spec, message, "FileModified"));
		assertSame(UNDEFINED, host.get(spec, message, "HttpUri"));
		assertSame(UNDEFINED, host.get(spec, message, "HttpMethod"));
		// getHeader also yields Undefined for a raw value it cannot convert.
		assertSame(UNDEFINED, host.invoke(spec, message, "getHeader", "Http.Method"));
		assertSame(UNDEFINED, host.get(spec, message, "HttpQuery"));
	}

	@Test
	void readsAndWritesRecipients()
	{
		// withRecipients joins the array with commas, so ["x", "y"] is stored as "x,y".
		Message message = (Message) host.invoke(spec, received(Map.of("RecipientCode", "a,b,")), "withRecipients",
			G5ReadableArray.wrapItems(StringG5Type.INSTANCE, List.of("x", "y")));

		// "a,b," parses to [a, b], with the trailing empty part dropped. A missing header gives an
		// empty array, and a non-string header throws IllegalStateException.
		assertEquals(List.of("a", "b"), recipients(received(Map.of("RecipientCode", "a,b,"))));
		assertEquals(List.of(), recipients(received(Map.of())));
		assertEquals("x,y", message.getHeader("RecipientCode"));
		assertThrows(IllegalStateException.class, () -> recipients(received(Map.of("RecipientCode", BigDecimal.ONE))));
	}

	/**
	 * Reads RecipientArray and unwraps it to a Java collection so it can be compared with List.of.
	 */
	private Object recipients(Message message)
	{
		return ((IG5ReadableArray<?>) host.get(spec, message, "RecipientArray")).asCollection();
	}
}
