// Stand-in for the host platform: the runtime metadata of a process scheme: its elements and metrics.
package com.e1c.g5rt.appengine.esb.common.rtmetadata;

import java.util.List;
import java.util.Map;
import java.util.UUID;

public interface ISchemeRtMetadata
{
	List<ISchemeElementRtMetadata> getElements();

	Map<UUID, IMetricInfoRtMetadata> getMetrics();

	static ISchemeRtMetadata of(List<ISchemeElementRtMetadata> elements, Map<UUID, IMetricInfoRtMetadata> metrics)
	{
		return new ISchemeRtMetadata()
		{
			@Override
			public List<ISchemeElementRtMetadata> getElements()
			{
				return elements;
			}

			@Override
			public Map<UUID, IMetricInfoRtMetadata> getMetrics()
			{
				return metrics;
			}
		};
	}
}
