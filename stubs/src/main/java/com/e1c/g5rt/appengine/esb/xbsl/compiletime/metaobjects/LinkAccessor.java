// Stand-in for the host platform: the descriptor of links between nodes (T: link, N: node, O: owner).
package com.e1c.g5rt.appengine.esb.xbsl.compiletime.metaobjects;

import java.util.UUID;

public interface LinkAccessor<T, N, O>
{
	String getName(T link);

	N getFirstValue(T link);

	N getSecondValue(T link);

	O getOwner(T link);

	UUID getUuid(T link);
}
