// Stand-in for the host platform: the definition of a catalog.
package com.e1c.g5rt.appengine.esb.common.rtmetadata;

import com.e1c.g5rt.appengine.catalog.common.types.CatalogTypeRegistry;

public interface ICatalogDefinition
{
	CatalogTypeRegistry getTypeSpec();
}
