// Stand-in for the host platform: runtime metadata registered by the host under paths.
package com.e1c.g5rt.appengine.core.rtmetadata.api;

import com.e1c.g5rt.appengine.core.mdd.model.id.RtMetadataPath;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class RtMetadataRegistry implements IRtMetadataProvider
{
	private final Map<RtMetadataPath, Object> entries = new ConcurrentHashMap<>();

	public void register(RtMetadataPath path, Object metadata)
	{
		entries.put(path, metadata);
	}

	@Override
	public <T> T getRtMetadata(RtMetadataPath path, Class<T> type)
	{
		return type.cast(entries.get(path));
	}
}
