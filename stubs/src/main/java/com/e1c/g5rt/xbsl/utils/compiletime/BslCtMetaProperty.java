// Stand-in for the host platform: the compile-time descriptor of a property (names and value types).
package com.e1c.g5rt.xbsl.utils.compiletime;

import com.e1c.g5rt.types.IG5TypeRef;
import com.e1c.g5rt.types.utils.QNames;

public class BslCtMetaProperty
{
	private final QNames names;
	private final IG5TypeRef[] types;

	public BslCtMetaProperty(String en, String ru, IG5TypeRef... types)
	{
		this.names = QNames.inStd(en, ru);
		this.types = types.clone();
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
