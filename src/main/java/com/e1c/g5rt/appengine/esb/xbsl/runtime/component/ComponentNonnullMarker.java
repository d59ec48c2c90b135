/*
 * Marker that makes parameters in this package non-null by default.
 */
package com.e1c.g5rt.appengine.esb.xbsl.runtime.component;

import com.e1c.annotations.ParametersAreNonnullByDefault;

@ParametersAreNonnullByDefault
/* package */ interface ComponentNonnullMarker {
}
