/*
 * Checks how MessageParameters converts header values in both directions. Reading through
 * getHeader turns Java values into script values: Integer to BigDecimal, Character to string, Date
 * to Instant, byte[] to ByteString, a List of Long and Float to an array of BigDecimal, and null
 * to Undefined. Writing that script map back through withHeader reverses the conversion that
 * differs, Undefined to null and ByteString to byte[], and keeps the other converted values as
 * they are. A bare Integer header value, a Java list nested in a script array, and a map with a
 * non-string key are each refused with TypeCheckException.
 */
package com.e1c.g5rt.appengine.esb.xbsl.runtime;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;

import com.e1c.g5rt.appengine.esb.common.types.MessageOrigin;
import com.e1c.g5rt.appengine.esb.common.types.StringTypeSpec;
import com.e1c.g5rt.appengine.esb.runtime.Message;
import com.e1c.g5rt.appengine.esb.xbsl.runtime.internal.metaobjects.MessageParameters;
import com.e1c.g5rt.bytes.ByteString;
import com.e1c.g5rt.esb.api.xbsl.Header;
import com.e1c.g5rt.types.base.UndefinedG5Type;
import com.e1c.g5rt.types.collections.iface.IG5ReadableArray;
import com.e1c.g5rt.types.collections.iface.IG5ReadableMap;
import com.e1c.g5rt.types.collections.impl.G5ReadableArray;
import com.e1c.g5rt.types.collections.impl.G5ReadableMap;
import com.e1c.g5rt.xbsl.api.exceptions.TypeCheckException;

import java.math.BigDecimal;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.Test;
import org.threeten.bp.Instant;

class MessageParametersTest
{
	private final TestHost host = new TestHost();
	private final StringTypeSpec spec = new StringTypeSpec();
	/**
	 * A RECEIVED message with no headers; withHeader returns new messages, so this one stays empty
	 * for the later calls.
	 */
	private final Message message = Message.create("1", MessageOrigin.RECEIVED, null, new Header(Map.of()), null);

	@Test
	void convertsHeaderValuesBothWays()
	{
		// A HashMap is used because Map.of refuses null values, and the null entry for "None" is
		// needed to check the Undefined mapping.
		Map<String, Object> values = new HashMap<>(Map.of("Int", 5, "Char", 'c', "Date", new Date(1000), "Bytes",
			new byte[] {1}, "List", List.of(2L, 0.5f)));
		values.put("None", null);
		Object script = host.invoke(spec, message.withHeader("Values", values), "getHeader", "Values");
		Map<?, ?> read = ((IG5ReadableMap<?, ?>) script).asMap();
		// BigDecimal.equals compares scale, so the expected values pin down the exact output: 2L
		// converts with scale 0, and 0.5f converts to 0.5 with scale 1.
		List<BigDecimal> numbers = List.of(BigDecimal.valueOf(2), new BigDecimal("0.5"));

		assertEquals(BigDecimal.valueOf(5), read.get("Int"));
		assertEquals("c", read.get("Char"));
		assertEquals(Instant.ofEpochMilli(1000), read.get("Date"));
		assertArrayEquals(new byte[] {1}, ((ByteString) read.get("Bytes")).toByteArray());
		assertEquals(numbers, ((IG5ReadableArray<?>) read.get("List")).asCollection());
		assertSame(UndefinedG5Type.VALUE_INSTANCE, read.get("None"));

		// The converted script map is fed back through withHeader, and the stored Java map is read
		// directly to check the reverse conversion.
		Map<?, ?> written = (Map<?, ?>) ((Message) host.invoke(spec, message, "withHeader", "Copy", script))
			.getHeader("Copy");
		Map<String, Object> expected = new HashMap<>(Map.of("Int", BigDecimal.valueOf(5), "Char", "c", "Date",
			Instant.ofEpochMilli(1000), "List", numbers));
		expected.put("None", null);
		// Arrays compare by identity inside Map.equals, so the bytes are removed and checked by
		// content before the map comparison.
		assertArrayEquals(new byte[] {1}, (byte[]) written.remove("Bytes"));
		assertEquals(expected, written);
	}

	@Test
	void refusesUnsupportedValues()
	{
		// An Integer passed straight as the header value is refused by withHeader.
		assertThrows(TypeCheckException.class, () -> host.invoke(spec, message, "withHeader", "Code", 5));
		// The inner List.of() is a Java list rather than a script array, so the item check fails.
		assertThrows(TypeCheckException.class, () -> MessageParameters.toJavaValue(G5ReadableArray.wrap(null,
			List.of("a", List.of()))));
		// The key 1 is not a string, which makes this map unusable as a header value.
		assertThrows(TypeCheckException.class, () -> MessageParameters.toJavaValue(G5ReadableMap.wrap(null,
			Map.of(1, "a"))));
	}
}
