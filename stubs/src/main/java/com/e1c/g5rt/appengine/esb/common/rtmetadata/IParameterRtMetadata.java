// Stand-in for the host platform: the runtime metadata of a process parameter.
package com.e1c.g5rt.appengine.esb.common.rtmetadata;

import com.e1c.g5rt.types.IG5Type;

public interface IParameterRtMetadata
{
	IG5Type getType();
}
