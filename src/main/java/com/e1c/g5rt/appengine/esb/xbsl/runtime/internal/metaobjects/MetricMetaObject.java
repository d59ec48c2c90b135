/*
 * Builds the script-visible meta object for a Metric. It registers name, type and description
 * properties and the getValue and getValueForPeriod methods. When MetaObjectFactory yields an
 * increase procedure for this metric's metadata, it also registers a MetricIncreaseProc. That
 * procedure pairs the call's leading string arguments with the metric's parameter ids in metadata
 * order and passes them, with the trailing amount, to Metric.increase.
 */
package com.e1c.g5rt.appengine.esb.xbsl.runtime.internal.metaobjects;

import com.e1c.g5rt.appengine.esb.common.rtmetadata.IMetricInfoRtMetadata;
import com.e1c.g5rt.appengine.esb.common.rtmetadata.IMetricParameterInfoRtMetadata;
import com.e1c.g5rt.appengine.esb.runtime.Metric;
import com.e1c.g5rt.appengine.esb.xbsl.compiletime.metaobjects.MetaObjectFactory;
import com.e1c.g5rt.appengine.esb.xbsl.runtime.IMessageList;
import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.xbsl.api.IBslProcess;
import com.e1c.g5rt.xbsl.api.exceptions.IllegalArgumentBslException;
import com.e1c.g5rt.xbsl.api.proxy.BslMetaHelpers;
import com.e1c.g5rt.xbsl.api.proxy.CtToRtMetaMethodProxy;
import com.e1c.g5rt.xbsl.api.proxy.CtToRtMetaProcProxy;
import com.e1c.g5rt.xbsl.utils.compiletime.BslCtMetaProcedure;
import com.e1c.g5rt.xbsl.utils.runtime.RuntimeMetaObject;

import java.math.BigDecimal;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import java8.util.stream.Collectors;

import org.threeten.bp.Instant;

public final class MetricMetaObject
		extends RuntimeMetaObject<Metric>
{
	private static final class MetricIncreaseProc
			extends CtToRtMetaProcProxy<Metric>
	{
		private final List<UUID> parameterIds;

		/**
		 * @param method метапроцедура увеличения метрики
		 * @param parameterIds идентификаторы параметров в порядке аргументов;
		 *          последний аргумент вызова - величина увеличения
		 */
		MetricIncreaseProc(BslCtMetaProcedure method, List<UUID> parameterIds)
		{
			super(method);
			this.parameterIds = parameterIds;
		}

		@Override
		public void invokeProc(Metric target, Object[] actualParameters, IBslProcess process)
		{
			// The amount is cast to BigDecimal. A negative amount is rejected before anything is
			// recorded, and zero is accepted.
			final BigDecimal increase = (BigDecimal) actualParameters[actualParameters.length - 1];
			if (increase.compareTo(BigDecimal.ZERO) < 0)
				throw new IllegalArgumentBslException( //
						IMessageList.Messages.metric_increase_value_must_be_not_negative(target.getName(),
								increase.toString()));

			final Map<UUID, String> parameterValues = new HashMap<>(parameterIds.size());
			// Argument i pairs with parameterIds.get(i). Example: arguments ("eu", "web", 5) with
			// ids [p1, p2] give {p1=eu, p2=web} and an increase of 5. If an id were repeated, only
			// its later value would remain.
			for (int i = 0, length = actualParameters.length; i < length - 1; i++)
				parameterValues.put(parameterIds.get(i), (String) actualParameters[i]);

			target.increase(parameterValues, increase);
		}
	}

	public MetricMetaObject(G5TypeSpec spec, IMetricInfoRtMetadata metricInfoMetadata)
	{
		super(spec);

		addProperty(BslMetaHelpers.prop(MetaObjectFactory.getNameProperty(spec), Metric::getName));
		addProperty(BslMetaHelpers.prop(MetaObjectFactory.getTypeProperty(spec), Metric::getType));
		addProperty(BslMetaHelpers.prop(MetaObjectFactory.getDescriptionProperty(spec), Metric::getDescription));

		addMethod(new CtToRtMetaMethodProxy<Metric>(MetaObjectFactory.getValueMethod(spec))
		{

			@Override
			public Object invoke(Metric target, Object[] actualParameters, IBslProcess process)
			{
				return target.getValue();
			}
		});

		addMethod(new CtToRtMetaMethodProxy<Metric>(MetaObjectFactory.getValueForPeriodMethod(spec))
		{

			@Override
			public Object invoke(Metric target, Object[] actualParameters, IBslProcess process)
			{
				// Both arguments are cast to Instant and passed in call order.
				return target.getValueForPeriod((Instant) actualParameters[0], (Instant) actualParameters[1]);
			}
		});

		final BslCtMetaProcedure increaseMethod = //
				new MetaObjectFactory(spec, metricInfoMetadata).getIncreaseProcedure();
		// A metric whose metadata yields no increase procedure gets no increase method at all.
		if (increaseMethod != null)
		{
			// Ids are collected in metadata order, which must match the argument order of the
			// increase procedure.
			final List<UUID> parameterIds = //
					metricInfoMetadata.getParameterInfos().stream8().map(IMetricParameterInfoRtMetadata::getId)
							.collect(Collectors.toList());
			addMethod(new MetricIncreaseProc(increaseMethod, parameterIds));
		}
	}
}
