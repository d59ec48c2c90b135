/*
 * Runtime metaobject for node owners; it registers no members and takes its owner type from the
 * compile-time metaobject.
 */
package com.e1c.g5rt.appengine.esb.xbsl.runtime.internal.metaobjects;

import com.e1c.g5rt.appengine.esb.runtime.NodeOwner;
import com.e1c.g5rt.appengine.esb.xbsl.compiletime.metaobjects.NodeOwnerCtMetaObject;
import com.e1c.g5rt.xbsl.utils.runtime.RuntimeMetaObject;

public final class OwnerMetaObject extends RuntimeMetaObject<NodeOwner> {

	public OwnerMetaObject(NodeOwnerCtMetaObject metaObject) {
		super(metaObject.owner());
	}
}
