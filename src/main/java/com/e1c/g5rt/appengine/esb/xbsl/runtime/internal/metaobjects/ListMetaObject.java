/*
 * Gives scripts access to a list of node values: first-item and last-item properties and a
 * find-by-node method. All three are built from a compile-time metaobject that defines their names
 * and types.
 */
package com.e1c.g5rt.appengine.esb.xbsl.runtime.internal.metaobjects;

import com.e1c.g5rt.appengine.esb.runtime.Node;
import com.e1c.g5rt.appengine.esb.runtime.NodeValue;
import com.e1c.g5rt.appengine.esb.runtime.NodeValueList;
import com.e1c.g5rt.appengine.esb.xbsl.compiletime.metaobjects.NodeValueListCtMetaObject;
import com.e1c.g5rt.types.base.UndefinedG5Type;
import com.e1c.g5rt.xbsl.api.IBslProcess;
import com.e1c.g5rt.xbsl.api.proxy.BslMetaHelpers;
import com.e1c.g5rt.xbsl.api.proxy.CtToRtMetaMethodProxy;
import com.e1c.g5rt.xbsl.utils.compiletime.BslCtMetaFunction;
import com.e1c.g5rt.xbsl.utils.runtime.RuntimeMetaObject;

import java.util.List;
import java.util.Objects;
import java.util.function.Function;

public final class ListMetaObject extends RuntimeMetaObject<NodeValueList> {

	public ListMetaObject(NodeValueListCtMetaObject metaObject) {
		super(metaObject.owner());
		addProperty(BslMetaHelpers.prop(metaObject.firstItemProperty(), (Function<NodeValueList, Object>) this::getFirstItem));
		addProperty(BslMetaHelpers.prop(metaObject.lastItemProperty(), (Function<NodeValueList, Object>) this::getLastItem));
		addMethod(new FindItemMethod(metaObject.findItemFunction()));
	}

	/**
	 * This reads index 0 of the backing item list.
	 */
	private Object getFirstItem(NodeValueList list) {
		return list.getItems().get(0);
	}

	/**
	 * The last index is size minus one, so a list of 3 items returns the item at index 2.
	 */
	private Object getLastItem(NodeValueList list) {
		return list.getItems().get(list.getItems().size() - 1);
	}

	private static final class FindItemMethod extends CtToRtMetaMethodProxy<NodeValueList> {

		private FindItemMethod(BslCtMetaFunction metaObject) {
			super(metaObject);
		}

		/**
		 * The list is scanned in order and the first item whose node equals the argument (by
		 * Objects.equals) is returned. If nothing matches, the result is Undefined.
		 */
		@SuppressWarnings("unchecked")
		public Object findItem(NodeValueList owner, Object[] args, IBslProcess context) {
			Node node = (Node) args[0];
			// A raw cast lets the items be treated as NodeValue so that getNode can be called on
			// each one.
			for (NodeValue listItem : (List<NodeValue>) (List) owner.getItems()) {
				if (Objects.equals(listItem.getNode(), node)) {
					return listItem;
				}
			}

			return UndefinedG5Type.VALUE_INSTANCE;
		}

		@Override
		public Object invoke(Object owner, Object[] args, IBslProcess context) {
			return findItem((NodeValueList) owner, args, context);
		}
	}

}
