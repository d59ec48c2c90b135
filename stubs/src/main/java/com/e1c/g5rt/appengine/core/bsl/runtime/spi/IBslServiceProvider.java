// Stand-in for the host platform: supplies a service to scripts on demand.
package com.e1c.g5rt.appengine.core.bsl.runtime.spi;

@FunctionalInterface
public interface IBslServiceProvider
{
	Object getService();
}
