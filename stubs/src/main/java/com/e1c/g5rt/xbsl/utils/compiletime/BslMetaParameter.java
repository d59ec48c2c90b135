// Stand-in for the host platform: a method parameter with its names and allowed types.
package com.e1c.g5rt.xbsl.utils.compiletime;

import com.e1c.g5rt.types.IG5TypeRef;
import com.e1c.g5rt.types.utils.QNames;

public final class BslMetaParameter
{
	private final QNames names;
	private final IG5TypeRef[] types;

	private BslMetaParameter(QNames names, IG5TypeRef[] types)
	{
		this.names = names;
		this.types = types.clone();
	}

	public static BslMetaParameter param(String en, String ru, IG5TypeRef... types)
	{
		return new BslMetaParameter(QNames.inStd(en, ru), types);
	}

	public QNames getNames()
	{
		return names;
	}

	public IG5TypeRef[] getTypes()
	{
		return types.clone();
	}
}
