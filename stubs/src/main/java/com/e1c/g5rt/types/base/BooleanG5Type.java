// Stand-in for the host platform: the Boolean type.
package com.e1c.g5rt.types.base;

import com.e1c.g5rt.types.utils.QNames;

public final class BooleanG5Type
	extends ClassG5Type
{
	public static final BooleanG5Type INSTANCE = new BooleanG5Type();

	private BooleanG5Type()
	{
		super(QNames.inStd("Boolean", "Булево"), Boolean.class);
	}
}
