// Stand-in for the host platform: the bus runtime's localized messages.
package com.e1c.g5rt.appengine.esb.runtime;

import com.e1c.g5.i18n.Localizable;
import com.e1c.g5.i18n.LocalizableFactory;
import com.e1c.g5.i18n.RuString;

@Localizable
public interface IMessageList
{
	IMessageList INSTANCE = LocalizableFactory.create(IMessageList.class);

	@RuString(value = "Не найден модуль интеграционного процесса {0}")
	String unknownModule(String processTypeSignature);

	@RuString(value = "Метод {0} не найден в модуле {1}")
	String unknownMethod(String methodName, String moduleFullName);

	@RuString(value = "Нельзя изменить параметр сообщения \"{0}\"")
	String unableToModifyHeader(String paramName);
}
