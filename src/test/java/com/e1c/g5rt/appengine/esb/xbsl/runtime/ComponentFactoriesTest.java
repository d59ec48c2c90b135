/*
 * Checks two factories. The integration process type provider must get its runtime service from
 * the supplier and find a holder by process id. The lazy factory must call its supplier only on
 * the first getService and reuse the result afterwards.
 */
package com.e1c.g5rt.appengine.esb.xbsl.runtime;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertSame;

import com.e1c.g5rt.appengine.core.bsl.runtime.spi.IBslServiceProvider;
import com.e1c.g5rt.appengine.esb.common.types.EsbTypes;
import com.e1c.g5rt.appengine.esb.runtime.EsbRuntimeService;
import com.e1c.g5rt.appengine.esb.xbsl.runtime.component.XbslRuntimeLazyFactory;
import com.e1c.g5rt.types.vals.IG5TypeHolder;

import java.util.UUID;
import java.util.concurrent.atomic.AtomicInteger;

import org.junit.jupiter.api.Test;

class ComponentFactoriesTest
{
	@Test
	void typeProviderAsksRuntimeServiceByUniqueId()
	{
		UUID id = UUID.randomUUID();
		IG5TypeHolder holder = new IG5TypeHolder()
		{
		};
		IntegrationProcessTypeProvider provider = IntegrationProcessTypeProviderFactory
			.create(() -> new EsbRuntimeService().put(id, holder)).get();

		assertSame(holder, provider.getTypeHolder(new EsbTypes.IntegrationProcessType(id)));
	}

	@Test
	void lazyFactoryCreatesServiceOnceOnFirstUse()
	{
		AtomicInteger created = new AtomicInteger();
		IBslServiceProvider provider = XbslRuntimeLazyFactory.create(() ->
		{
			created.incrementAndGet();
			return new EsbRuntimeService();
		}).get();

		// A count of zero here proves that create().get() does not call the supplier.
		assertEquals(0, created.get());
		Object service = assertInstanceOf(EsbRuntimeService.class, provider.getService());
		// The second call returns the same instance and leaves the count at one, so the service is
		// cached.
		assertSame(service, provider.getService());
		assertEquals(1, created.get());
	}
}
