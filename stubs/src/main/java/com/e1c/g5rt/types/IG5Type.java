// Stand-in for the host platform: a type with a bilingual name; its signature is its full name.
package com.e1c.g5rt.types;

import com.e1c.g5rt.types.utils.QNames;
import com.e1c.g5rt.utils.common.LangAlias;

public interface IG5Type
	extends IG5TypeRef
{
	QNames getQNames();

	@Override
	default String getSignature(LangAlias lang)
	{
		return getQNames().getFullName(lang);
	}
}
