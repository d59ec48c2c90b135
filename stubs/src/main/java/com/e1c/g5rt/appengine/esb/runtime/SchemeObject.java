// Stand-in for the host platform: a scheme's current elements by name.
package com.e1c.g5rt.appengine.esb.runtime;

import java.util.HashMap;
import java.util.Map;

public final class SchemeObject
{
	private final Map<String, Object> elements = new HashMap<>();

	public SchemeObject put(String name, Object element)
	{
		elements.put(name, element);
		return this;
	}

	public Object getElement(String name)
	{
		return elements.get(name);
	}
}
