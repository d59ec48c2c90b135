// Stand-in for the host platform: the bus service that holds the integration process types by id.
package com.e1c.g5rt.appengine.esb.runtime;

import com.e1c.g5rt.types.vals.IG5TypeHolder;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

public final class EsbRuntimeService
{
	private final Map<UUID, IG5TypeHolder> holders = new HashMap<>();

	public EsbRuntimeService put(UUID id, IG5TypeHolder holder)
	{
		holders.put(id, holder);
		return this;
	}

	public IG5TypeHolder getTypeHolder(UUID id)
	{
		return holders.get(id);
	}
}
