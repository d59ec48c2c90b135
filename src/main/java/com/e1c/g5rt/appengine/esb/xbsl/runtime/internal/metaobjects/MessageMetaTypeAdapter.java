/*
 * Connects Message objects to the script-level MessageMetaType. It builds new messages from a
 * header map and an optional stream, derives messages with a changed body, header or recipients,
 * and reads headers back as script values. Each method that produces a Message registers it with
 * the calling IBslProcess through registerResourceSilent before returning it. Header reads go
 * through getHeaderOrDefault and toBslValue. The typed file, HTTP, RabbitMQ and database accessors
 * then narrow the result to one exact class, or to Undefined. Recipients are kept as one
 * comma-joined string in the RecipientCode header.
 */
package com.e1c.g5rt.appengine.esb.xbsl.runtime.internal.metaobjects;

import com.e1c.g5rt.appengine.esb.common.types.MessageOrigin;
import com.e1c.g5rt.appengine.esb.runtime.IMessageList;
import com.e1c.g5rt.appengine.esb.runtime.Message;
import com.e1c.g5rt.appengine.esb.xbsl.compiletime.metaobjects.MessageMetaType;
import com.e1c.g5rt.appliedobjects.stream.runtime.G5ReadableStream;
import com.e1c.g5rt.esb.api.IntegrationBusException;
import com.e1c.g5rt.esb.api.xbsl.Header;
import com.e1c.g5rt.esb.api.xbsl.UnsupportedModificationException;
import com.e1c.g5rt.esb.api.xbsl.exception.HeaderNotFoundException;
import com.e1c.g5rt.types.base.StringG5Type;
import com.e1c.g5rt.types.base.UndefinedG5Type;
import com.e1c.g5rt.types.collections.iface.IG5ReadableArray;
import com.e1c.g5rt.types.collections.iface.IG5ReadableMap;
import com.e1c.g5rt.types.collections.impl.G5ReadableArray;
import com.e1c.g5rt.utils.common.G5Preconditions;
import com.e1c.g5rt.xbsl.api.IBslProcess;
import com.e1c.g5rt.xbsl.api.exceptions.IllegalArgumentBslException;

import java.io.ByteArrayInputStream;
import java.math.BigDecimal;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import org.threeten.bp.Instant;

public final class MessageMetaTypeAdapter
		implements MessageMetaType<Message, G5ReadableStream, Object, Object, Object, Object>
{
	/**
	 * This is the only instance, since the constructor is private. The class has no other fields,
	 * so one object serves every call.
	 */
	public static final MessageMetaTypeAdapter INSTANCE =
			new MessageMetaTypeAdapter();

	private MessageMetaTypeAdapter()
	{
	}

	/**
	 * Preconditions: headers and body must be non-null. The body must be Undefined or a
	 * G5ReadableStream; anything else raises IllegalArgumentException. The new message gets a
	 * random UUID string as id, origin CREATED and null as its third argument.
	 */
	@Override
	public Message createMessage2(IG5ReadableMap<String, Object> headers,
			Object nullableBody/*stream or undefined*/,
			IBslProcess process)
	{
		G5Preconditions.checkArgumentNotNull(headers);
		G5Preconditions.checkArgumentNotNull(nullableBody);

		// нормализуем body
		final G5ReadableStream body;
		// Undefined is matched by identity with VALUE_INSTANCE and replaced by an empty stream, so
		// the message still gets a body.
		if (nullableBody == UndefinedG5Type.VALUE_INSTANCE)
			body = G5ReadableStream.wrap(new ByteArrayInputStream(new byte[0]));
		else if (nullableBody instanceof G5ReadableStream)
			body = (G5ReadableStream) nullableBody;
		else
			throw new IllegalArgumentException("body");

		final Header header = new Header(Collections.emptyMap());

		// Each value is converted with MessageParameters.toJavaValue before it is stored in the header.
		final Map<String, Object> headersAsMap = new HashMap<>(headers.asMap().size());

		for (Map.Entry<String, Object> entry : headers.asMap().entrySet())
			headersAsMap.put(entry.getKey(), MessageParameters.toJavaValue(entry.getValue()));

		try
		{
			// The whole converted map goes in through one putAll. If the header rejects a
			// parameter, the UnsupportedModificationException is rethrown as
			// IntegrationBusException, with a message naming that parameter and the original as
			// cause.
			header.putAll(headersAsMap, false);
		}
		catch (UnsupportedModificationException e)
		{
			throw new IntegrationBusException( //
					IMessageList.INSTANCE.unableToModifyHeader(e.getParamName()), e);
		}

		final Message message =
				Message.create(UUID.randomUUID().toString(),
						MessageOrigin.CREATED, null, header, body);

		// The message is registered as a resource of the calling process. withBody, withoutHeader,
		// withHeader and withRecipients do the same for the message they return.
		process.registerResourceSilent(message);

		return message;
	}

	@Override
	public G5ReadableStream getBody(Message message)
	{
		G5Preconditions.checkArgumentNotNull(message);
		return message.getBody();
	}

	@Override
	public Message withBody(Message message, G5ReadableStream body, IBslProcess process)
	{
		// The message built by Message.withBody is the one registered and returned, so callers
		// must use the result.
		final Message newMessage = message.withBody(body);
		process.registerResourceSilent(newMessage);
		return newMessage;
	}

	@Override
	public Message withoutHeader(Message message, String name, IBslProcess process)
	{
		final Message newMessage = message.withoutHeader(name);
		process.registerResourceSilent(newMessage);
		return newMessage;
	}

	@Override
	public Message withHeader(Message message, String name, Object value, IBslProcess process)
	{
		// The value goes through the same toJavaValue conversion that createMessage2 applies, so a
		// header is stored in the same Java form whichever path sets it.
		final Message newMessage = message.withHeader(name, MessageParameters.toJavaValue(value));
		process.registerResourceSilent(newMessage);
		return newMessage;
	}

	@Override
	public Object getHeader(Message message, String name)
	{
		try
		{
			// A missing header becomes IllegalArgumentBslException naming the header. A header
			// whose value is present but unsupported comes back as Undefined through toBslValue.
			return toBslValue(message.getHeader(name));
		}
		catch (HeaderNotFoundException e)
		{
			throw new IllegalArgumentBslException( //
					com.e1c.g5rt.appengine.esb.xbsl.runtime.IMessageList.Messages.messageContainsNoParameter(name), e);
		}
	}

	@Override
	public Object getHeaderOrDefault(Message message, String name, Object defaultValue)
	{
		try
		{
			// For a missing header, defaultValue is returned as given and is not passed through
			// toBslValue.
			return toBslValue(message.getHeader(name));
		}
		catch (HeaderNotFoundException e)
		{
			return defaultValue;
		}
	}

	@Override
	public boolean hasHeader(Message message, String name)
	{
		return message.hasHeader(name);
	}

	@Override
	public G5ReadableArray<String> getHeaderNames(Message message)
	{
		return message.getHeaderNames();
	}

	/**
	 * Reads RecipientCode and splits it on commas. A missing or unconvertible header gives an
	 * empty list, and a non-String value throws IllegalStateException. Example: "a,b" gives [a,
	 * b]. String.split drops trailing empty pieces, so "a,b," also gives [a, b], while "" gives a
	 * one-element list holding an empty string.
	 */
	public List<String> getRecipientList(Message message)
	{
		final Object recipientCode = getHeaderOrDefault(message, "RecipientCode", UndefinedG5Type.VALUE_INSTANCE);
		if (recipientCode == UndefinedG5Type.VALUE_INSTANCE)
			return Collections.emptyList();
		if (!(recipientCode instanceof String))
			throw new IllegalStateException("Expected type String, provided: " + recipientCode.getClass());
		return Arrays.asList(((String) recipientCode).split(","));
	}

	@Override
	public G5ReadableArray<String> getRecipientArray(Message message)
	{
		return G5ReadableArray.wrapItems(StringG5Type.INSTANCE, getRecipientList(message));
	}

	@Override
	public Message withRecipients(Message message, IG5ReadableArray<String> recipients, IBslProcess process)
	{
		// Recipients are joined with commas into RecipientCode. Example: [a, b] is stored as
		// "a,b", which getRecipientList reads back as [a, b].
		final Message newMessage = message.withHeader("RecipientCode", String.join(",", recipients));
		process.registerResourceSilent(newMessage);
		return newMessage;
	}

	private static Object asString(Object x)
	{
		return castOrUndefined(String.class, x);
	}

	private static Object asDecimal(Object x)
	{
		return castOrUndefined(BigDecimal.class, x);
	}

	/**
	 * The class must match exactly; instanceof is not used, so a subclass of the requested class
	 * also yields Undefined. null and Undefined yield Undefined too. Example: a BigDecimal header
	 * read through asString gives Undefined.
	 */
	private static Object castOrUndefined(Class<?> clazz, Object value)
	{
		if (value == null || value == UndefinedG5Type.VALUE_INSTANCE)
			return UndefinedG5Type.VALUE_INSTANCE;
		return value.getClass().equals(clazz) ? value : UndefinedG5Type.VALUE_INSTANCE;
	}

	@Override
	public Object getFileName(Message message)
	{
		// Each typed accessor from here on reads one fixed header key with Undefined as default
		// and narrows the result. A missing or differently typed header therefore yields Undefined
		// rather than an error.
		return asString(getHeaderOrDefault(message, "File.FileName", UndefinedG5Type.VALUE_INSTANCE));
	}

	@Override
	public Object getFileAbsolutePath(Message message)
	{
		return asString(getHeaderOrDefault(message, "File.FileAbsolutePath", UndefinedG5Type.VALUE_INSTANCE));
	}

	@Override
	public Object getFileRelativePath(Message message)
	{
		return asString(getHeaderOrDefault(message, "File.FileRelativePath", UndefinedG5Type.VALUE_INSTANCE));
	}

	@Override
	public Object getFileParent(Message message)
	{
		return asString(getHeaderOrDefault(message, "File.FileParent", UndefinedG5Type.VALUE_INSTANCE));
	}

	@Override
	public Object getFileSize(Message message)
	{
		// File size, like the HTTP response code, is returned only when the converted header is
		// exactly a BigDecimal.
		return asDecimal(getHeaderOrDefault(message, "File.FileSize", UndefinedG5Type.VALUE_INSTANCE));
	}

	@Override
	public Object getFileModified(Message message)
	{
		// The header must be exactly an org.threeten.bp Instant; a value of any other time class
		// yields Undefined.
		return castOrUndefined(Instant.class, getHeaderOrDefault(message, "File.FileModified", UndefinedG5Type.VALUE_INSTANCE));
	}

	@Override
	public Object getHttpUri(Message message)
	{
		return asString(getHeaderOrDefault(message, "Http.Uri", UndefinedG5Type.VALUE_INSTANCE));
	}

	@Override
	public Object getHttpMethod(Message message)
	{
		return asString(getHeaderOrDefault(message, "Http.Method", UndefinedG5Type.VALUE_INSTANCE));
	}

	@Override
	public Object getHttpPath(Message message)
	{
		return asString(getHeaderOrDefault(message, "Http.Path", UndefinedG5Type.VALUE_INSTANCE));
	}

	@Override
	public Object getHttpQuery(Message message)
	{
		return asString(getHeaderOrDefault(message, "Http.Query", UndefinedG5Type.VALUE_INSTANCE));
	}

	@Override
	public Object getRabbitMqRoutingKey(Message message)
	{
		return asString(getHeaderOrDefault(message, "RabbitMq.RoutingKey", UndefinedG5Type.VALUE_INSTANCE));
	}

	@Override
	public Object getHttpResponseCode(Message message)
	{
		return asDecimal(getHeaderOrDefault(message, "Http.ResponseCode", UndefinedG5Type.VALUE_INSTANCE));
	}

	@Override
	public Object getHttpResponseText(Message message)
	{
		return asString(getHeaderOrDefault(message, "Http.ResponseText", UndefinedG5Type.VALUE_INSTANCE));
	}

	@Override
	public Object getHttpCharacterEncoding(Message message)
	{
		return asString(getHeaderOrDefault(message, "Http.CharacterEncoding", UndefinedG5Type.VALUE_INSTANCE));
	}

	@Override
	public Object getHttpContentType(Message message)
	{
		return asString(getHeaderOrDefault(message, "Http.ContentType", UndefinedG5Type.VALUE_INSTANCE));
	}

	@Override
	public String getMessageId(Message message)
	{
		// Unlike the header accessors, the id comes straight from the message with no conversion
		// or default.
		return message.getId();
	}

	@Override
	public Object getDbErrorText(Message message)
	{
		return asString(getHeaderOrDefault(message, "DbErrorText", UndefinedG5Type.VALUE_INSTANCE));
	}

	/**
	 * Преобразует значение параметра; неподдерживаемые значения
	 * заменяются на Undefined
	 */
	private static Object toBslValue(Object value)
	{
		try
		{
			// An UnsupportedOperationException from the converter stops here, so getHeader and
			// getHeaderOrDefault never pass it on to script code.
			return MessageParameterConverter.INSTANCE.convert(value);
		}
		catch (UnsupportedOperationException e)
		{
			return UndefinedG5Type.VALUE_INSTANCE;
		}
	}
}
