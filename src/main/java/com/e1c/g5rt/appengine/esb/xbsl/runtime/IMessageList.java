package com.e1c.g5rt.appengine.esb.xbsl.runtime;

import com.e1c.g5.i18n.Localizable;
import com.e1c.g5.i18n.LocalizableFactory;
import com.e1c.g5.i18n.RuString;

/**
 * Локализованные сообщения для модуля com.e1c.g5rt.appengine.esb.xbsl.runtime
 */
@Localizable

public interface IMessageList
{
	/**
	 * Инстанс класса для вызова локализованных методов
	 */
	IMessageList Messages = LocalizableFactory.create(IMessageList.class);

	/**
	 * Элемент перечислимого {0}, переданного в параметре {1} имеет недопустимый тип. Ожидается: {2}
	 *
	 * @param parameterItemNum {@code int}
	 * @param param {@code int}
	 * @param expected {@code String}
	 * @return Сообщение
	 */
	@RuString(value = "Элемент перечислимого {0}, переданного в параметре {1} имеет недопустимый тип. Ожидается: {2}")
	String invalid_iterable_item_type(int parameterItemNum, int param, String expected);

	/**
	 * Неверный тип параметра {0}. Ожидается: {1}
	 *
	 * @param param {@code int}
	 * @param expected {@code String}
	 * @return Сообщение
	 */
	@RuString(value = "Неверный тип параметра {0}. Ожидается: {1}")
	String invalid_param_type(int param, String expected);

	/**
	 * Ошибка отправки сообщения, процесс {0}. Неверное имя узла "{1}"
	 *
	 * @param processId {@code String}
	 * @param nodeName {@code String}
	 * @return Сообщение
	 */
	@RuString(value = "Ошибка отправки сообщения, процесс {0}. Неверное имя узла \"{1}\"")
	String send_error_invalid_node_name(String processId, String nodeName);

	/**
	 * Ошибка отправки сообщения, процесс {0}. Неверный идентификатор узла "{1}"
	 *
	 * @param processId {@code String}
	 * @param nodeId {@code String}
	 * @return Сообщение
	 */
	@RuString(value = "Ошибка отправки сообщения, процесс {0}. Неверный идентификатор узла \"{1}\"")
	String send_error_invalid_node_id(String processId, String nodeId);

	/**
	 * Ошибка отправки сообщения, процесс {0}. Неверный тип узла "{1}"
	 *
	 * @param processId {@code String}
	 * @param nodeType {@code String}
	 * @return Сообщение
	 */
	@RuString(value = "Ошибка отправки сообщения, процесс {0}. Неверный тип узла \"{1}\"")
	String send_error_invalid_node_type(String processId, String nodeType);

	/**
	 * Ошибка отправки сообщения, процесс {0}. Причина: {1}
	 *
	 * @param processId {@code String}
	 * @param errorMes {@code String}
	 * @return Сообщение
	 */
	@RuString(value = "Ошибка отправки сообщения, процесс {0}. Причина: {1}")
	String send_error(String processId, String errorMes);

	/**
	 * Ошибка увеличения значения метрики "{0}". Неверное значение: {1}, ожидается неотрицательное число
	 *
	 * @param metricId {@code String}
	 * @param value {@code String}
	 * @return Сообщение
	 */
	@RuString(value = "Ошибка увеличения значения метрики \"{0}\". Неверное значение: {1}, ожидается неотрицательное число")
	String metric_increase_value_must_be_not_negative(String metricId, String value);

	/**
	 * Интеграционная шина не работает с приложением "{0}", потому что не запущено приложение или его сервисы.
	 *
	 * @param applicationId {@code String}
	 * @return Сообщение
	 */
	@RuString(value = "Интеграционная шина не работает с приложением \"{0}\", потому что не запущено приложение или его сервисы.")
	String notHandlingApplication(String applicationId);

	/**
	 * Неизвестный процесс интеграции "{0}"
	 *
	 * @param processId {@code String}
	 * @return Сообщение
	 */
	@RuString(value = "Неизвестный процесс интеграции \"{0}\"")
	String unknown_integration_process(String processId);

	/**
	 * Сообщение не содержит параметр "{0}"
	 *
	 * @param parameterName {@code String}
	 * @return Сообщение
	 */
	@RuString(value = "Сообщение не содержит параметр \"{0}\"")
	String messageContainsNoParameter(String parameterName);

	/**
	 * Неподдерживаемый тип параметра сообщения. Должен быть тип Строка|Число|Булево|Длительность|Момент|ЧитаемыйМассив<Объект?>|ЧитаемоеСоответствие<Строка,Объект?>?
	 *
	 * @return Сообщение
	 */
	@RuString(value = "Неподдерживаемый тип параметра сообщения. Должен быть тип Строка|Число|Булево|Длительность|Момент|ЧитаемыйМассив<Объект?>|ЧитаемоеСоответствие<Строка,Объект?>?")
	String unsupportedMessageParameterType();
}
