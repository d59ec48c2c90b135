// Stand-in for the host platform: the integration bus log.
package com.e1c.g5rt.appengine.esb.common;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class EsbLogging
{
	public static final Logger LOG = LoggerFactory.getLogger("esb");
}
