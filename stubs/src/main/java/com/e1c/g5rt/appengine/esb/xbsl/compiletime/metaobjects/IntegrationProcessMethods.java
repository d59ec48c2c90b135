// Stand-in for the host platform: the names of an integration process's participant methods.
package com.e1c.g5rt.appengine.esb.xbsl.compiletime.metaobjects;

import com.e1c.g5rt.types.utils.QNames;

public final class IntegrationProcessMethods
{
	public static final QNames ADD_TO_GROUPS = QNames.inStd("AddToGroups", "ДобавитьВГруппы");
	public static final QNames REMOVE_FROM_GROUPS = QNames.inStd("RemoveFromGroups", "УдалитьИзГрупп");
	public static final QNames SET_PARTICIPANT_USER = QNames.inStd("SetParticipantUser", "УстановитьПользователяУчастника");
	public static final QNames REMOVE_PARTICIPANTS = QNames.inStd("RemoveParticipants", "УдалитьУчастников");
	public static final QNames FIND_PARTICIPANT = QNames.inStd("FindParticipant", "НайтиУчастника");
}
