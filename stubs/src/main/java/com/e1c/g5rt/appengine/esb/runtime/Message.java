// Stand-in for the host platform: an immutable bus message (id, origin, headers, body).
package com.e1c.g5rt.appengine.esb.runtime;

import com.e1c.g5rt.appengine.esb.common.types.MessageOrigin;
import com.e1c.g5rt.appliedobjects.stream.runtime.G5ReadableStream;
import com.e1c.g5rt.esb.api.xbsl.Header;
import com.e1c.g5rt.esb.api.xbsl.exception.HeaderNotFoundException;
import com.e1c.g5rt.bytes.ByteString;
import com.e1c.g5rt.types.IG5Type;
import com.e1c.g5rt.types.base.StringG5Type;
import com.e1c.g5rt.types.base.UndefinedG5Type;
import com.e1c.g5rt.types.collections.iface.IG5ReadableArray;
import com.e1c.g5rt.types.collections.impl.G5ReadableArray;
import com.e1c.g5rt.types.collections.impl.G5ReadableMap;
import com.e1c.g5rt.types.utils.QNames;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.threeten.bp.Duration;
import org.threeten.bp.Instant;

public final class Message
{
	public static final IG5Type PARAMETERS_ARRAY_TYPE = new ParameterType(true);
	public static final IG5Type PARAMETERS_MAP_TYPE = new ParameterType(false);

	private static final class ParameterType implements IG5Type
	{
		private final boolean array;

		ParameterType(boolean array)
		{
			this.array = array;
		}

		@Override
		public QNames getQNames()
		{
			return array ? QNames.inStd("ReadableArray<Object?>", "ФиксированныйМассив<Объект?>")
					: QNames.inStd("ReadableMap<String,Object?>", "ФиксированноеСоответствие<Строка,Объект?>");
		}

		@Override
		public boolean canValueBeAssigned(Object v)
		{
			if (array)
				return v instanceof IG5ReadableArray && ((IG5ReadableArray<?>) v).asCollection().stream().allMatch(ParameterType::isParameter);
			return v instanceof G5ReadableMap && ((G5ReadableMap<?, ?>) v).asMap().entrySet().stream()
					.allMatch(e -> e.getKey() instanceof String && isParameter(e.getValue()));
		}

		private static boolean isParameter(Object v)
		{
			return v == UndefinedG5Type.VALUE_INSTANCE || v instanceof ByteString || v instanceof String || v instanceof BigDecimal
					|| v instanceof Boolean || v instanceof Duration || v instanceof Instant
					|| PARAMETERS_ARRAY_TYPE.canValueBeAssigned(v) || PARAMETERS_MAP_TYPE.canValueBeAssigned(v);
		}
	}

	private final String id;
	private final MessageOrigin origin;
	private final ParticipantProvider participants;
	private final Map<String, Object> headers;
	private final G5ReadableStream body;

	private Message(String id, MessageOrigin origin, ParticipantProvider participants, Map<String, Object> headers,
			G5ReadableStream body)
	{
		this.id = id;
		this.origin = origin;
		this.participants = participants == null ? new ParticipantProvider() : participants;
		this.headers = headers;
		this.body = body;
	}

	public static Message create(String id, MessageOrigin origin, ParticipantProvider participants, Header header,
			G5ReadableStream body)
	{
		return new Message(id, origin, participants, header.toMap(), body);
	}

	public String getId()
	{
		return id;
	}

	public MessageOrigin getOrigin()
	{
		return origin;
	}

	public G5ReadableStream getBody()
	{
		return body;
	}

	public Message withBody(G5ReadableStream newBody)
	{
		return new Message(id, origin, participants, headers, newBody);
	}

	public Message withHeader(String name, Object value)
	{
		Map<String, Object> h = new LinkedHashMap<>(headers);
		h.put(name, value);
		return new Message(id, origin, participants, h, body);
	}

	public Message withoutHeader(String name)
	{
		Map<String, Object> h = new LinkedHashMap<>(headers);
		h.remove(name);
		return new Message(id, origin, participants, h, body);
	}

	public Object getHeader(String name)
	{
		if (!headers.containsKey(name))
			throw new HeaderNotFoundException(name);
		return headers.get(name);
	}

	public boolean hasHeader(String name)
	{
		return headers.containsKey(name);
	}

	public G5ReadableArray<String> getHeaderNames()
	{
		return G5ReadableArray.wrapItems(StringG5Type.INSTANCE, new ArrayList<>(headers.keySet()));
	}

	public Map<String, Object> getHeaders()
	{
		return new LinkedHashMap<>(headers);
	}

	public G5ReadableArray<String> getRecipients()
	{
		Object codes = headers.get("RecipientCode");
		List<String> list = codes instanceof String ? Arrays.asList(((String) codes).split(",")) : List.of();
		return G5ReadableArray.wrapItems(StringG5Type.INSTANCE, list);
	}

	public ParticipantProvider getParticipantProvider()
	{
		return participants;
	}
}
