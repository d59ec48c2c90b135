// Stand-in for the host platform: common script types of the integration bus.
package com.e1c.g5rt.appengine.esb.common.types;

import com.e1c.g5rt.appengine.esb.runtime.Message;
import com.e1c.g5rt.types.IG5Type;

public final class EsbCommonTypes
{
	public static final IG5Type HEADERS_MAP_TYPE = Message.PARAMETERS_MAP_TYPE;
}
