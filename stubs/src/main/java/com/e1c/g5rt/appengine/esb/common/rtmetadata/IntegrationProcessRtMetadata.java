// Stand-in for the host platform: the runtime metadata of an integration process, as the host registers it.
package com.e1c.g5rt.appengine.esb.common.rtmetadata;

import com.e1c.g5rt.appengine.core.mdd.model.collections.MdMap;
import com.e1c.g5rt.appengine.esb.common.types.IntegrationProcessTypes;
import com.e1c.g5rt.types.IG5Type;

public record IntegrationProcessRtMetadata(IntegrationProcessTypes.ProcessType processType, ISchemeRtMetadata scheme,
	MdMap<String, IParameterRtMetadata> parameters, IG5Type participantsCatalogItemType, ICatalogRtMetadata participantsCatalog)
	implements IIntegrationProcessRtMetadata
{
	@Override
	public MdMap<String, IParameterRtMetadata> getParameters()
	{
		return parameters;
	}
}
