/*
 * Exposes a DynamicObject to the script runtime from a DynamicMetaType. Each declared property
 * reads the object's value under that property's name through getValue, and the type's single
 * method forwards to DynamicObject::invoke.
 */
package com.e1c.g5rt.appengine.esb.xbsl.runtime.internal.metaobjects;

import com.e1c.g5rt.appengine.esb.runtime.DynamicObject;
import com.e1c.g5rt.appengine.esb.xbsl.compiletime.metaobjects.DynamicMetaType;
import com.e1c.g5rt.xbsl.api.proxy.BslMetaHelpers;
import com.e1c.g5rt.xbsl.utils.runtime.RuntimeMetaObject;

import java.util.function.Function;

public final class DynamicMetaObject extends RuntimeMetaObject<DynamicObject> {
	public DynamicMetaObject(DynamicMetaType mt) {
		super(mt.owner());

		mt.getProperties().forEach((name, property) ->
				addProperty(BslMetaHelpers.prop(property, (Function<DynamicObject, Object>) object -> object.getValue(name))));

		addMethod(BslMetaHelpers.func(mt.getMethod(), DynamicObject::invoke));
	}
}
