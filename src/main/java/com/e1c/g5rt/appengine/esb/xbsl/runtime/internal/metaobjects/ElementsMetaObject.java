/*
 * Exposes each element listed in the scheme's runtime metadata as a read-only property of a
 * SchemeObject, so a script can read an element by its name.
 */
package com.e1c.g5rt.appengine.esb.xbsl.runtime.internal.metaobjects;

import com.e1c.g5rt.appengine.esb.common.rtmetadata.ISchemeRtMetadata;
import com.e1c.g5rt.appengine.esb.common.types.SchemeElementTypes;
import com.e1c.g5rt.appengine.esb.runtime.SchemeObject;
import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.xbsl.utils.runtime.RuntimeMetaObject;

public final class ElementsMetaObject extends RuntimeMetaObject<SchemeObject> {

	public ElementsMetaObject(G5TypeSpec typeSpec, ISchemeRtMetadata elementsRtMetadata) {
		super(typeSpec);

		// Each property uses the element name twice, as its two names, and resolves at read time
		// by calling getElement with that same name on the owning SchemeObject.
		elementsRtMetadata.getElements().forEach(element -> addProperty(new ReadonlyFunctionMetaProperty<SchemeObject>(
			typeSpec,
			element.getName(),
			element.getName(),
			list(SchemeElementTypes.ELEMENT),
			it -> it.getElement(element.getName())
		)));
	}
}
