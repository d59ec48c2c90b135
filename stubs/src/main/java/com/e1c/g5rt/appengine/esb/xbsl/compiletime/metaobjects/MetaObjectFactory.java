// Stand-in for the host platform: compile-time members of a metric.
package com.e1c.g5rt.appengine.esb.xbsl.compiletime.metaobjects;

import com.e1c.g5rt.appengine.esb.common.rtmetadata.IMetricInfoRtMetadata;
import com.e1c.g5rt.appengine.esb.xbsl.compiletime.EsbCompiletimeTypes;
import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.types.base.StringG5Type;
import com.e1c.g5rt.xbsl.utils.compiletime.BslCtMetaFunction;
import com.e1c.g5rt.xbsl.utils.compiletime.BslCtMetaProcedure;
import com.e1c.g5rt.xbsl.utils.compiletime.BslCtMetaProperty;
import com.e1c.g5rt.xbsl.utils.compiletime.BslMetaParameter;

import java.util.ArrayList;
import java.util.List;

public final class MetaObjectFactory
{
	private final IMetricInfoRtMetadata metric;

	public MetaObjectFactory(G5TypeSpec spec, IMetricInfoRtMetadata metric)
	{
		this.metric = metric;
	}

	public static BslCtMetaProperty getNameProperty(G5TypeSpec spec)
	{
		return new BslCtMetaProperty("Name", "Имя", StringG5Type.INSTANCE);
	}

	public static BslCtMetaProperty getTypeProperty(G5TypeSpec spec)
	{
		return new BslCtMetaProperty("Type", "Тип", EsbCompiletimeTypes.ANY);
	}

	public static BslCtMetaProperty getDescriptionProperty(G5TypeSpec spec)
	{
		return new BslCtMetaProperty("Description", "Описание", StringG5Type.INSTANCE);
	}

	public static BslCtMetaFunction getValueMethod(G5TypeSpec spec)
	{
		return new BslCtMetaFunction("GetValue", "ПолучитьЗначение");
	}

	public static BslCtMetaFunction getValueForPeriodMethod(G5TypeSpec spec)
	{
		return new BslCtMetaFunction("GetValueForPeriod", "ПолучитьЗначениеЗаПериод",
			BslMetaParameter.param("Start", "Начало", EsbCompiletimeTypes.DATE),
			BslMetaParameter.param("End", "Окончание", EsbCompiletimeTypes.DATE));
	}

	// One String parameter per metric parameter, in order, then the increase.
	public BslCtMetaProcedure getIncreaseProcedure()
	{
		if (!metric.isIncreasable())
			return null;
		List<BslMetaParameter> params = new ArrayList<>();
		for (long i = 1, count = metric.getParameterInfos().stream8().count(); i <= count; i++)
			params.add(BslMetaParameter.param("Parameter" + i, "Параметр" + i, StringG5Type.INSTANCE));
		params.add(BslMetaParameter.param("Increase", "Увеличение", EsbCompiletimeTypes.NUMBER));
		return new BslCtMetaProcedure("Increase", "Увеличить", params.toArray(new BslMetaParameter[0]));
	}
}
