/*
 * Dagger bindings for the runtime scope. The executor serves as the xbsl call handler, and the
 * scheme-types HTTP handler joins the set named "sys". The type provider joins the type-holder
 * set, and the ESB runtime service is exposed as a BSL service keyed by its class.
 */
package com.e1c.g5rt.appengine.esb.xbsl.runtime.component;

import com.e1c.g5rt.appengine.core.bsl.runtime.spi.IBslServiceProvider;
import com.e1c.g5rt.appengine.core.http.runtime.IHttpHandler;
import com.e1c.g5rt.appengine.core.runtime.api.RuntimeScope;
import com.e1c.g5rt.appengine.core.runtime.api.spi.ITypeHolderProvider;
import com.e1c.g5rt.appengine.esb.runtime.EsbRuntimeService;
import com.e1c.g5rt.appengine.esb.runtime.IXbslCallHandler;
import com.e1c.g5rt.appengine.esb.xbsl.runtime.IntegrationProcessTypeProvider;
import com.e1c.g5rt.appengine.esb.xbsl.runtime.internal.IntegrationProcessExecutor;
import com.e1c.g5rt.appengine.esb.xbsl.runtime.internal.http.SchemeTypesHandler;

import dagger.Binds;
import dagger.Lazy;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;

import javax.inject.Named;

@Module
public abstract class XbslComponentModule {

    @RuntimeScope
    @Binds
    abstract IXbslCallHandler bindCallHandler(IntegrationProcessExecutor executor);

    @RuntimeScope
    @Binds
    @Named("sys")
    @IntoSet
    abstract IHttpHandler bindSchemeTypesHandler(SchemeTypesHandler handler);

    @RuntimeScope
    @Binds
    @IntoSet
    abstract ITypeHolderProvider<?> bindTypeProvider(
            IntegrationProcessTypeProvider provider);

    @RuntimeScope
    @Provides
    @IntoMap
    @ClassKey(EsbRuntimeService.class)
    static IBslServiceProvider provideRuntimeProvider(final Lazy<EsbRuntimeService> runtime) {
        // The Lazy is resolved only when the returned provider is called, so creating this binding
        // does not create the runtime service.
        return runtime::get;
    }
}
