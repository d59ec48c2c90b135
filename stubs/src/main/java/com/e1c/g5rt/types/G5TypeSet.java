// Stand-in for the host platform: a union of types; a value fits when one of the types accepts it.
package com.e1c.g5rt.types;

import com.e1c.g5rt.utils.common.LangAlias;

import java.util.Arrays;
import java.util.stream.Collectors;

public final class G5TypeSet
	implements IG5TypeRef
{
	private final IG5TypeRef[] types;

	private G5TypeSet(IG5TypeRef[] types)
	{
		this.types = types.clone();
	}

	public static G5TypeSet typeSet(IG5TypeRef... types)
	{
		return new G5TypeSet(types);
	}

	@Override
	public boolean canValueBeAssigned(Object value)
	{
		return Arrays.stream(types).anyMatch(t -> t.canValueBeAssigned(value));
	}

	@Override
	public String getSignature(LangAlias lang)
	{
		return Arrays.stream(types).map(t -> t.getSignature(lang)).collect(Collectors.joining("|"));
	}
}
