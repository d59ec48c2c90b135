/*
 * Tests the Increase, GetValue and GetValueForPeriod members of a Metric through its
 * MetricTypeSpec meta-object. host(increasable) registers metadata for metric ID with two
 * parameter id suppliers, FIRST then SECOND, and a flag that decides whether Increase is allowed.
 * The metric runs on a fixed clock, so every increase is stamped at NOW, and period queries are
 * placed around that instant.
 */
package com.e1c.g5rt.appengine.esb.xbsl.runtime;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.e1c.g5rt.appengine.esb.common.rtmetadata.IMetricInfoRtMetadata;
import com.e1c.g5rt.appengine.esb.common.rtmetadata.ISchemeRtMetadata;
import com.e1c.g5rt.appengine.esb.common.types.IntegrationTypes;
import com.e1c.g5rt.appengine.esb.runtime.Metric;
import com.e1c.g5rt.xbsl.api.exceptions.IllegalArgumentBslException;

import java.math.BigDecimal;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import org.junit.jupiter.api.Test;
import org.threeten.bp.Clock;
import org.threeten.bp.Instant;
import org.threeten.bp.ZoneOffset;

class MetricMetaObjectTest
{
	private static final UUID ID = UUID.randomUUID();
	private static final UUID FIRST = UUID.randomUUID();
	private static final UUID SECOND = UUID.randomUUID();
	/**
	 * The fixed instant behind the metric clock; the period assertions only work because every
	 * increase lands exactly here.
	 */
	private static final Instant NOW = Instant.parse("2024-01-02T00:00:00Z");

	private final IntegrationTypes.MetricTypeSpec spec = new IntegrationTypes.MetricTypeSpec(
		TestHost.PROCESS.getParent(), ID);
	private final Metric metric = new Metric("Orders", "Counter", "All orders", Clock.fixed(NOW, ZoneOffset.UTC));

	/**
	 * Builds a fresh host each time, so one test can compare an increasable metric with one that
	 * is not.
	 */
	private static TestHost host(boolean increasable)
	{
		return new TestHost().register(ISchemeRtMetadata.of(List.of(), Map.of(ID, IMetricInfoRtMetadata.of(increasable,
			() -> FIRST, () -> SECOND))), Map.of(), null);
	}

	@Test
	void increasesByParametersAndGivesValues()
	{
		TestHost host = host(true);
		host.invoke(spec, metric, "Increase", "a", "b", BigDecimal.valueOf(5));
		// An increase of zero is accepted for the key (a, c) and leaves the total unchanged.
		host.invoke(spec, metric, "Increase", "a", "c", BigDecimal.ZERO);

		// With no arguments GetValue sums every key: 5 + 0 = 5.
		assertEquals(BigDecimal.valueOf(5), host.invoke(spec, metric, "GetValue"));
		// The positional Increase arguments "a", "b" are keyed by the registered parameter ids in
		// order, FIRST then SECOND.
		assertEquals(BigDecimal.valueOf(5), metric.getValue(Map.of(FIRST, "a", SECOND, "b")));
		// A period starting at NOW includes the increases, while one starting a second later gives
		// zero.
		assertEquals(BigDecimal.valueOf(5), host.invoke(spec, metric, "GetValueForPeriod", NOW, NOW.plusSeconds(1)));
		assertEquals(BigDecimal.ZERO, host.invoke(spec, metric, "GetValueForPeriod", NOW.plusSeconds(1),
			NOW.plusSeconds(2)));
	}

	@Test
	void refusesNegativeIncreaseAndMetricThatCannotIncrease()
	{
		// A negative amount is refused with a message that quotes the metric name and shows the
		// amount.
		String text = assertThrows(IllegalArgumentBslException.class, () -> host(true).invoke(spec, metric, "Increase",
			"a", "b", BigDecimal.valueOf(-1))).getMessage();

		assertTrue(text.contains("\"Orders\"") && text.contains("-1"), text);
		// The refused call recorded nothing, so the total is still zero.
		assertEquals(BigDecimal.ZERO, metric.getValue());
		// When the metadata marks the metric as not increasable, even a positive amount is
		// refused.
		assertThrows(IllegalArgumentBslException.class, () -> host(false).invoke(spec, metric, "Increase", "a", "b",
			BigDecimal.ONE));
	}
}
