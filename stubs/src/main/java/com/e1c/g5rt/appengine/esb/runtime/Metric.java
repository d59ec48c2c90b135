// Stand-in for the host platform: a metric summing its increases per parameter values and over time.
package com.e1c.g5rt.appengine.esb.runtime;
import com.e1c.g5rt.xbsl.api.proxy.IMetaTarget;


import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import org.threeten.bp.Clock;
import org.threeten.bp.Instant;

public final class Metric implements IMetaTarget
{
	private record Increase(Instant at, Map<UUID, String> parameters, BigDecimal amount)
	{
	}

	private final String name;
	private final Object type;
	private final String description;
	private final Clock clock;
	private final List<Increase> increases = new ArrayList<>();

	public Metric(String name, Object type, String description, Clock clock)
	{
		this.name = name;
		this.type = type;
		this.description = description;
		this.clock = clock;
	}

	public String getName()
	{
		return name;
	}

	public Object getType()
	{
		return type;
	}

	public String getDescription()
	{
		return description;
	}

	public void increase(Map<UUID, String> parameterValues, BigDecimal amount)
	{
		increases.add(new Increase(Instant.now(clock), new HashMap<>(parameterValues), amount));
	}

	public Object getValue()
	{
		return sum(null, Instant.MIN, Instant.MAX);
	}

	public BigDecimal getValue(Map<UUID, String> parameterValues)
	{
		return sum(parameterValues, Instant.MIN, Instant.MAX);
	}

	public Object getValueForPeriod(Instant from, Instant to)
	{
		return sum(null, from, to);
	}

	private BigDecimal sum(Map<UUID, String> parameters, Instant from, Instant to)
	{
		return increases.stream()
				.filter(i -> (parameters == null || i.parameters.equals(parameters)) && !i.at.isBefore(from) && !i.at.isAfter(to))
				.map(Increase::amount).reduce(BigDecimal.ZERO, BigDecimal::add);
	}
}
