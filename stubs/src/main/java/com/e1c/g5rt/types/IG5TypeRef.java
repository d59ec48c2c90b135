// Stand-in for the host platform: a reference to a type, able to test a value.
package com.e1c.g5rt.types;

import com.e1c.g5rt.utils.common.LangAlias;

public interface IG5TypeRef
{
	boolean canValueBeAssigned(Object value);

	String getSignature(LangAlias lang);
}
