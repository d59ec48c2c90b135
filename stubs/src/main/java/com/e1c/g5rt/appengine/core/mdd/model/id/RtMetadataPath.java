// Stand-in for the host platform: the path of a runtime metadata object.
package com.e1c.g5rt.appengine.core.mdd.model.id;

public record RtMetadataPath(String path)
{
}
