// Stand-in for the host platform: compile-time members of an integration process type.
package com.e1c.g5rt.appengine.esb.xbsl.compiletime.metaobjects;

import com.e1c.g5rt.appengine.esb.common.rtmetadata.IIntegrationProcessRtMetadata;
import com.e1c.g5rt.appengine.esb.common.types.IntegrationTypes;

public final class ProcessMetaType
	extends IntegrationProcessCtMetaObject
{
	public ProcessMetaType(IntegrationTypes.ProcessTypeSpec process, IIntegrationProcessRtMetadata metadata)
	{
		super(process, metadata);
	}
}
