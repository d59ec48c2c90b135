/*
 * Exposes a Statistics record's timestamp, string headers and three decimal values to script code
 * through StatisticsMetaType, using one shared instance with no state of its own. No accessor
 * checks its argument for null; each returns the record's own value without conversion.
 */
package com.e1c.g5rt.appengine.esb.xbsl.runtime.internal.metaobjects;

import com.e1c.g5rt.appengine.esb.runtime.Statistics;
import com.e1c.g5rt.appengine.esb.xbsl.compiletime.metaobjects.StatisticsMetaType;
import com.e1c.g5rt.types.collections.iface.IG5ReadableMap;

import java.math.BigDecimal;

import org.threeten.bp.Instant;

public final class StatisticsMetaObject
		implements StatisticsMetaType<Statistics>
{
	public static final StatisticsMetaObject INSTANCE =
			new StatisticsMetaObject();

	@Override
	public Instant getTimestamp(Statistics ctx)
	{
		return ctx.getTimestamp();
	}

	@Override
	public IG5ReadableMap<String, String> getHeaders(Statistics ctx)
	{
		return ctx.getHeaders();
	}

	@Override
	public BigDecimal getFirstDecimal(Statistics ctx)
	{
		return ctx.getFirstDecimal();
	}

	@Override
	public BigDecimal getSecondDecimal(Statistics ctx)
	{
		return ctx.getSecondDecimal();
	}

	@Override
	public BigDecimal getThirdDecimal(Statistics ctx)
	{
		return ctx.getThirdDecimal();
	}
}
