// Stand-in for the host platform: the runtime metadata of a metric.
package com.e1c.g5rt.appengine.esb.common.rtmetadata;

import com.e1c.g5rt.appengine.core.mdd.model.collections.MdList;

import java.util.List;

public interface IMetricInfoRtMetadata
{
	MdList<IMetricParameterInfoRtMetadata> getParameterInfos();

	boolean isIncreasable();

	static IMetricInfoRtMetadata of(boolean increasable, IMetricParameterInfoRtMetadata... parameters)
	{
		MdList<IMetricParameterInfoRtMetadata> infos = new MdList<>(List.of(parameters));
		return new IMetricInfoRtMetadata()
		{
			@Override
			public MdList<IMetricParameterInfoRtMetadata> getParameterInfos()
			{
				return infos;
			}

			@Override
			public boolean isIncreasable()
			{
				return increasable;
			}
		};
	}
}
