// Stand-in for the host platform: the runtime metadata of a metric parameter.
package com.e1c.g5rt.appengine.esb.common.rtmetadata;

import java.util.UUID;

public interface IMetricParameterInfoRtMetadata
{
	UUID getId();
}
