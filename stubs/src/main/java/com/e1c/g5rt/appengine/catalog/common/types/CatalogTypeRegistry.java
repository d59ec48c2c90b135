// Stand-in for the host platform: the type of a catalog, accepting its references and objects.
package com.e1c.g5rt.appengine.catalog.common.types;

import com.e1c.g5rt.appengine.catalog.runtime.CatalogObject;
import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.types.IG5Type;
import com.e1c.g5rt.types.utils.QNames;

public final class CatalogTypeRegistry implements IG5Type, G5TypeSpec
{
	private final QNames names;

	public CatalogTypeRegistry(String name)
	{
		this.names = QNames.inStd(name);
	}

	@Override
	public QNames getQNames()
	{
		return names;
	}

	@Override
	public boolean canValueBeAssigned(Object value)
	{
		CatalogRef ref = value instanceof CatalogObject ? ((CatalogObject) value).ref() : value instanceof CatalogRef ? (CatalogRef) value : null;
		return ref != null && ref.type() == this;
	}
}
