// Stand-in for the host platform: compile-time members of an exchange node.
package com.e1c.g5rt.appengine.esb.xbsl.compiletime.metaobjects;

import static com.e1c.g5rt.appengine.esb.xbsl.compiletime.EsbCompiletimeTypes.DURATION;
import static com.e1c.g5rt.appengine.esb.xbsl.compiletime.EsbCompiletimeTypes.NODE;
import static com.e1c.g5rt.appengine.esb.xbsl.compiletime.EsbCompiletimeTypes.NUMBER;
import static com.e1c.g5rt.appengine.esb.xbsl.compiletime.EsbCompiletimeTypes.UUID_TYPE;
import static com.e1c.g5rt.xbsl.utils.compiletime.BslMetaParameter.param;

import com.e1c.g5rt.appengine.esb.xbsl.compiletime.EsbCompiletimeTypes;
import com.e1c.g5rt.types.G5TypeSet;
import com.e1c.g5rt.types.IG5TypeRef;
import com.e1c.g5rt.types.base.BooleanG5Type;
import com.e1c.g5rt.types.base.IterableG5Type;
import com.e1c.g5rt.types.base.StringG5Type;
import com.e1c.g5rt.types.base.UndefinedG5Type;
import com.e1c.g5rt.xbsl.utils.compiletime.BslCtMetaFunction;
import com.e1c.g5rt.xbsl.utils.compiletime.BslCtMetaProcedure;
import com.e1c.g5rt.xbsl.utils.compiletime.BslCtMetaProperty;

public final class ExchangeNodeMetaType
{
	private static final IG5TypeRef STRING = StringG5Type.INSTANCE;
	private static final IG5TypeRef BOOLEAN = BooleanG5Type.INSTANCE;

	public static final BslCtMetaProperty DESCRIPTION = p("Description", "Описание", STRING),
		IDENTIFIER = p("Identifier", "Идентификатор", STRING),
		STATE = p("State", "Состояние", STRING),
		ADDRESS = p("Address", "Адрес", STRING),
		PORT = p("Port", "Порт", NUMBER),
		PROTOCOL = p("Protocol", "Протокол", STRING),
		TIMEOUT = p("Timeout", "Таймаут", DURATION),
		SENDER = p("Sender", "Отправитель", STRING),
		PARALLELISM = p("Parallelism", "Параллельность", NUMBER),
		RETRY_COUNT = p("RetryCount", "КоличествоПовторов", NUMBER),
		MAX_SIZE = p("MaxSize", "МаксимальныйРазмер", NUMBER),
		BATCH_SIZE = p("BatchSize", "РазмерПакета", NUMBER),
		LIFETIME = p("Lifetime", "ВремяЖизни", NUMBER),
		PRIORITY = p("Priority", "Приоритет", NUMBER),
		ENABLED = p("Enabled", "Включен", BOOLEAN),
		ACTIVE = p("Active", "Активен", BOOLEAN),
		RESOURCE = p("Resource", "Ресурс", STRING),
		COUNT = p("Count", "Количество", NUMBER, UndefinedG5Type.INSTANCE),
		INTERVAL = p("Interval", "Интервал", DURATION);

	public static final BslCtMetaProcedure SEND = new BslCtMetaProcedure("Send", "Отправить",
		param("Message", "Сообщение", EsbCompiletimeTypes.MESSAGE),
		param("Recipients", "Получатели", STRING, UUID_TYPE, NODE,
			IterableG5Type.of(G5TypeSet.typeSet(STRING, UUID_TYPE, NODE))));
	public static final BslCtMetaFunction IS_PRIMARY = new BslCtMetaFunction("IsPrimary", "ЭтоОсновной");
	public static final BslCtMetaFunction IS_SECONDARY = new BslCtMetaFunction("IsSecondary", "ЭтоРезервный");
	public static final BslCtMetaFunction CONFIGURE = new BslCtMetaFunction("Configure", "Настроить",
		param("Interval", "Интервал", NUMBER),
		param("Options", "Параметры", EsbCompiletimeTypes.SEND_OPTIONS, UndefinedG5Type.INSTANCE),
		param("Attachments", "Вложения", BOOLEAN));

	private static BslCtMetaProperty p(String en, String ru, IG5TypeRef... types)
	{
		return new BslCtMetaProperty(en, ru, types);
	}
}
