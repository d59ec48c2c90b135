// Stand-in for the host platform: a script runtime contributed for one environment.
package com.e1c.g5rt.appengine.core.bsl.runtime.spi;

import com.e1c.g5rt.xbsl.api.BslException;
import com.e1c.g5rt.xbsl.api.IBslProcess;

public interface IBslRuntime
{
	BslException wrapException(RuntimeException exception, IBslProcess process);
}
