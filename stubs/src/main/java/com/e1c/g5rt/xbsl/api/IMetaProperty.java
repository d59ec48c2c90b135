// Stand-in for the host platform: a named property that reads (and maybe writes) a target.
package com.e1c.g5rt.xbsl.api;

import com.e1c.g5rt.types.utils.QNames;

public interface IMetaProperty<T>
{
	QNames getNames();

	Object getFrom(T target, IBslProcess process);

	default void setTo(T target, Object value, IBslProcess process)
	{
		throw new IllegalStateException("Read-only property " + getNames());
	}
}
