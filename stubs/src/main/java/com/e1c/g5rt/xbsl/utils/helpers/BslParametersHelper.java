// Stand-in for the host platform: reads an argument checked against the method's declared parameter types.
package com.e1c.g5rt.xbsl.utils.helpers;

import com.e1c.g5rt.types.G5TypeSet;
import com.e1c.g5rt.utils.common.LangAlias;
import com.e1c.g5rt.xbsl.api.MetaMethod;
import com.e1c.g5rt.xbsl.api.exceptions.TypeCheckException;
import com.e1c.g5rt.xbsl.utils.compiletime.BslMetaParameter;

public final class BslParametersHelper
{
	private BslParametersHelper()
	{
	}

	@SuppressWarnings("unchecked")
	public static <T> T asType(Object[] args, MetaMethod<?> method, int index)
	{
		BslMetaParameter param = method.getParams().get(index);
		G5TypeSet types = G5TypeSet.typeSet(param.getTypes());
		if (!types.canValueBeAssigned(args[index]))
			throw new TypeCheckException(method.getNames() + ": parameter " + param.getNames() + " must be "
				+ types.getSignature(LangAlias.English));
		return (T) args[index];
	}
}
