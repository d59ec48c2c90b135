// Stand-in for the host platform: the runtime-wide injection scope.
package com.e1c.g5rt.appengine.core.runtime.api;

public @interface RuntimeScope
{
}
