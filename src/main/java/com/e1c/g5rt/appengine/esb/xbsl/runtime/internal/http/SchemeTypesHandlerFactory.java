/*
 * Factory for SchemeTypesHandler. get resolves the EsbRuntime provider on every call and builds a
 * new handler through newInstance. newInstance is the static path that reaches the package-private
 * constructor.
 */
package com.e1c.g5rt.appengine.esb.xbsl.runtime.internal.http;

import com.e1c.g5rt.appengine.esb.runtime.EsbRuntime;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class SchemeTypesHandlerFactory implements Factory<SchemeTypesHandler> {
  private final Provider<EsbRuntime> esbRuntimeProvider;

  public SchemeTypesHandlerFactory(Provider<EsbRuntime> esbRuntimeProvider) {
    this.esbRuntimeProvider = esbRuntimeProvider;
  }

  @Override
  public SchemeTypesHandler get() {
    // Nothing is cached, so each call yields a separate handler.
    return newInstance(esbRuntimeProvider.get());
  }

  public static SchemeTypesHandlerFactory create(Provider<EsbRuntime> esbRuntimeProvider) {
    return new SchemeTypesHandlerFactory(esbRuntimeProvider);
  }

  public static SchemeTypesHandler newInstance(EsbRuntime esbRuntime) {
    return new SchemeTypesHandler(esbRuntime);
  }
}
