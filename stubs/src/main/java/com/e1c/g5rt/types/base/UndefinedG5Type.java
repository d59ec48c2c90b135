// Stand-in for the host platform: the Undefined type and its single value.
package com.e1c.g5rt.types.base;

import com.e1c.g5rt.types.utils.QNames;

public final class UndefinedG5Type
	extends ClassG5Type
{
	public static final UndefinedG5Type INSTANCE = new UndefinedG5Type();
	public static final UndefinedValue VALUE_INSTANCE = UndefinedValue.INSTANCE;

	private UndefinedG5Type()
	{
		super(QNames.inStd("Undefined", "Неопределено"), UndefinedValue.class);
	}

	public static final class UndefinedValue
	{
		public static final UndefinedValue INSTANCE = new UndefinedValue();

		private UndefinedValue()
		{
		}

		@Override
		public String toString()
		{
			return "Неопределено";
		}
	}
}
