// Stand-in for the host platform: the kinds of scheme nodes.
package com.e1c.g5rt.appengine.esb.common.types;

import com.e1c.g5rt.appengine.core.mdd.common.types.LocalizedName;

public enum NodeKind
{
	INPUT("Input", "Вход"),
	OUTPUT("Output", "Выход"),
	TRANSFORMATION("Transformation", "Преобразование"),
	ROUTING("Routing", "Маршрутизация");

	private final LocalizedName name;

	NodeKind(String en, String ru)
	{
		this.name = new LocalizedName(en, ru);
	}

	public LocalizedName getName()
	{
		return name;
	}
}
