// Stand-in for the host platform: the runtime metadata of an integration process.
package com.e1c.g5rt.appengine.esb.common.rtmetadata;

import com.e1c.g5rt.appengine.core.mdd.model.collections.MdMap;
import com.e1c.g5rt.appengine.core.mdd.model.id.RtMetadataPath;
import com.e1c.g5rt.appengine.esb.common.types.IntegrationProcessTypes;
import com.e1c.g5rt.appengine.esb.common.types.IntegrationTypes;
import com.e1c.g5rt.types.IG5Type;

public interface IIntegrationProcessRtMetadata
{
	static RtMetadataPath path(IntegrationTypes.ProcessTypeSpec process)
	{
		return new RtMetadataPath("IntegrationProcesses/" + process.getName());
	}

	IntegrationProcessTypes.ProcessType processType();

	ISchemeRtMetadata scheme();

	MdMap<String, IParameterRtMetadata> getParameters();

	IG5Type participantsCatalogItemType();

	ICatalogRtMetadata participantsCatalog();
}
