/*
 * Exposes a node value to scripts through two read-only properties, its node and its value. Both
 * take their names and types from the compile-time metaobject.
 */
package com.e1c.g5rt.appengine.esb.xbsl.runtime.internal.metaobjects;

import com.e1c.g5rt.appengine.esb.runtime.NodeValue;
import com.e1c.g5rt.appengine.esb.xbsl.compiletime.metaobjects.NodeValueCtMetaObject;
import com.e1c.g5rt.xbsl.api.proxy.BslMetaHelpers;
import com.e1c.g5rt.xbsl.utils.runtime.RuntimeMetaObject;

import java.util.function.Function;

public final class ValueMetaObject extends RuntimeMetaObject<NodeValue> {

	public ValueMetaObject(NodeValueCtMetaObject metaObject) {
		super(metaObject.owner());
		addProperty(BslMetaHelpers.prop(metaObject.nodeProperty(), (Function<NodeValue, Object>) NodeValue::getNode));
		addProperty(BslMetaHelpers.prop(metaObject.valueProperty(), (Function<NodeValue, Object>) this::getValue));
	}

	/**
	 * A null stored value is returned to scripts as Undefined, which matches the StructMetaObject
	 * read convention.
	 */
	private Object getValue(NodeValue value) {
		return nullToBslUndefined(value.getValue());
	}

}
