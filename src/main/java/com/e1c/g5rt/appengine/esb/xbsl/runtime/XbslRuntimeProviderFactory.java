/*
 * Dagger factory for the stateless XbslRuntimeProvider, sharing one factory object through a
 * lazily loaded holder.
 */
package com.e1c.g5rt.appengine.esb.xbsl.runtime;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class XbslRuntimeProviderFactory implements Factory<XbslRuntimeProvider> {
  @Override
  public XbslRuntimeProvider get() {
    return newInstance();
  }

  public static XbslRuntimeProviderFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static XbslRuntimeProvider newInstance() {
    return new XbslRuntimeProvider();
  }

  // The holder class is loaded on first access to INSTANCE, so class initialization creates the
  // single factory lazily and thread-safely.
  private static final class InstanceHolder {
    private static final XbslRuntimeProviderFactory INSTANCE = new XbslRuntimeProviderFactory();
  }
}
