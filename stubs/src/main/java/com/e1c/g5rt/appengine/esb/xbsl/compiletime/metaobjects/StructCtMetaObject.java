// Stand-in for the host platform: compile-time fixed methods of a struct.
package com.e1c.g5rt.appengine.esb.xbsl.compiletime.metaobjects;

import com.e1c.g5rt.appengine.esb.xbsl.compiletime.EsbCompiletimeTypes;
import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.xbsl.utils.compiletime.BslCtMetaFunction;
import com.e1c.g5rt.xbsl.utils.compiletime.BslCtMetaProcedure;
import com.e1c.g5rt.xbsl.utils.compiletime.BslMetaParameter;

public final class StructCtMetaObject
{
	public static BslCtMetaFunction propertyNamesFunction(G5TypeSpec struct)
	{
		return new BslCtMetaFunction("PropertyNames", "ИменаСвойств");
	}

	public static BslCtMetaFunction propertyTypesFunction(G5TypeSpec struct)
	{
		return new BslCtMetaFunction("PropertyTypes", "ТипыСвойств");
	}

	public static BslCtMetaFunction propertyValuesFunction(G5TypeSpec struct)
	{
		return new BslCtMetaFunction("PropertyValues", "ЗначенияСвойств");
	}

	public static BslCtMetaProcedure setPropertiesFunction(G5TypeSpec struct)
	{
		return new BslCtMetaProcedure("SetProperties", "УстановитьСвойства",
			BslMetaParameter.param("Values", "Значения", EsbCompiletimeTypes.MAP));
	}
}
