// Stand-in for the host platform: compile-time members of a process unit: one value per process parameter.
package com.e1c.g5rt.appengine.esb.xbsl.compiletime.metaobjects;

import com.e1c.g5rt.appengine.esb.common.rtmetadata.IIntegrationProcessRtMetadata;
import com.e1c.g5rt.appengine.esb.common.types.IntegrationTypes;
import com.e1c.g5rt.xbsl.utils.compiletime.BslCtMetaFunction;
import com.e1c.g5rt.xbsl.utils.compiletime.BslCtMetaProperty;

import java.util.LinkedHashMap;
import java.util.Map;

public final class ProcessUnitMetaType
	extends DynamicMetaType
{
	public ProcessUnitMetaType(IntegrationTypes.ProcessUnitTypeSpec unit, IIntegrationProcessRtMetadata metadata)
	{
		super(unit, properties(metadata), new BslCtMetaFunction("Execute", "Выполнить"));
	}

	private static Map<String, BslCtMetaProperty> properties(IIntegrationProcessRtMetadata metadata)
	{
		Map<String, BslCtMetaProperty> properties = new LinkedHashMap<>();
		metadata.getParameters().forEach(p -> properties.put(p.getFirst(), new BslCtMetaProperty(p.getFirst(), p.getFirst(), p.getSecond().getType())));
		return properties;
	}
}
