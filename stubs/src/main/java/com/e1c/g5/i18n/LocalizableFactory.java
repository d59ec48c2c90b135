// Stand-in for the host platform: builds a message list whose methods format their @RuString pattern.
package com.e1c.g5.i18n;

import java.lang.reflect.Proxy;
import java.text.MessageFormat;
import java.util.Locale;

public final class LocalizableFactory
{
	private LocalizableFactory()
	{
	}

	public static <T> T create(Class<T> iface)
	{
		return iface.cast(Proxy.newProxyInstance(iface.getClassLoader(), new Class<?>[] { iface }, (proxy, m, args) ->
		{
			RuString text = m.getAnnotation(RuString.class);
			if (text != null)
				return new MessageFormat(text.value(), Locale.forLanguageTag("ru")).format(args == null ? new Object[0] : args);
			switch (m.getName())
			{
				case "equals":
					return proxy == args[0];
				case "hashCode":
					return System.identityHashCode(proxy);
				default:
					return iface.getName();
			}
		}));
	}
}
