// Stand-in for the host platform: dispatches a message parameter's Java value to the converter method for its class.
package com.e1c.g5rt.esb.api;

import java.math.BigDecimal;
import java.util.Date;
import java.util.List;
import java.util.Map;

import org.threeten.bp.Duration;
import org.threeten.bp.Instant;

public abstract class AbstractMessageParameterConverter<T>
{
	@SuppressWarnings("unchecked")
	public T convert(Object v)
	{
		if (v == null)
			return convertNull();
		if (v instanceof String)
			return convertString((String) v);
		if (v instanceof BigDecimal)
			return convertBigDecimal((BigDecimal) v);
		if (v instanceof Boolean)
			return convertBoolean((Boolean) v);
		if (v instanceof Integer)
			return convertInteger((Integer) v);
		if (v instanceof Byte)
			return convertByte((Byte) v);
		if (v instanceof Short)
			return convertShort((Short) v);
		if (v instanceof Long)
			return convertLong((Long) v);
		if (v instanceof Float)
			return convertFloat((Float) v);
		if (v instanceof Double)
			return convertDouble((Double) v);
		if (v instanceof Character)
			return convertCharacter((Character) v);
		if (v instanceof byte[])
			return convertByteArray((byte[]) v);
		if (v instanceof Date)
			return convertDate((Date) v);
		if (v instanceof Duration)
			return convertDuration((Duration) v);
		if (v instanceof Instant)
			return convertInstant((Instant) v);
		if (v instanceof List)
			return convertList((List<Object>) v);
		if (v instanceof Map)
			return convertMap((Map<String, Object>) v);
		throw new UnsupportedOperationException(v.getClass().getName());
	}

	public abstract T convertNull();

	public abstract T convertString(String value);

	public abstract T convertBigDecimal(BigDecimal value);

	public abstract T convertBoolean(Boolean value);

	public abstract T convertInteger(Integer value);

	public abstract T convertByte(Byte value);

	public abstract T convertShort(Short value);

	public abstract T convertLong(Long value);

	public abstract T convertFloat(Float value);

	public abstract T convertDouble(Double value);

	public abstract T convertCharacter(Character value);

	public abstract T convertByteArray(byte[] value);

	public abstract T convertDate(Date value);

	public abstract T convertDuration(Duration value);

	public abstract T convertInstant(Instant value);

	public abstract T convertList(List<Object> value);

	public abstract T convertMap(Map<String, Object> value);
}
