/*
 * Reads properties and calls methods of bus runtime values through TestHost, passing a type spec,
 * a target value and a member name. The tests fix how Java values become script values: longs and
 * ints become BigDecimal, byte arrays become ByteString, null becomes Undefined. They also fix the
 * exact JSON text of a node owner and the IllegalArgumentException for a null target.
 */
package com.e1c.g5rt.appengine.esb.xbsl.runtime;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;

import com.e1c.g5rt.appengine.core.binary.G5BinaryObjectRef;
import com.e1c.g5rt.appengine.esb.common.types.DataTypeSpec;
import com.e1c.g5rt.appengine.esb.common.types.DateTypeSpec;
import com.e1c.g5rt.appengine.esb.common.types.EnumTypeSpec;
import com.e1c.g5rt.appengine.esb.common.types.ListTypeSpec;
import com.e1c.g5rt.appengine.esb.common.types.MessageOrigin;
import com.e1c.g5rt.appengine.esb.common.types.NodeKind;
import com.e1c.g5rt.appengine.esb.common.types.ReferenceTypeSpec;
import com.e1c.g5rt.appengine.esb.runtime.Delivery;
import com.e1c.g5rt.appengine.esb.runtime.Event;
import com.e1c.g5rt.appengine.esb.runtime.Message;
import com.e1c.g5rt.appengine.esb.runtime.MetaValue;
import com.e1c.g5rt.appengine.esb.runtime.Node;
import com.e1c.g5rt.appengine.esb.runtime.NodeOwner;
import com.e1c.g5rt.appliedobjects.stream.runtime.G5ReadableStream;
import com.e1c.g5rt.bytes.ByteString;
import com.e1c.g5rt.esb.api.xbsl.Header;
import com.e1c.g5rt.types.base.UndefinedG5Type;
import com.e1c.g5rt.types.collections.iface.IG5ReadableMap;

import java.io.ByteArrayInputStream;
import java.math.BigDecimal;
import java.util.Map;
import java.util.UUID;

import org.junit.jupiter.api.Test;
import org.threeten.bp.Instant;

class DescriptorMetaTypesTest
{
	private final TestHost host = new TestHost();

	@Test
	void deliveryGivesScriptValues()
	{
		// The header holds a Long (5) and a byte array ({1}); the body is the single byte 7.
		Message message = Message.create("1", MessageOrigin.RECEIVED, null, new Header(Map.of("Size", 5L, "Data",
			new byte[] {1})), G5ReadableStream.wrap(new ByteArrayInputStream(new byte[] {7})));
		// The 3 passed here is what Payload must return, converted to BigDecimal 3.
		Delivery delivery = new Delivery(UUID.randomUUID(), "d", Instant.EPOCH, "r", message, 3, "text/plain");
		ListTypeSpec spec = new ListTypeSpec();
		Map<?, ?> headers = ((IG5ReadableMap<?, ?>) host.get(spec, delivery, "Headers")).asMap();

		assertEquals(BigDecimal.valueOf(3), host.get(spec, delivery, "Payload"));
		// Header values are converted as well: 5L reads as BigDecimal 5, and the byte array reads
		// as a ByteString with the same bytes.
		assertEquals(BigDecimal.valueOf(5), headers.get("Size"));
		assertArrayEquals(new byte[] {1}, ((ByteString) headers.get("Data")).toByteArray());
		// BinaryRef exposes the message body, so its data is the body's byte {7}.
		assertArrayEquals(new byte[] {7}, ((G5BinaryObjectRef) host.get(spec, delivery, "BinaryRef")).getData());
		// Owner returns the delivery's own message object, not a copy.
		assertSame(message, host.get(spec, delivery, "Owner"));
	}

	@Test
	void eventAndMetaValueGiveScriptValues()
	{
		// The primary value 2L must read as BigDecimal 2, and the null secondary value as
		// Undefined.
		MetaValue value = new MetaValue(2L, null, "v");

		assertEquals(BigDecimal.valueOf(4), host.get(new ReferenceTypeSpec(), new Event(Instant.EPOCH, "t",
			UUID.randomUUID(), NodeKind.INPUT, 4), "Value"));
		assertEquals(BigDecimal.valueOf(2), host.get(new DataTypeSpec(), value, "PrimaryValue"));
		assertSame(UndefinedG5Type.VALUE_INSTANCE, host.get(new DataTypeSpec(), value, "SecondaryValue"));
	}

	@Test
	void nodeOwnerJsonIsSortedByNodeAndProperty()
	{
		// Nodes are added as "b" then "a", and b's properties as z then a, so the expected text
		// shows sorting rather than insertion order.
		NodeOwner owner = new NodeOwner(UUID.randomUUID(), "Scheme", null, null)
			.add(new Node(UUID.randomUUID(), "b", NodeKind.OUTPUT, Map.of("z", "1", "a", "2")))
			.add(new Node(UUID.randomUUID(), "a", NodeKind.INPUT, Map.of("p", "v")));

		// Each node's object starts with EsbNodeKind, written as the kind's Russian name, followed
		// by its properties sorted by key. Later entries start with a leading comma on a new line.
		assertEquals("{\n  \"a\":\n  {\n    \"EsbNodeKind\":\"" + NodeKind.INPUT.getName().ru() + "\"\n    ,\"p\":\"v\"\n  },"
			+ "\n  \"b\":\n  {\n    \"EsbNodeKind\":\"" + NodeKind.OUTPUT.getName().ru()
			+ "\"\n    ,\"a\":\"2\"\n    ,\"z\":\"1\"\n  }\n}", host.invoke(new DateTypeSpec(), owner, "toJson"));
		// A null target is rejected with IllegalArgumentException both for a method call and for a
		// property read.
		assertThrows(IllegalArgumentException.class, () -> host.invoke(new DateTypeSpec(), null, "toJson"));
		assertThrows(IllegalArgumentException.class, () -> host.get(new EnumTypeSpec(), null, "Name"));
	}
}
