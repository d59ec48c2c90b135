// Stand-in for the host platform: a running integration process with its state, context, participants and groups.
package com.e1c.g5rt.appengine.esb.runtime;

import com.e1c.g5rt.appengine.catalog.common.types.CatalogRef;
import com.e1c.g5rt.appengine.catalog.runtime.CatalogObject;
import com.e1c.g5rt.appengine.core.users.common.User;
import com.e1c.g5rt.types.IG5Type;
import com.e1c.g5rt.types.base.UndefinedG5Type;
import com.e1c.g5rt.xbsl.api.proxy.IMetaTarget;

import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

public final class IntegrationProcess implements IMetaTarget
{
	private final String name;
	private final IG5Type type;
	private final Object state;
	private final Object context;
	private final Map<CatalogRef, String> participants = new LinkedHashMap<>();
	private final Map<CatalogRef, User> users = new HashMap<>();
	private final Map<String, Set<CatalogRef>> groups = new HashMap<>();

	public IntegrationProcess(String name, IG5Type type, Object state, Object context)
	{
		this.name = name;
		this.type = type;
		this.state = state;
		this.context = context;
	}

	public IntegrationProcess addParticipant(CatalogRef participant, String participantName)
	{
		participants.put(participant, participantName);
		return this;
	}

	public String getName()
	{
		return name;
	}

	public IG5Type getG5Type()
	{
		return type;
	}

	public Object getState()
	{
		return state;
	}

	public Object getContext()
	{
		return context;
	}

	public Set<CatalogRef> getGroup(String group)
	{
		return groups.getOrDefault(group, Set.of());
	}

	private CatalogRef ref(Object participant)
	{
		CatalogRef ref = participant instanceof CatalogObject ? ((CatalogObject) participant).ref() : (CatalogRef) participant;
		if (!participants.containsKey(ref))
			throw new IllegalArgumentException("Unknown participant " + ref);
		return ref;
	}

	public void addParticipantsToGroups(Set<String> groupNames, Set<?> members)
	{
		for (String g : groupNames)
			for (Object p : members)
				groups.computeIfAbsent(g, k -> new HashSet<>()).add(ref(p));
	}

	public void removeParticipantsFromGroups(Set<String> groupNames, Set<?> members)
	{
		for (String g : groupNames)
			for (Object p : members)
				groups.computeIfAbsent(g, k -> new HashSet<>()).remove(ref(p));
	}

	public void setParticipantUser(CatalogObject object, CatalogRef participant, User user)
	{
		users.put(ref(object != null ? object : participant), user);
	}

	public void removeParticipants(Set<?> members, boolean removeGroupsMembership)
	{
		for (Object p : members)
		{
			CatalogRef ref = ref(p);
			participants.remove(ref);
			users.remove(ref);
			if (removeGroupsMembership)
				groups.values().forEach(g -> g.remove(ref));
		}
	}

	public User findUser(CatalogObject object, CatalogRef participant)
	{
		return object == null && participant == null ? null : users.get(ref(object != null ? object : participant));
	}

	public Object getParticipant(String participantName)
	{
		return participants.entrySet().stream().filter(e -> e.getValue().equals(participantName)).map(e -> (Object) e.getKey())
				.findFirst().orElse(UndefinedG5Type.VALUE_INSTANCE);
	}

	public CatalogRef findParticipant(User user)
	{
		return users.entrySet().stream().filter(e -> Objects.equals(e.getValue(), user)).map(Map.Entry::getKey).findFirst()
				.orElse(null);
	}
}
