// Stand-in for the host platform: builds a participant, an item of the participants catalog, from its properties.
package com.e1c.g5rt.appengine.esb.runtime;

import com.e1c.g5rt.appengine.catalog.common.types.CatalogRef;
import com.e1c.g5rt.appengine.catalog.common.types.CatalogTypeRegistry;
import com.e1c.g5rt.appengine.catalog.runtime.CatalogObject;
import com.e1c.g5rt.appengine.core.rtmetadata.api.IRtMetadataProvider;

import java.util.Map;
import java.util.UUID;

public final class ParticipantFactory
{
	private ParticipantFactory()
	{
	}

	public static CatalogObject createParticipant(IRtMetadataProvider metadata, Object environment, CatalogTypeRegistry catalog,
			Map<String, Object> properties)
	{
		return new CatalogObject(new CatalogRef(catalog, (UUID) properties.get("Ref")), properties);
	}
}
