/*
 * Runs methods of integration-process modules in the xbsl environment on behalf of the ESB
 * runtime. execute validates its arguments, finds the process's module and the method matching the
 * name and arguments, and invokes it. Every failure is written as an error event and then thrown
 * as an XbslCallbackException. logError uses the session's event log context when that context has
 * a start event. Resource registration and SQL permission lookups go to the xbsl process taken
 * from the environment when the executor is built.
 */
package com.e1c.g5rt.appengine.esb.xbsl.runtime.internal;

import com.e1c.g5rt.appengine.core.bsl.runtime.api.BslEnvironment;
import com.e1c.g5rt.appengine.core.bsl.runtime.api.BslMethod;
import com.e1c.g5rt.appengine.core.bsl.runtime.api.BslModule;
import com.e1c.g5rt.appengine.core.bsl.runtime.api.BslModuleProvider;
import com.e1c.g5rt.appengine.core.runtime.api.RuntimeScope;
import com.e1c.g5rt.appengine.core.runtime.api.RuntimeSession;
import com.e1c.g5rt.appengine.esb.common.EsbLogging;
import com.e1c.g5rt.appengine.esb.runtime.CallContext;
import com.e1c.g5rt.appengine.esb.runtime.IMessageList;
import com.e1c.g5rt.appengine.esb.runtime.IXbslCallHandler;
import com.e1c.g5rt.appengine.esb.runtime.IntegrationProcess;
import com.e1c.g5rt.appengine.esb.runtime.Message;
import com.e1c.g5rt.appliedobjects.sql.runtime.ISqlConnectionPermissionProvider;
import com.e1c.g5rt.esb.api.EsbEvents;
import com.e1c.g5rt.esb.api.xbsl.XbslCallbackException;
import com.e1c.g5rt.eventlog.clientapi.EventImportance;
import com.e1c.g5rt.eventlog.clientapi.EventInfo;
import com.e1c.g5rt.eventlog.clientapi.IEventLog;
import com.e1c.g5rt.utils.common.G5Preconditions;
import com.e1c.g5rt.utils.common.LangAlias;
import com.e1c.g5rt.xbsl.api.IBslProcess;

import javax.inject.Inject;

/**
 * Выполнение методов интеграционного процесса в среде xbsl.
 */
@RuntimeScope
public final class IntegrationProcessExecutor implements IXbslCallHandler {

    private final BslModuleProvider moduleProvider;

    private final IEventLog eventLog;

    private final RuntimeSession session;

    /**
     * Captured once in the constructor, so later calls use the process that existed when this
     * runtime-scoped object was built.
     */
    private final IBslProcess process;

    /**
     * Конструктор.
     *
     * @param moduleProvider Поставщик модулей xbsl.
     * @param eventLog       Журнал регистрации.
     * @param session        Текущая сессия.
     * @param bslEnvironment Окружение xbsl, из которого берётся процесс.
     */
    @Inject
    /* package */ IntegrationProcessExecutor(
        final BslModuleProvider moduleProvider,
        final IEventLog eventLog,
        final RuntimeSession session,
        final BslEnvironment bslEnvironment
    ) {
        this.moduleProvider = moduleProvider;
        this.eventLog = eventLog;
        this.session = session;
        this.process = bslEnvironment.getProcess();
    }

    @Override
    public Object execute(final IntegrationProcess integrationProcess,
                          final String methodName,
                          final CallContext callContext,
                          final Object... args) {

        // Fails before any lookup when a reference is null or the method name is null or empty.
        G5Preconditions.checkArgumentNotNull(integrationProcess);
        G5Preconditions.checkArgumentNotNull(callContext);
        G5Preconditions.checkArgumentNotNull(args);
        G5Preconditions.checkIsNotNullOrEmpty(methodName);

        final BslModule module = moduleProvider.getModule(integrationProcess);
        // Logged and thrown outside the try block below, so this error is written to the event log
        // once and keeps the WRONG_MODULE reason.
        if (module == null) {
            logError(integrationProcess, callContext, "Unknown module");
            throw new XbslCallbackException(
                IMessageList.INSTANCE.unknownModule(integrationProcess.getG5Type().getSignature(LangAlias.DEFAULT)),
                XbslCallbackException.Reason.WRONG_MODULE);
        }
        // The arguments are passed to the lookup along with the name; a null result is reported
        // with the WRONG_METHOD reason, again outside the try block.
        final BslMethod method = module.findMethod(methodName, args);
        if (method == null) {
            logError(integrationProcess, callContext, "Unknown method");
            throw new XbslCallbackException(IMessageList.INSTANCE.unknownMethod(methodName, module.getMetadata().getFullNameInDefault()),
                XbslCallbackException.Reason.WRONG_METHOD);
        }
        try {
            // The guard avoids serializing the application id and building the other values when
            // trace output is off.
            if (EsbLogging.LOG.isTraceEnabled()) {
                EsbLogging.LOG.trace(
                        "Action=IntegrationProcessExecution,"
                                + "IntegrationProcess={},Application={},XbslModule={},XbslMethod={}",
                        integrationProcess.getName(),
                        session.getApplicationId().serializeToString(),
                        module.getMetadata().getFullNameInDefault(),
                        method.getDescriptor().getName().en());
            }
            return method.invoke(args);
        } catch (final Exception e) {
            logError(integrationProcess, callContext, e.getMessage());
            throw new XbslCallbackException(e);
        }
    }

    @Override
    public void registerResource(final Message message) {
        process.registerResourceSilent(message);
    }

    @Override
    public ISqlConnectionPermissionProvider getPermissionProvider() {
        // Looked up from the xbsl process on each call, not cached here.
        return process.getService(ISqlConnectionPermissionProvider.class);
    }

    private void logError(
        final IntegrationProcess integrationProcess,
        final CallContext callContext,
        final String errorMessage
    ) {
        final EventInfo logEvent
            = new EventInfo(EsbEvents.Names.INTEGRATION_PROCESS_EXECUTION_ERROR, EventImportance.GENERAL);
        // Context properties are applied after _IsError and Process and before Error, so Error is
        // the last property set on the event.
        logEvent.setProperty("_IsError", Boolean.TRUE);
        logEvent.setProperty("Process", integrationProcess.getName());
        callContext.getEventProperties().applyTo(logEvent);
        logEvent.setProperty("Error", errorMessage);
        // When the session's context has no start event, the event is registered on its own;
        // otherwise it is registered with that context.
        if (eventLog.getStartEvent(session.getEventLogContext()) == null) {
            eventLog.register(logEvent);
        } else {
            eventLog.register(logEvent, session.getEventLogContext());
        }
    }
}
