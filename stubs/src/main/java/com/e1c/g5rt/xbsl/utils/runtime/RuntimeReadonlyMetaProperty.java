// Stand-in for the host platform: a read-only property of a type.
package com.e1c.g5rt.xbsl.utils.runtime;

import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.types.IG5Type;
import com.e1c.g5rt.types.utils.QNames;
import com.e1c.g5rt.xbsl.api.IBslProcess;
import com.e1c.g5rt.xbsl.api.IMetaProperty;

import java.util.Collection;

public abstract class RuntimeReadonlyMetaProperty<T>
	implements IMetaProperty<T>
{
	private final QNames names;

	protected RuntimeReadonlyMetaProperty(G5TypeSpec declaringType, QNames names, Collection<? extends IG5Type> valueTypes)
	{
		this.names = names;
	}

	@Override
	public QNames getNames()
	{
		return names;
	}

	@Override
	public abstract Object getFrom(T target, IBslProcess process);
}
