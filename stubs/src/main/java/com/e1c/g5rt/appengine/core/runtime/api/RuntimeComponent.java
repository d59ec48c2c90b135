// Stand-in for the host platform: marks a runtime component.
package com.e1c.g5rt.appengine.core.runtime.api;

public @interface RuntimeComponent
{
}
