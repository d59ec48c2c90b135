/*
 * Dagger factory that builds IntegrationProcessExecutor from providers of its four dependencies,
 * passed in the order the constructor takes them.
 */
package com.e1c.g5rt.appengine.esb.xbsl.runtime.internal;

import com.e1c.g5rt.appengine.core.bsl.runtime.api.BslEnvironment;
import com.e1c.g5rt.appengine.core.bsl.runtime.api.BslModuleProvider;
import com.e1c.g5rt.appengine.core.runtime.api.RuntimeSession;
import com.e1c.g5rt.eventlog.clientapi.IEventLog;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class IntegrationProcessExecutorFactory implements Factory<IntegrationProcessExecutor> {
  // Provider of the BslModuleProvider dependency, which is why the name is doubled.
  private final Provider<BslModuleProvider> moduleProviderProvider;

  private final Provider<IEventLog> eventLogProvider;

  private final Provider<RuntimeSession> sessionProvider;

  private final Provider<BslEnvironment> bslEnvironmentProvider;

  public IntegrationProcessExecutorFactory(
      Provider<BslModuleProvider> moduleProviderProvider,
      Provider<IEventLog> eventLogProvider,
      Provider<RuntimeSession> sessionProvider,
      Provider<BslEnvironment> bslEnvironmentProvider) {
    this.moduleProviderProvider = moduleProviderProvider;
    this.eventLogProvider = eventLogProvider;
    this.sessionProvider = sessionProvider;
    this.bslEnvironmentProvider = bslEnvironmentProvider;
  }

  @Override
  public IntegrationProcessExecutor get() {
    // Each call pulls every dependency from its provider and builds a new executor; this factory
    // keeps nothing between calls.
    return newInstance(moduleProviderProvider.get(), eventLogProvider.get(), sessionProvider.get(), bslEnvironmentProvider.get());
  }

  // Static creation method for generated component code; it only stores the four providers.
  public static IntegrationProcessExecutorFactory create(Provider<BslModuleProvider> moduleProviderProvider,
      Provider<IEventLog> eventLogProvider, Provider<RuntimeSession> sessionProvider,
      Provider<BslEnvironment> bslEnvironmentProvider) {
    return new IntegrationProcessExecutorFactory(moduleProviderProvider, eventLogProvider, sessionProvider, bslEnvironmentProvider);
  }

  // The executor's constructor is package-private and this factory is in the same package, so code
  // in other packages reaches the constructor through this method.
  public static IntegrationProcessExecutor newInstance(BslModuleProvider moduleProvider, IEventLog eventLog,
      RuntimeSession session, BslEnvironment bslEnvironment) {
    return new IntegrationProcessExecutor(moduleProvider, eventLog, session, bslEnvironment);
  }
}
