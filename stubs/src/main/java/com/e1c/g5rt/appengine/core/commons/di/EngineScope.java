// Stand-in for the host platform: the engine-wide injection scope.
package com.e1c.g5rt.appengine.core.commons.di;

public @interface EngineScope
{
}
