/*
 * Tests the meta-object for the processes collection. getInstance returns the IntegrationProcesses
 * service registered on host.process. Iteration yields the processes in list order, duplicate
 * names included, and indexing by name returns the first process with that name. An unknown name
 * throws IllegalArgumentBslException carrying the unknown_integration_process message.
 */
package com.e1c.g5rt.appengine.esb.xbsl.runtime;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.e1c.g5rt.appengine.esb.common.types.ProcessCollectionTypes;
import com.e1c.g5rt.appengine.esb.runtime.IntegrationProcess;
import com.e1c.g5rt.appengine.esb.runtime.IntegrationProcesses;
import com.e1c.g5rt.appengine.esb.xbsl.runtime.internal.metaobjects.ProcessesMetaObject;
import com.e1c.g5rt.xbsl.api.exceptions.IllegalArgumentBslException;

import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.Test;

class ProcessesMetaObjectTest
{
	private final IntegrationProcess orders = new IntegrationProcess("Orders", null, null, null);
	private final IntegrationProcess invoices = new IntegrationProcess("Invoices", null, null, null);
	/**
	 * Shares the name "Orders" with orders, so indexing by that name must pick the earlier entry.
	 */
	private final IntegrationProcess sameName = new IntegrationProcess("Orders", null, null, null);
	private final TestHost host = new TestHost();
	private final ProcessesMetaObject processes = (ProcessesMetaObject) host.metaObject(ProcessCollectionTypes.PROCESSES);

	@Test
	void iteratesAndIndexesTheProcessesOfTheCall()
	{
		IntegrationProcesses all = new IntegrationProcesses(List.of(orders, invoices, sameName));
		// getInstance finds the collection only through this service registration.
		host.process.putService(IntegrationProcesses.class, all);
		Object target = processes.getInstance(host.process);
		List<Object> iterated = new ArrayList<>();
		processes.iterator(target).forEachRemaining(iterated::add);

		assertSame(all, target);
		assertTrue(processes.hasIterator());
		assertEquals(List.of(orders, invoices, sameName), iterated);
		// Both orders and sameName are named "Orders", and the lookup returns orders, the first in
		// the list.
		assertSame(orders, processes.indexGet(target, "Orders", host.process));
		assertSame(invoices, processes.indexGet(target, "Invoices", host.process));
	}

	@Test
	void refusesUnknownName()
	{
		// indexGet is given the collection directly, so no service registration is needed here.
		IntegrationProcesses all = new IntegrationProcesses(List.of(orders, invoices));

		assertEquals(IMessageList.Messages.unknown_integration_process("Payments"), assertThrows(
			IllegalArgumentBslException.class, () -> processes.indexGet(all, "Payments", host.process)).getMessage());
	}
}
