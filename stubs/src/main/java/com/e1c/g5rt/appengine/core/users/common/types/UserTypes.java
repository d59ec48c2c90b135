// Stand-in for the host platform: the user type.
package com.e1c.g5rt.appengine.core.users.common.types;

import com.e1c.g5rt.appengine.core.users.common.User;
import com.e1c.g5rt.types.IG5Type;
import com.e1c.g5rt.types.base.ClassG5Type;
import com.e1c.g5rt.types.utils.QNames;

public final class UserTypes
{
	public static final IG5Type USER = new ClassG5Type(QNames.inStd("User", "Пользователь"), User.class);
}
