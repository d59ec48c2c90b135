// Stand-in for the host platform: the descriptor of message deliveries.
package com.e1c.g5rt.appengine.esb.xbsl.compiletime.metaobjects;

import com.e1c.g5rt.types.collections.iface.IG5ReadableArray;
import com.e1c.g5rt.types.collections.iface.IG5ReadableMap;
import com.e1c.g5rt.xbsl.api.IBslProcess;

import java.util.UUID;

import org.threeten.bp.Instant;

// D: delivery, N: node, R: error reason, P: payload, M: message, B: binary data, E: event, H: header value
public interface MessageMetaDescriptor<D, N, R, P, M, B, E, H>
{
	String getDisplayName(D delivery);

	Instant getSentAt(D delivery);

	String getRecipient(D delivery);

	UUID getId(D delivery);

	P getPayload(D delivery);

	R getErrorReason(D delivery);

	String getErrorMessage(D delivery);

	IG5ReadableMap<String, H> getHeaders(D delivery);

	M getOwner(D delivery, IBslProcess process);

	void dispose(D delivery);

	void attach(D delivery, N node, IBslProcess process);

	B getBinaryRef(D delivery, IBslProcess process);

	IG5ReadableArray<E> getAttachments(D delivery);

	String getContentType(D delivery);
}
