// Stand-in for the host platform: the delivery of a message to a recipient.
package com.e1c.g5rt.appengine.esb.runtime;

import com.e1c.g5rt.appengine.esb.common.types.DeliveryErrorReason;
import com.e1c.g5rt.types.collections.iface.IG5ReadableArray;
import com.e1c.g5rt.xbsl.api.IBslProcess;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import org.threeten.bp.Instant;

public final class Delivery
{
	private final UUID id;
	private final String displayName;
	private final Instant sentAt;
	private final String recipient;
	private final Object payload;
	private final String contentType;
	private final List<Event> attachments = new ArrayList<>();
	private Message message;
	private DeliveryErrorReason errorReason;
	private String errorMessage;

	public Delivery(UUID id, String displayName, Instant sentAt, String recipient, Message message, Object payload,
			String contentType)
	{
		this.id = id;
		this.displayName = displayName;
		this.sentAt = sentAt;
		this.recipient = recipient;
		this.message = message;
		this.payload = payload;
		this.contentType = contentType;
	}

	public Delivery fail(DeliveryErrorReason reason, String text)
	{
		errorReason = reason;
		errorMessage = text;
		return this;
	}

	public UUID getId()
	{
		return id;
	}

	public String getDisplayName()
	{
		return displayName;
	}

	public Instant getSentAt()
	{
		return sentAt;
	}

	public String getRecipient()
	{
		return recipient;
	}

	public Object getPayload()
	{
		return payload;
	}

	public String getContentType()
	{
		return contentType;
	}

	public DeliveryErrorReason getErrorReason()
	{
		return errorReason;
	}

	public String getErrorMessage()
	{
		return errorMessage;
	}

	private Message message()
	{
		if (message == null)
			throw new IllegalStateException("Delivery " + id + " is disposed");
		return message;
	}

	public Map<String, Object> getHeaders()
	{
		return message().getHeaders();
	}

	public Message getOwner(IBslProcess process, Map<String, Object> extraHeaders)
	{
		Message m = message();
		for (Map.Entry<String, Object> e : extraHeaders.entrySet())
			m = m.withHeader(e.getKey(), e.getValue());
		return m;
	}

	public byte[] getBinaryData(IBslProcess process)
	{
		return message().getBody().toByteArray();
	}

	public void attach(Node node, IBslProcess process)
	{
		node.receive(message());
		attachments.add(new Event(Instant.now(), node.getName(), node.getId(), node.getNodeKind(), payload));
	}

	public IG5ReadableArray<Event> getAttachments()
	{
		return G5.array(attachments);
	}

	public void dispose()
	{
		message = null;
	}
}
