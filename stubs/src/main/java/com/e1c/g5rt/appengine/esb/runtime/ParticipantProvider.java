// Stand-in for the host platform: the participants a message can name, by code and by id.
package com.e1c.g5rt.appengine.esb.runtime;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

public final class ParticipantProvider
{
	private final Map<String, UUID> ids = new HashMap<>();
	private final Map<UUID, Map<String, Object>> properties = new HashMap<>();

	public ParticipantProvider add(String code, UUID id, Map<String, Object> participantProperties)
	{
		ids.put(code, id);
		Map<String, Object> p = new HashMap<>(participantProperties);
		p.put("Ref", id);
		properties.put(id, p);
		return this;
	}

	public UUID getId(String recipientCode)
	{
		return ids.get(recipientCode);
	}

	public Map<String, Object> getParticipantProperties(UUID id)
	{
		return properties.getOrDefault(id, Map.of());
	}
}
