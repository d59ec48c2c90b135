// Stand-in for the host platform: the runtime metadata of a catalog.
package com.e1c.g5rt.appengine.esb.common.rtmetadata;

public interface ICatalogRtMetadata
{
	ICatalogDefinition getDefinition();
}
