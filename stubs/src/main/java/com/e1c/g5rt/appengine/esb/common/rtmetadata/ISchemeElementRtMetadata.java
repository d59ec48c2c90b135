// Stand-in for the host platform: the runtime metadata of a scheme element.
package com.e1c.g5rt.appengine.esb.common.rtmetadata;

public interface ISchemeElementRtMetadata
{
	String getName();
}
