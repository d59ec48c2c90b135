// Stand-in for the host platform: the script type of scheme elements.
package com.e1c.g5rt.appengine.esb.common.types;

import com.e1c.g5rt.types.IG5Type;
import com.e1c.g5rt.types.base.ClassG5Type;
import com.e1c.g5rt.types.utils.QNames;

public final class SchemeElementTypes
{
	public static final IG5Type ELEMENT = new ClassG5Type(QNames.inStd("SchemeElement", "ЭлементСхемы"), Object.class);
}
