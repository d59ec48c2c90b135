// Stand-in for the host platform: where a message came from.
package com.e1c.g5rt.appengine.esb.common.types;

public enum MessageOrigin
{
	CREATED, RECEIVED
}
