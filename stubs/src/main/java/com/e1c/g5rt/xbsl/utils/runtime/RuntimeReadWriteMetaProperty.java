// Stand-in for the host platform: a read-write property of a type.
package com.e1c.g5rt.xbsl.utils.runtime;

import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.types.IG5Type;
import com.e1c.g5rt.types.utils.QNames;
import com.e1c.g5rt.xbsl.api.IBslProcess;

import java.util.Collection;

public abstract class RuntimeReadWriteMetaProperty<T>
	extends RuntimeReadonlyMetaProperty<T>
{
	protected RuntimeReadWriteMetaProperty(G5TypeSpec declaringType, QNames names, Collection<? extends IG5Type> valueTypes)
	{
		super(declaringType, names, valueTypes);
	}

	@Override
	public abstract void setTo(T target, Object value, IBslProcess process);
}
