// Stand-in for the host platform: the application's runtime metadata, looked up by path.
package com.e1c.g5rt.appengine.core.rtmetadata.api;

import com.e1c.g5rt.appengine.core.mdd.model.id.RtMetadataPath;

public interface IRtMetadataProvider
{
	<T> T getRtMetadata(RtMetadataPath path, Class<T> type);
}
