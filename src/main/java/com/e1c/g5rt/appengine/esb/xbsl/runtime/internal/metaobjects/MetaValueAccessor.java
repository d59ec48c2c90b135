/*
 * Reads the primary and secondary parts of a MetaValue and converts each to a script value with
 * BslValueConverter.toBslValue. The class holds no state, and a shared INSTANCE is provided.
 */
package com.e1c.g5rt.appengine.esb.xbsl.runtime.internal.metaobjects;

import static com.e1c.g5rt.appengine.core.bsl.runtime.BslValueConverter.toBslValue;

import com.e1c.g5rt.appengine.esb.runtime.MetaValue;
import com.e1c.g5rt.appengine.esb.xbsl.compiletime.metaobjects.ValueMetaType;

public final class MetaValueAccessor implements ValueMetaType<MetaValue, Object, Object> {

	public static final MetaValueAccessor INSTANCE = new MetaValueAccessor();

	@Override
	public Object getPrimaryValue(MetaValue value) {
		return toBslValue(value.getPrimary());
	}

	@Override
	public Object getSecondaryValue(MetaValue value) {
		return toBslValue(value.getSecondary());
	}
}
