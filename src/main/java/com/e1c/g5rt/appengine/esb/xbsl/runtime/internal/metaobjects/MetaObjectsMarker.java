package com.e1c.g5rt.appengine.esb.xbsl.runtime.internal.metaobjects;

import com.e1c.annotations.ParametersAreNonnullByDefault;

/**
 * Маркер пакета {@code metaobjects} с аннотацией {@link ParametersAreNonnullByDefault}.
 */
@ParametersAreNonnullByDefault
/* package */ interface MetaObjectsMarker { }
