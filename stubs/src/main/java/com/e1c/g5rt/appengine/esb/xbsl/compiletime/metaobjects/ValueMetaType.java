// Stand-in for the host platform: the descriptor of two-part values (T: value, P: primary part, S: secondary part).
package com.e1c.g5rt.appengine.esb.xbsl.compiletime.metaobjects;

public interface ValueMetaType<T, P, S>
{
	P getPrimaryValue(T value);

	S getSecondaryValue(T value);
}
