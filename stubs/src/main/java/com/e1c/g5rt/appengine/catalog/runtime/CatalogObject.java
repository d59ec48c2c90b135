// Stand-in for the host platform: a catalog item with its properties.
package com.e1c.g5rt.appengine.catalog.runtime;

import com.e1c.g5rt.appengine.catalog.common.types.CatalogRef;

import java.util.Map;

public record CatalogObject(CatalogRef ref, Map<String, Object> properties)
{
}
