// Stand-in for the host platform: the script types that the integration bus's compile-time descriptions use.
package com.e1c.g5rt.appengine.esb.xbsl.compiletime;

import com.e1c.g5rt.appengine.esb.runtime.IntegrationProcess;
import com.e1c.g5rt.appengine.esb.runtime.Message;
import com.e1c.g5rt.appengine.esb.runtime.Node;
import com.e1c.g5rt.appengine.esb.runtime.SendOptions;
import com.e1c.g5rt.types.IG5Type;
import com.e1c.g5rt.types.base.ClassG5Type;
import com.e1c.g5rt.types.collections.iface.IG5ReadableArray;
import com.e1c.g5rt.types.collections.iface.IG5ReadableMap;
import com.e1c.g5rt.types.utils.QNames;
import com.e1c.g5rt.xbsl.api.BslException;

import java.math.BigDecimal;
import java.util.UUID;

import org.threeten.bp.Duration;
import org.threeten.bp.Instant;

public final class EsbCompiletimeTypes
{
	public static final IG5Type INTEGRATION_BUS_EXCEPTION_TYPE = type("IntegrationBusException", "ИсключениеИнтеграционнойШины", BslException.class);
	public static final IG5Type NUMBER = type("Number", "Число", BigDecimal.class);
	public static final IG5Type DATE = type("Date", "Дата", Instant.class);
	public static final IG5Type DURATION = type("Duration", "Длительность", Duration.class);
	public static final IG5Type UUID_TYPE = type("UUID", "УникальныйИдентификатор", UUID.class);
	public static final IG5Type ANY = type("Arbitrary", "Произвольный", Object.class);
	public static final IG5Type ARRAY = type("ReadableArray", "ФиксированныйМассив", IG5ReadableArray.class);
	public static final IG5Type MAP = type("ReadableMap", "ФиксированноеСоответствие", IG5ReadableMap.class);
	public static final IG5Type MESSAGE = type("Message", "Сообщение", Message.class);
	public static final IG5Type NODE = type("Node", "Узел", Node.class);
	public static final IG5Type SEND_OPTIONS = type("SendOptions", "ПараметрыОтправки", SendOptions.class);
	public static final IG5Type INTEGRATION_PROCESS = type("IntegrationProcess", "ИнтеграционныйПроцесс", IntegrationProcess.class);

	private static IG5Type type(String en, String ru, Class<?> valueClass)
	{
		return new ClassG5Type(QNames.inStd(en, ru), valueClass);
	}
}
