// Stand-in for the host platform: the descriptor of scheme nodes (T: node, L: linked nodes, K: kind, O: owner, P: properties).
package com.e1c.g5rt.appengine.esb.xbsl.compiletime.metaobjects;

import java.util.UUID;

public interface NodeMetaType<T, L, K, O, P>
{
	K getKind(T node);

	String getName(T node);

	UUID getId(T node);

	L getInputs(T node);

	L getOutputs(T node);

	O getParent(T node);

	P getProperties(T node);
}
