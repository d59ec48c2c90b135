// Stand-in for the host platform: the descriptor of node owners (T: owner, C: contents).
package com.e1c.g5rt.appengine.esb.xbsl.compiletime.metaobjects;

import java.util.UUID;

public interface NodeMetaDescriptor<T, C>
{
	String getName(T owner);

	UUID getUuid(T owner);

	C getNodeContents(T owner);

	String toJson(T owner);
}
