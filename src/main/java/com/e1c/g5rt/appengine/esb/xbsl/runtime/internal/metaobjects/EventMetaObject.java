/*
 * Exposes an Event's timestamp, text, id, node kind and data to script code through EventMetaType,
 * using one shared instance with no state of its own.
 */
package com.e1c.g5rt.appengine.esb.xbsl.runtime.internal.metaobjects;

import com.e1c.g5rt.appengine.core.bsl.runtime.BslValueConverter;
import com.e1c.g5rt.appengine.esb.common.types.NodeKind;
import com.e1c.g5rt.appengine.esb.runtime.Event;
import com.e1c.g5rt.appengine.esb.xbsl.compiletime.metaobjects.EventMetaType;

import java.util.UUID;

import org.threeten.bp.Instant;

public final class EventMetaObject
		implements EventMetaType<Event, NodeKind, Object>
{
	public static final EventMetaObject INSTANCE =
			new EventMetaObject();

	@Override
	public Instant getTimestamp(Event ctx)
	{
		return ctx.getTimestamp();
	}

	@Override
	public String getText(Event ctx)
	{
		return ctx.getText();
	}

	@Override
	public UUID getId(Event ctx)
	{
		return ctx.getId();
	}

	@Override
	public NodeKind getKind(Event ctx)
	{
		return ctx.getNodeKind();
	}

	@Override
	public Object getValue(Event ctx)
	{
		// The payload goes through BslValueConverter.toBslValue, so script code receives the
		// converted value, not the raw data object.
		return BslValueConverter.toBslValue(ctx.getData());
	}
}
