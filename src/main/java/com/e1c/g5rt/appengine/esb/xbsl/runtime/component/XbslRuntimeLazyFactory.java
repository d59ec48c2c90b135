/*
 * Dagger factory for the IBslServiceProvider binding, which wraps the ESB runtime service in a
 * lazy handle.
 */
package com.e1c.g5rt.appengine.esb.xbsl.runtime.component;

import com.e1c.g5rt.appengine.core.bsl.runtime.spi.IBslServiceProvider;
import com.e1c.g5rt.appengine.esb.runtime.EsbRuntimeService;

import dagger.Lazy;
import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class XbslRuntimeLazyFactory implements Factory<IBslServiceProvider> {
  private final Provider<EsbRuntimeService> runtimeProvider;

  public XbslRuntimeLazyFactory(Provider<EsbRuntimeService> runtimeProvider) {
    this.runtimeProvider = runtimeProvider;
  }

  @Override
  public IBslServiceProvider get() {
    // DoubleCheck.lazy wraps the provider so that the service is fetched on first use and then
    // reused by that handle. Each get() makes a new handle.
    return provideRuntimeProvider(DoubleCheck.lazy(runtimeProvider));
  }

  public static XbslRuntimeLazyFactory create(Provider<EsbRuntimeService> runtimeProvider) {
    return new XbslRuntimeLazyFactory(runtimeProvider);
  }

  public static IBslServiceProvider provideRuntimeProvider(Lazy<EsbRuntimeService> runtime) {
    // The module method's result is checked for null, so a null would raise an exception here and
    // never enter the map.
    return Preconditions.checkNotNullFromProvides(XbslComponentModule.provideRuntimeProvider(runtime));
  }
}
