// Stand-in for the host platform: a reference to a catalog item.
package com.e1c.g5rt.appengine.catalog.common.types;

import java.util.UUID;

public record CatalogRef(CatalogTypeRegistry type, UUID id)
{
}
