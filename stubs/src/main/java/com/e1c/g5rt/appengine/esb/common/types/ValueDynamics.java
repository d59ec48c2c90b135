// Stand-in for the host platform: the trend of a measured value.
package com.e1c.g5rt.appengine.esb.common.types;

public enum ValueDynamics
{
	RISING, FALLING, STEADY
}
