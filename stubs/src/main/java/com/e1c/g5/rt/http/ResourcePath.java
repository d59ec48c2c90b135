// Stand-in for the host platform: a request path split into its segments.
package com.e1c.g5.rt.http;

import java.util.ArrayList;
import java.util.List;

public final class ResourcePath
{
	private final List<String> segments = new ArrayList<>();

	private ResourcePath(String path)
	{
		for (String segment : path.split("/"))
			if (!segment.isEmpty())
				segments.add(segment);
	}

	public static ResourcePath parse(String path)
	{
		return new ResourcePath(path);
	}

	public int size()
	{
		return segments.size();
	}

	public List<String> segments()
	{
		return List.copyOf(segments);
	}

	public boolean startsWith(ResourcePath prefix)
	{
		return prefix.size() <= size() && segments.subList(0, prefix.size()).equals(prefix.segments);
	}
}
