// Stand-in for the host platform: the descriptor of event values (T: event, K: kind, V: value).
package com.e1c.g5rt.appengine.esb.xbsl.compiletime.metaobjects;

import java.util.UUID;

import org.threeten.bp.Instant;

public interface EventMetaType<T, K, V>
{
	Instant getTimestamp(T event);

	String getText(T event);

	UUID getId(T event);

	K getKind(T event);

	V getValue(T event);
}
