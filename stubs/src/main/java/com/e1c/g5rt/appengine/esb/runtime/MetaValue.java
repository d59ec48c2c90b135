// Stand-in for the host platform: a value with a primary and a secondary part.
package com.e1c.g5rt.appengine.esb.runtime;

public final class MetaValue
{
	private final Object primary;
	private final Object secondary;
	private final Object value;

	public MetaValue(Object primary, Object secondary, Object value)
	{
		this.primary = primary;
		this.secondary = secondary;
		this.value = value;
	}

	public Object getPrimary()
	{
		return primary;
	}

	public Object getSecondary()
	{
		return secondary;
	}

	public Object getValue()
	{
		return value;
	}
}
