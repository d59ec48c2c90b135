/*
 * Tests first call register to put the Orders process metadata into the registry. They then ask
 * metaObject, get or invoke for a type spec. Each call builds a new meta object from the factory
 * with no compile environment and runs it under the one shared script process. The runtime
 * receives this same registry instance and no services.
 */
package com.e1c.g5rt.appengine.esb.xbsl.runtime;

import com.e1c.g5rt.appengine.catalog.common.types.CatalogTypeRegistry;
import com.e1c.g5rt.appengine.core.bsl.runtime.spi.IBslRuntimeProvider;
import com.e1c.g5rt.appengine.core.bsl.runtime.spi.IMetaObjectFactory;
import com.e1c.g5rt.appengine.core.mdd.common.environments.EnvironmentTypes;
import com.e1c.g5rt.appengine.core.mdd.model.collections.MdMap;
import com.e1c.g5rt.appengine.core.rtmetadata.api.RtMetadataRegistry;
import com.e1c.g5rt.appengine.esb.common.rtmetadata.ICatalogRtMetadata;
import com.e1c.g5rt.appengine.esb.common.rtmetadata.IIntegrationProcessRtMetadata;
import com.e1c.g5rt.appengine.esb.common.rtmetadata.IParameterRtMetadata;
import com.e1c.g5rt.appengine.esb.common.rtmetadata.ISchemeRtMetadata;
import com.e1c.g5rt.appengine.esb.common.rtmetadata.IntegrationProcessRtMetadata;
import com.e1c.g5rt.appengine.esb.common.types.IntegrationTypes;
import com.e1c.g5rt.appengine.esb.common.types.ProcessStdTypes;
import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.types.base.StringG5Type;
import com.e1c.g5rt.xbsl.api.BslProcess;
import com.e1c.g5rt.xbsl.api.IMetaObject;

import java.util.Map;

/**
 * Plays the server for the tests: the module's runtime, created through its provider factory over
 * the runtime metadata registered here, and a script process.
 */
final class TestHost
{
	/**
	 * Participants catalog type, shared by PROCESS and by the metadata that register stores.
	 */
	static final CatalogTypeRegistry PARTICIPANTS = new CatalogTypeRegistry("Participants");
	/**
	 * Process type named Orders whose ProcessStdTypes gets the string type twice.
	 */
	static final IntegrationTypes.ProcessTypeSpec PROCESS = new IntegrationTypes.ProcessTypeSpec("Orders",
		new ProcessStdTypes(StringG5Type.INSTANCE, StringG5Type.INSTANCE), PARTICIPANTS);

	final RtMetadataRegistry metadata = new RtMetadataRegistry();
	/**
	 * The cast holds because, for the ESB environment, the provider returns a MetaObjectFactory,
	 * as XbslRuntimeProviderTest checks; for the server environment it returns null.
	 */
	final IMetaObjectFactory factory = (IMetaObjectFactory) XbslRuntimeProviderFactory.create().get()
		.createRuntime(EnvironmentTypes.ESB, IBslRuntimeProvider.Context.of(metadata, null));
	final BslProcess process = new BslProcess(null);

	/**
	 * Registers the metadata of PROCESS; a null catalog means the process has no participants
	 * catalog.
	 */
	TestHost register(ISchemeRtMetadata scheme, Map<String, IParameterRtMetadata> parameters,
		ICatalogRtMetadata catalog)
	{
		// The entry goes under the path derived from PROCESS, so a second call replaces the first.
		// The parameters are copied into an MdMap in the iteration order of the given map.
		metadata.register(IIntegrationProcessRtMetadata.path(PROCESS), new IntegrationProcessRtMetadata(PROCESS,
			scheme, new MdMap<>(parameters), PARTICIPANTS, catalog));
		return this;
	}

	IMetaObject metaObject(G5TypeSpec spec)
	{
		return factory.createMetaObject(spec, null);
	}

	Object get(G5TypeSpec spec, Object target, String name)
	{
		return metaObject(spec).getProperty(target, name, process);
	}

	Object invoke(G5TypeSpec spec, Object target, String name, Object... args)
	{
		return metaObject(spec).invoke(target, name, args, process);
	}
}
