/*
 * Supplies the xbsl runtime to the engine, and builds it only for the ESB environment.
 */
package com.e1c.g5rt.appengine.esb.xbsl.runtime;

import com.e1c.g5rt.appengine.core.bsl.runtime.spi.IBslRuntime;
import com.e1c.g5rt.appengine.core.bsl.runtime.spi.IBslRuntimeProvider;
import com.e1c.g5rt.appengine.core.commons.di.EngineScope;
import com.e1c.g5rt.appengine.core.mdd.common.environments.EnvironmentTypes;
import com.e1c.g5rt.appengine.core.rtmetadata.api.IEnvironmentType;

import javax.inject.Inject;

/**
 * Провайдер среды выполнения xbsl.
 */
@EngineScope
public final class XbslRuntimeProvider implements IBslRuntimeProvider {

    @Inject
    XbslRuntimeProvider() {
    }

    @Override
    public IBslRuntime createRuntime(
            final IEnvironmentType environment, final IBslRuntimeProvider.Context runtimeContext) {
        // The environment is compared by reference to the ESB constant. For every other
        // environment the result is null and nothing is built; for ESB, each call creates a new
        // MetaObjectFactory from the context's application and services.
        return environment != EnvironmentTypes.ESB ? null :
            new MetaObjectFactory(runtimeContext.getApplication(), runtimeContext.getServices());
    }
}
