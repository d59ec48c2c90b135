// Stand-in for the host platform: resolves type holders for one kind of types.
package com.e1c.g5rt.appengine.core.runtime.api.spi;

import com.e1c.g5rt.appengine.core.mdd.common.types.TypeClass;
import com.e1c.g5rt.types.vals.IG5TypeHolder;

public interface ITypeHolderProvider<T>
{
	TypeClass<T> getTypeClass();

	IG5TypeHolder getTypeHolder(T type);
}
