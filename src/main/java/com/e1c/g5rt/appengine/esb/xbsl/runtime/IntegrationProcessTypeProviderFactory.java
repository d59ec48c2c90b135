/*
 * Dagger factory that builds IntegrationProcessTypeProvider instances from a provider of the ESB
 * runtime service.
 */
package com.e1c.g5rt.appengine.esb.xbsl.runtime;

import com.e1c.g5rt.appengine.esb.runtime.EsbRuntimeService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class IntegrationProcessTypeProviderFactory implements Factory<IntegrationProcessTypeProvider> {
  private final Provider<EsbRuntimeService> runtimeProvider;

  public IntegrationProcessTypeProviderFactory(Provider<EsbRuntimeService> runtimeProvider) {
    this.runtimeProvider = runtimeProvider;
  }

  @Override
  public IntegrationProcessTypeProvider get() {
    // Resolves the runtime service on each call and builds a new provider object; this factory
    // itself caches nothing.
    return newInstance(runtimeProvider.get());
  }

  public static IntegrationProcessTypeProviderFactory create(Provider<EsbRuntimeService> runtimeProvider) {
    return new IntegrationProcessTypeProviderFactory(runtimeProvider);
  }

  // Static entry point that lets generated component code build the provider without holding a
  // factory object.
  public static IntegrationProcessTypeProvider newInstance(EsbRuntimeService runtimeService) {
    return new IntegrationProcessTypeProvider(runtimeService);
  }
}
