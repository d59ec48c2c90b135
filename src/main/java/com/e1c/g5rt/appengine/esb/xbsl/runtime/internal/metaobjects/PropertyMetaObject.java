/*
 * Builds a meta-object for MetaValue with the one property that a PropertyMetaType declares.
 * Reading that property returns the MetaValue's value, and a null value is passed through
 * nullToBslUndefined.
 */
package com.e1c.g5rt.appengine.esb.xbsl.runtime.internal.metaobjects;

import com.e1c.g5rt.appengine.esb.runtime.MetaValue;
import com.e1c.g5rt.appengine.esb.xbsl.compiletime.metaobjects.PropertyMetaType;
import com.e1c.g5rt.xbsl.api.proxy.BslMetaHelpers;
import com.e1c.g5rt.xbsl.utils.runtime.RuntimeMetaObject;

import java.util.function.Function;

public final class PropertyMetaObject extends RuntimeMetaObject<MetaValue> {

	public PropertyMetaObject(PropertyMetaType mt) {
		super(mt.owner());

		addProperty(BslMetaHelpers.prop(mt.getProperty(), (Function<MetaValue, Object>) this::readValueOrUndefined));
	}

	private Object readValueOrUndefined(MetaValue mv) {
		return nullToBslUndefined(mv.getValue());
	}
}
