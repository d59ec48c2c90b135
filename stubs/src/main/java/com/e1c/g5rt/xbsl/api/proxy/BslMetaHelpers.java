// Stand-in for the host platform: builds properties and methods from compile-time descriptors and Java functions.
package com.e1c.g5rt.xbsl.api.proxy;

import com.e1c.g5rt.types.utils.QNames;
import com.e1c.g5rt.xbsl.api.IBslProcess;
import com.e1c.g5rt.xbsl.api.IMetaProperty;
import com.e1c.g5rt.xbsl.api.MetaMethod;
import com.e1c.g5rt.xbsl.utils.compiletime.BslCtMetaMethod;
import com.e1c.g5rt.xbsl.utils.compiletime.BslCtMetaProperty;

import java.util.function.BiConsumer;
import java.util.function.Function;

import java8.util.function.BiFunction;

public final class BslMetaHelpers
{
	private BslMetaHelpers()
	{
	}

	public static <T> IMetaProperty<T> prop(BslCtMetaProperty property, Function<T, Object> getter)
	{
		return build(property, (t, p) -> getter.apply(t), null);
	}

	public static <T> IMetaProperty<T> prop(BslCtMetaProperty property, BiFunction<T, IBslProcess, Object> getter)
	{
		return build(property, getter, null);
	}

	public static <T> IMetaProperty<T> prop(BslCtMetaProperty property, Function<T, Object> getter, BiConsumer<T, Object> setter)
	{
		return build(property, (t, p) -> getter.apply(t), setter);
	}

	private static <T> IMetaProperty<T> build(BslCtMetaProperty property, BiFunction<T, IBslProcess, Object> getter,
		BiConsumer<T, Object> setter)
	{
		return new IMetaProperty<T>()
		{
			@Override
			public QNames getNames()
			{
				return property.getNames();
			}

			@Override
			public Object getFrom(T target, IBslProcess process)
			{
				return getter.apply(target, process);
			}

			@Override
			public void setTo(T target, Object value, IBslProcess process)
			{
				if (setter == null)
					IMetaProperty.super.setTo(target, value, process);
				else
					setter.accept(target, value);
			}
		};
	}

	public static <T> MetaMethod<T> func(BslCtMetaMethod method, java.util.function.BiFunction<T, Object[], Object> body)
	{
		return new MetaMethod<T>(method.getNames(), method.getParams())
		{
			@SuppressWarnings("unchecked")
			@Override
			public Object call(Object target, Object[] args, IBslProcess process)
			{
				return body.apply((T) target, args);
			}
		};
	}
}
