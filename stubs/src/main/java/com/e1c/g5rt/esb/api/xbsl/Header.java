// Stand-in for the host platform: a message's mutable header set, which refuses headers only the bus may set.
package com.e1c.g5rt.esb.api.xbsl;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

public final class Header
{
	private static final Set<String> PROTECTED = Set.of("SenderId");

	private final Map<String, Object> values;

	public Header(Map<String, Object> values)
	{
		this.values = new LinkedHashMap<>(values);
	}

	public void putAll(Map<String, Object> headers, boolean allowProtected)
	{
		for (String name : headers.keySet())
			if (!allowProtected && PROTECTED.contains(name))
				throw new UnsupportedModificationException(name);
		values.putAll(headers);
	}

	public Map<String, Object> toMap()
	{
		return new LinkedHashMap<>(values);
	}
}
