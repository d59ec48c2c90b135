// Stand-in for the host platform: a statistics sample.
package com.e1c.g5rt.appengine.esb.runtime;

import com.e1c.g5rt.types.collections.iface.IG5ReadableMap;

import java.math.BigDecimal;
import java.util.Map;

import org.threeten.bp.Instant;

public final class Statistics
{
	private final Instant timestamp;
	private final Map<String, String> headers;
	private final BigDecimal first;
	private final BigDecimal second;
	private final BigDecimal third;

	public Statistics(Instant timestamp, Map<String, String> headers, BigDecimal first, BigDecimal second,
			BigDecimal third)
	{
		this.timestamp = timestamp;
		this.headers = Map.copyOf(headers);
		this.first = first;
		this.second = second;
		this.third = third;
	}

	public Instant getTimestamp()
	{
		return timestamp;
	}

	public IG5ReadableMap<String, String> getHeaders()
	{
		return G5.map(headers);
	}

	public BigDecimal getFirstDecimal()
	{
		return first;
	}

	public BigDecimal getSecondDecimal()
	{
		return second;
	}

	public BigDecimal getThirdDecimal()
	{
		return third;
	}
}
