// Stand-in for the host platform: the String type.
package com.e1c.g5rt.types.base;

import com.e1c.g5rt.types.G5TypeSet;
import com.e1c.g5rt.types.utils.QNames;

public final class StringG5Type
	extends ClassG5Type
{
	public static final StringG5Type INSTANCE = new StringG5Type();

	private StringG5Type()
	{
		super(QNames.inStd("String", "Строка"), String.class);
	}

	public static G5TypeSet typeSet()
	{
		return G5TypeSet.typeSet(INSTANCE);
	}
}
