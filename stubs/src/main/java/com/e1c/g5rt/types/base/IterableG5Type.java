// Stand-in for the host platform: an iterable whose items all fit a type set.
package com.e1c.g5rt.types.base;

import com.e1c.g5rt.types.G5TypeSet;
import com.e1c.g5rt.types.IG5Type;
import com.e1c.g5rt.types.collections.iface.IG5Iterable;
import com.e1c.g5rt.types.utils.QNames;
import com.e1c.g5rt.utils.common.LangAlias;

public final class IterableG5Type
	implements IG5Type
{
	private static final QNames NAMES = QNames.inStd("Iterable", "Перечислимое");
	private final G5TypeSet itemTypes;

	private IterableG5Type(G5TypeSet itemTypes)
	{
		this.itemTypes = itemTypes;
	}

	public static IterableG5Type of(G5TypeSet itemTypes)
	{
		return new IterableG5Type(itemTypes);
	}

	@Override
	public QNames getQNames()
	{
		return NAMES;
	}

	@Override
	public String getSignature(LangAlias lang)
	{
		return NAMES.getFullName(lang) + "<" + itemTypes.getSignature(lang) + ">";
	}

	@Override
	public boolean canValueBeAssigned(Object value)
	{
		if (!(value instanceof IG5Iterable))
			return false;
		for (Object item : (IG5Iterable<?>) value)
			if (!itemTypes.canValueBeAssigned(item))
				return false;
		return true;
	}
}
