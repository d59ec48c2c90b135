// Stand-in for the host platform: why a message delivery failed.
package com.e1c.g5rt.appengine.esb.common.types;

public enum DeliveryErrorReason
{
	TIMEOUT, REJECTED, UNKNOWN_RECIPIENT
}
