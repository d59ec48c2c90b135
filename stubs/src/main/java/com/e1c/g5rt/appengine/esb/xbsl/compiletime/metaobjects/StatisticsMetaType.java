// Stand-in for the host platform: the descriptor of statistics records.
package com.e1c.g5rt.appengine.esb.xbsl.compiletime.metaobjects;

import com.e1c.g5rt.types.collections.iface.IG5ReadableMap;

import java.math.BigDecimal;

import org.threeten.bp.Instant;

public interface StatisticsMetaType<T>
{
	Instant getTimestamp(T statistics);

	IG5ReadableMap<String, String> getHeaders(T statistics);

	BigDecimal getFirstDecimal(T statistics);

	BigDecimal getSecondDecimal(T statistics);

	BigDecimal getThirdDecimal(T statistics);
}
