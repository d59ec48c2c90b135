/*
 * Engine-scoped Dagger module that adds the xbsl runtime provider to the set of BSL runtime
 * providers.
 */
package com.e1c.g5rt.appengine.esb.xbsl.runtime.component;

import com.e1c.g5rt.appengine.core.bsl.runtime.spi.IBslRuntimeProvider;
import com.e1c.g5rt.appengine.core.commons.di.EngineScope;
import com.e1c.g5rt.appengine.esb.xbsl.runtime.XbslRuntimeProvider;

import dagger.Binds;
import dagger.Module;
import dagger.multibindings.IntoSet;

@Module
public abstract class XbslRuntimeModule {

    /**
     * Binds is enough here because XbslRuntimeProvider has an injectable constructor.
     */
    @EngineScope
    @Binds
    @IntoSet
    abstract IBslRuntimeProvider bindXbslRuntime(XbslRuntimeProvider provider);
}
