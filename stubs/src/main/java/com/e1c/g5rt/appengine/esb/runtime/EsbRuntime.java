// Stand-in for the host platform: the bus runtime's process start infos and schemes.
package com.e1c.g5rt.appengine.esb.runtime;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

public final class EsbRuntime
{
	private final List<ProcessStartInfo> starts = new ArrayList<>();
	private final Map<UUID, SchemeInfo> schemes = new HashMap<>();

	public EsbRuntime add(String process, SchemeInfo scheme)
	{
		schemes.put(scheme.getNodeOwner().getId(), scheme);
		return start(process, scheme.getNodeOwner());
	}

	/** A process start info alone, its scheme having no scheme info. */
	public EsbRuntime start(String process, NodeOwner scheme)
	{
		starts.add(new ProcessStartInfo(process, scheme));
		return this;
	}

	public ProcessStartInfo[] getProcessStartInfos()
	{
		return starts.toArray(new ProcessStartInfo[0]);
	}

	public SchemeInfo getSchemeInfo(UUID schemeId)
	{
		return schemes.get(schemeId);
	}
}
