// Stand-in for the host platform: a node's measured value with its bounds and dynamics.
package com.e1c.g5rt.appengine.esb.runtime;

import com.e1c.g5rt.appengine.esb.common.types.ValueDynamics;

import java.math.BigDecimal;

public final class Value
{
	private final Node node;
	private final String title;
	private final BigDecimal minValue;
	private final ValueDynamics dynamics;
	private final BigDecimal maxValue;
	private final ValueDynamics maxDynamics;

	public Value(Node node, String title, BigDecimal minValue, ValueDynamics dynamics, BigDecimal maxValue,
			ValueDynamics maxDynamics)
	{
		this.node = node;
		this.title = title;
		this.minValue = minValue;
		this.dynamics = dynamics;
		this.maxValue = maxValue;
		this.maxDynamics = maxDynamics;
	}

	public Node getNode()
	{
		return node;
	}

	public String getTitle()
	{
		return title;
	}

	public BigDecimal getMinValue()
	{
		return minValue;
	}

	public ValueDynamics getDynamics()
	{
		return dynamics;
	}

	public BigDecimal getMaxValue()
	{
		return maxValue;
	}

	public ValueDynamics getMaxDynamics()
	{
		return maxDynamics;
	}
}
