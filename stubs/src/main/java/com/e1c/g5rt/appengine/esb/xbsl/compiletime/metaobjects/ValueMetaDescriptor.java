// Stand-in for the host platform: the descriptor of measured values (T: value, N: node, D: dynamics).
package com.e1c.g5rt.appengine.esb.xbsl.compiletime.metaobjects;

import java.math.BigDecimal;

public interface ValueMetaDescriptor<T, N, D>
{
	N getNode(T value);

	String getTitle(T value);

	BigDecimal getMinValue(T value);

	D getDynamics(T value);

	BigDecimal getMaxValue(T value);

	D getMaxDynamics(T value);
}
