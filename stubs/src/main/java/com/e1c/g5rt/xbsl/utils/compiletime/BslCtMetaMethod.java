// Stand-in for the host platform: the compile-time descriptor of a method (names and parameters).
package com.e1c.g5rt.xbsl.utils.compiletime;

import com.e1c.g5rt.types.utils.QNames;

import java.util.Arrays;
import java.util.List;

public class BslCtMetaMethod
{
	private final QNames names;
	private final List<BslMetaParameter> params;

	public BslCtMetaMethod(String en, String ru, BslMetaParameter... params)
	{
		this.names = QNames.inStd(en, ru);
		this.params = List.copyOf(Arrays.asList(params));
	}

	public QNames getNames()
	{
		return names;
	}

	public List<BslMetaParameter> getParams()
	{
		return params;
	}
}
