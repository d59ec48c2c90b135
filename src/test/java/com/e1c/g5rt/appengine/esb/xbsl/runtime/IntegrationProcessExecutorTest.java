/*
 * Runs script methods of integration processes through the executor that the factory builds from
 * suppliers of modules, event log, session and environment. The executor finds a module by the
 * process's name and a method by either localized name and its argument count. A missing module or
 * method becomes XbslCallbackException with a reason, and a failing method becomes one with its
 * cause and no reason. Each failure is logged as an execution-error event carrying the process
 * name, the call's node and the error text. Resources and the permission provider come from the
 * process of the supplied environment.
 */
package com.e1c.g5rt.appengine.esb.xbsl.runtime;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.e1c.g5rt.appengine.core.bsl.runtime.api.BslEnvironment;
import com.e1c.g5rt.appengine.core.bsl.runtime.api.BslMethod;
import com.e1c.g5rt.appengine.core.bsl.runtime.api.BslModule;
import com.e1c.g5rt.appengine.core.bsl.runtime.api.BslModuleProvider;
import com.e1c.g5rt.appengine.core.mdd.common.types.LocalizedName;
import com.e1c.g5rt.appengine.core.runtime.api.ApplicationId;
import com.e1c.g5rt.appengine.core.runtime.api.RuntimeSession;
import com.e1c.g5rt.appengine.esb.common.types.MessageOrigin;
import com.e1c.g5rt.appengine.esb.runtime.CallContext;
import com.e1c.g5rt.appengine.esb.runtime.IMessageList;
import com.e1c.g5rt.appengine.esb.runtime.IXbslCallHandler;
import com.e1c.g5rt.appengine.esb.runtime.IntegrationProcess;
import com.e1c.g5rt.appengine.esb.runtime.Message;
import com.e1c.g5rt.appengine.esb.xbsl.runtime.internal.IntegrationProcessExecutorFactory;
import com.e1c.g5rt.appliedobjects.sql.runtime.ISqlConnectionPermissionProvider;
import com.e1c.g5rt.esb.api.EsbEvents;
import com.e1c.g5rt.esb.api.xbsl.Header;
import com.e1c.g5rt.esb.api.xbsl.XbslCallbackException;
import com.e1c.g5rt.eventlog.clientapi.EventImportance;
import com.e1c.g5rt.eventlog.clientapi.EventInfo;
import com.e1c.g5rt.eventlog.clientapi.EventLog;
import com.e1c.g5rt.eventlog.clientapi.EventLogContext;
import com.e1c.g5rt.types.base.ClassG5Type;
import com.e1c.g5rt.types.utils.QNames;
import com.e1c.g5rt.xbsl.api.BslProcess;

import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.Test;

class IntegrationProcessExecutorTest
{
	private final BslModuleProvider modules = new BslModuleProvider();
	private final EventLog eventLog = new EventLog();
	private final EventLogContext session = new EventLogContext();
	private final BslProcess process = new BslProcess(null);
	private final IXbslCallHandler executor = IntegrationProcessExecutorFactory.create(() -> modules, () -> eventLog,
		() -> new RuntimeSession(new ApplicationId("shop"), session), () -> new BslEnvironment(process)).get();
	/**
	 * The process type's qualified name holds "Orders" and "Заказы"; the unknown-module message
	 * uses "Заказы".
	 */
	private final IntegrationProcess orders = new IntegrationProcess("Orders",
		new ClassG5Type(QNames.inStd("Orders", "Заказы"), IntegrationProcess.class), null, null);
	/**
	 * The Node entry of this context reappears as the Node property of each logged error event.
	 */
	private final CallContext call = new CallContext(Map.of("Node", "Start"));

	IntegrationProcessExecutorTest()
	{
		// The module is registered under the process name "Orders". Add takes two arguments and
		// sums them; Fail, also named "Упасть", always throws.
		modules.register("Orders", new BslModule("Orders.Module",
			new BslMethod(new LocalizedName("Add", "Сложить"), 2, args -> (Integer) args[0] + (Integer) args[1]),
			new BslMethod(new LocalizedName("Fail", "Упасть"), 0, args ->
			{
				throw new IllegalStateException("broken");
			})));
	}

	@Test
	void invokesScriptMethodWithItsArguments()
	{
		assertEquals(5, executor.execute(orders, "Add", call, 2, 3));
		assertTrue(eventLog.getEvents(null).isEmpty());
	}

	@Test
	void refusesUnknownModuleAndMethodAndLogsThem()
	{
		// "Other" shares the Orders type but has no module, so the message still names "Заказы"
		// while the event's Process is "Other".
		IntegrationProcess other = new IntegrationProcess("Other", orders.getG5Type(), null, null);
		XbslCallbackException module = assertThrows(XbslCallbackException.class,
			() -> executor.execute(other, "Add", call, 2, 3));
		// One argument does not match Add's count of two, so the method counts as unknown.
		XbslCallbackException method = assertThrows(XbslCallbackException.class,
			() -> executor.execute(orders, "Add", call, 2));
		// An empty method name raises IllegalArgumentException and is not logged, since only two
		// events are found below.
		assertThrows(IllegalArgumentException.class, () -> executor.execute(orders, "", call));

		assertEquals(XbslCallbackException.Reason.WRONG_MODULE, module.getReason());
		assertEquals(IMessageList.INSTANCE.unknownModule("Заказы"), module.getMessage());
		assertEquals(XbslCallbackException.Reason.WRONG_METHOD, method.getReason());
		assertEquals(IMessageList.INSTANCE.unknownMethod("Add", "Orders.Module"), method.getMessage());
		List<EventInfo> events = eventLog.getEvents(null);
		// In this test the error events are read from the null context.
		assertEquals(2, events.size());
		assertEquals(EsbEvents.Names.INTEGRATION_PROCESS_EXECUTION_ERROR, events.get(0).getName());
		assertEquals(Map.of("_IsError", true, "Process", "Other", "Node", "Start", "Error", "Unknown module"),
			events.get(0).getProperties());
		assertEquals("Unknown method", events.get(1).getProperties().get("Error"));
	}

	@Test
	void wrapsFailingMethodAndLogsItInTheSessionContext()
	{
		eventLog.register(new EventInfo("Start", EventImportance.GENERAL), session);
		// Calling by the Russian alias "Упасть" shows that either localized name finds the method.
		XbslCallbackException e = assertThrows(XbslCallbackException.class, () -> executor.execute(orders, "Упасть", call));

		assertEquals("broken", e.getCause().getMessage());
		// A null reason tells a failing script method apart from a lookup failure, which carries
		// WRONG_MODULE or WRONG_METHOD.
		assertNull(e.getReason());
		List<EventInfo> events = eventLog.getEvents(session);
		assertTrue(eventLog.getEvents(null).isEmpty());
		// Two events: the "Start" event registered above and the error. Once the session has a
		// registered event, the error goes into the session's context and none into the null
		// context.
		assertEquals(2, events.size());
		assertEquals("broken", events.get(1).getProperties().get("Error"));
	}

	@Test
	void registersResourcesWithItsProcessAndHandsOnPermissionProvider()
	{
		Message message = Message.create("m1", MessageOrigin.CREATED, null, new Header(Map.of()), null);
		ISqlConnectionPermissionProvider permissions = new ISqlConnectionPermissionProvider()
		{
		};
		// The permission provider is taken from the services of the process behind the environment
		// supplier.
		process.putService(ISqlConnectionPermissionProvider.class, permissions);
		executor.registerResource(message);

		// registerResource hands the message to that same process, so it appears in its resource
		// list.
		assertEquals(List.of(message), process.getResources());
		assertSame(permissions, executor.getPermissionProvider());
	}
}
