package com.e1c.g5rt.appengine.esb.xbsl.runtime.internal.metaobjects;

import com.e1c.g5rt.appengine.esb.common.types.EsbTypeSpecs;
import com.e1c.g5rt.xbsl.utils.runtime.RuntimeMetaObject;

/**
 * Meta object of the null type; it declares no properties or methods.
 */
public final class NullMetaType extends RuntimeMetaObject<Object> {

	public NullMetaType() {
		super(EsbTypeSpecs.NULL_TYPE);
	}
}
