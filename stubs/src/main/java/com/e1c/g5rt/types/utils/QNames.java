// Stand-in for the host platform: an English and a Russian name, optionally in a namespace.
package com.e1c.g5rt.types.utils;

import com.e1c.g5rt.utils.common.LangAlias;

public final class QNames
{
	private final String namespace;
	private final String en;
	private final String ru;

	public QNames(String namespace, String en, String ru)
	{
		this.namespace = namespace;
		this.en = en;
		this.ru = ru;
	}

	public static QNames inStd(String... names)
	{
		return new QNames(null, names[0], names[names.length - 1]);
	}

	public String getName(LangAlias lang)
	{
		return lang == LangAlias.English ? en : ru;
	}

	public String getFullName(LangAlias lang)
	{
		return namespace == null ? getName(lang) : namespace + "::" + getName(lang);
	}

	public boolean matches(String name)
	{
		return en.equalsIgnoreCase(name) || ru.equalsIgnoreCase(name);
	}

	@Override
	public String toString()
	{
		return getFullName(LangAlias.English);
	}
}
