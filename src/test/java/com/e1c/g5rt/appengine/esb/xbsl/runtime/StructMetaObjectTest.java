/*
 * Exercises the meta object that the ESB runtime builds for a structure type of the Orders
 * process. TestHost registers the process with two parameters, Code of string type and Count of
 * number type. The tests then read, write and list these on a StructValue declared over the same
 * types. Script undefined and Java null are two sides of one value here: writing undefined stores
 * null in the struct, and reading null back gives undefined.
 */
package com.e1c.g5rt.appengine.esb.xbsl.runtime;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;

import com.e1c.g5rt.appengine.esb.common.rtmetadata.IParameterRtMetadata;
import com.e1c.g5rt.appengine.esb.common.types.IntegrationTypes;
import com.e1c.g5rt.appengine.esb.runtime.StructValue;
import com.e1c.g5rt.appengine.esb.xbsl.compiletime.EsbCompiletimeTypes;
import com.e1c.g5rt.types.IG5Type;
import com.e1c.g5rt.types.base.StringG5Type;
import com.e1c.g5rt.types.base.UndefinedG5Type;
import com.e1c.g5rt.types.collections.iface.IG5ReadableArray;
import com.e1c.g5rt.types.collections.iface.IG5ReadableMap;
import com.e1c.g5rt.types.collections.impl.G5ReadableMap;
import com.e1c.g5rt.xbsl.api.IMetaObject;
import com.e1c.g5rt.xbsl.api.exceptions.IllegalArgumentBslException;
import com.e1c.g5rt.xbsl.api.exceptions.TypeCheckException;

import java.math.BigDecimal;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import org.junit.jupiter.api.Test;

class StructMetaObjectTest
{
	private static final Object UNDEFINED = UndefinedG5Type.VALUE_INSTANCE;
	/**
	 * A TreeMap keeps the names sorted, which the PropertyNames assertion relies on for the order
	 * Code, Count.
	 */
	private static final Map<String, IG5Type> TYPES = new TreeMap<>(Map.of("Code", StringG5Type.INSTANCE, "Count",
		EsbCompiletimeTypes.NUMBER));

	/**
	 * The metadata of each parameter is a lambda that gives its type from TYPES; the scheme and
	 * the catalog are both null.
	 */
	private final TestHost host = new TestHost().register(null, Map.of("Code", (IParameterRtMetadata) () -> TYPES.get(
		"Code"), "Count", () -> TYPES.get("Count")), null);
	private final IntegrationTypes.FormatTypeSpec spec = new IntegrationTypes.FormatTypeSpec(
		TestHost.PROCESS.getParent());
	private final StructValue struct = new StructValue(TYPES);

	@Test
	void readsAndWritesDeclaredProperties()
	{
		IMetaObject meta = host.metaObject(spec);
		meta.setProperty(struct, "Code", "x", host.process);

		assertEquals("x", meta.getProperty(struct, "Code", host.process));
		meta.setProperty(struct, "Code", UNDEFINED, host.process);
		assertNull(struct.getPropertyValue("Code"));
		assertSame(UNDEFINED, meta.getProperty(struct, "Code", host.process));
		// A name outside the declared properties fails with IllegalArgumentBslException rather
		// than giving undefined.
		assertThrows(IllegalArgumentBslException.class, () -> meta.getProperty(struct, "Other", host.process));
	}

	@Test
	void setsSeveralAndGivesNamesTypesValues()
	{
		// Count starts at 1 so that the test can see SetProperties overwrite it, with undefined
		// turning into null.
		struct.setPropertyValue("Count", BigDecimal.ONE);
		host.invoke(spec, struct, "SetProperties", G5ReadableMap.wrap(null, Map.of("Code", "y", "Count", UNDEFINED)));

		assertEquals("y", struct.getPropertyValue("Code"));
		assertNull(struct.getPropertyValue("Count"));
		assertEquals(List.of("Code", "Count"), ((IG5ReadableArray<?>) host.invoke(spec, struct, "PropertyNames"))
			.asCollection());
		assertEquals(TYPES, ((IG5ReadableMap<?, ?>) host.invoke(spec, struct, "PropertyTypes")).asMap());
		// The null Count is given back as undefined in PropertyValues.
		assertEquals(Map.of("Code", "y", "Count", UNDEFINED), ((IG5ReadableMap<?, ?>) host.invoke(spec, struct,
			"PropertyValues")).asMap());
		// A string in place of a map is rejected with TypeCheckException.
		assertThrows(TypeCheckException.class, () -> host.invoke(spec, struct, "SetProperties", "y"));
	}
}
