/*
 * Maps the integration process type class to type holders, with one instance per runtime scope.
 * Each lookup is passed to the ESB runtime service by the type's unique id.
 */
package com.e1c.g5rt.appengine.esb.xbsl.runtime;

import com.e1c.g5rt.appengine.core.mdd.common.types.TypeClass;
import com.e1c.g5rt.appengine.core.runtime.api.RuntimeScope;
import com.e1c.g5rt.appengine.core.runtime.api.spi.ITypeHolderProvider;
import com.e1c.g5rt.appengine.esb.common.types.EsbTypes;
import com.e1c.g5rt.appengine.esb.runtime.EsbRuntimeService;
import com.e1c.g5rt.types.vals.IG5TypeHolder;

import javax.inject.Inject;

@RuntimeScope
public final class IntegrationProcessTypeProvider implements ITypeHolderProvider<EsbTypes.IntegrationProcessType> {

    private final EsbRuntimeService runtimeService;

    @Inject
    public IntegrationProcessTypeProvider(final EsbRuntimeService runtimeService) {
        this.runtimeService = runtimeService;
    }

    @Override
    public TypeClass<EsbTypes.IntegrationProcessType> getTypeClass() {
        return EsbTypes.IntegrationProcessType.TYPE_CLASS;
    }

    @Override
    public IG5TypeHolder getTypeHolder(final EsbTypes.IntegrationProcessType type) {
        // Only the unique id of the requested type reaches the service, so two type values with
        // the same id get whatever holder the service returns for that id.
        return runtimeService.getTypeHolder(type.getUniqueId());
    }
}
