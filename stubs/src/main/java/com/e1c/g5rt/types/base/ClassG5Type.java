// Stand-in for the host platform: a type whose values are the instances of one Java class.
package com.e1c.g5rt.types.base;

import com.e1c.g5rt.types.IG5Type;
import com.e1c.g5rt.types.utils.QNames;

public class ClassG5Type
	implements IG5Type
{
	private final QNames names;
	private final Class<?> valueClass;

	public ClassG5Type(QNames names, Class<?> valueClass)
	{
		this.names = names;
		this.valueClass = valueClass;
	}

	@Override
	public QNames getQNames()
	{
		return names;
	}

	@Override
	public boolean canValueBeAssigned(Object value)
	{
		return valueClass.isInstance(value);
	}
}
