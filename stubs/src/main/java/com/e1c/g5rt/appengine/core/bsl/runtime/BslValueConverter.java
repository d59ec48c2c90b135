// Stand-in for the host platform: turns Java values into script values.
package com.e1c.g5rt.appengine.core.bsl.runtime;

import com.e1c.g5rt.types.base.UndefinedG5Type;

import java.math.BigDecimal;

public final class BslValueConverter
{
	public static Object toBslValue(Object value)
	{
		if (value == null)
			return UndefinedG5Type.VALUE_INSTANCE;
		return value instanceof Number && !(value instanceof BigDecimal) ? new BigDecimal(value.toString()) : value;
	}
}
