/*
 * Checks that the provider from XbslRuntimeProviderFactory contributes a MetaObjectFactory runtime
 * for the ESB environment and null for the server environment, given an empty metadata registry
 * and no services.
 */
package com.e1c.g5rt.appengine.esb.xbsl.runtime;

import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertNull;

import com.e1c.g5rt.appengine.core.bsl.runtime.spi.IBslRuntimeProvider;
import com.e1c.g5rt.appengine.core.mdd.common.environments.EnvironmentTypes;
import com.e1c.g5rt.appengine.core.rtmetadata.api.RtMetadataRegistry;

import org.junit.jupiter.api.Test;

class XbslRuntimeProviderTest
{
	@Test
	void givesMetaObjectFactoryForEsbOnly()
	{
		IBslRuntimeProvider provider = XbslRuntimeProviderFactory.create().get();
		IBslRuntimeProvider.Context context = IBslRuntimeProvider.Context.of(new RtMetadataRegistry(), null);

		assertInstanceOf(MetaObjectFactory.class, provider.createRuntime(EnvironmentTypes.ESB, context));
		assertNull(provider.createRuntime(EnvironmentTypes.SERVER, context));
	}
}
