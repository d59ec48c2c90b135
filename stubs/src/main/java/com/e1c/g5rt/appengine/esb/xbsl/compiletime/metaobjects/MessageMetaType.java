// Stand-in for the host platform: the descriptor of messages.
package com.e1c.g5rt.appengine.esb.xbsl.compiletime.metaobjects;

import com.e1c.g5rt.types.collections.iface.IG5ReadableArray;
import com.e1c.g5rt.types.collections.iface.IG5ReadableMap;
import com.e1c.g5rt.types.collections.impl.G5ReadableArray;
import com.e1c.g5rt.xbsl.api.IBslProcess;

// M: message, B: body, H: header value, A: body argument, F: file property, T: transport property
public interface MessageMetaType<M, B, H, A, F, T>
{
	M createMessage2(IG5ReadableMap<String, H> headers, A body, IBslProcess process);

	B getBody(M message);

	M withBody(M message, B body, IBslProcess process);

	M withoutHeader(M message, String name, IBslProcess process);

	M withHeader(M message, String name, H value, IBslProcess process);

	H getHeader(M message, String name);

	H getHeaderOrDefault(M message, String name, H defaultValue);

	boolean hasHeader(M message, String name);

	G5ReadableArray<String> getHeaderNames(M message);

	G5ReadableArray<String> getRecipientArray(M message);

	M withRecipients(M message, IG5ReadableArray<String> recipients, IBslProcess process);

	String getMessageId(M message);

	F getFileName(M message);

	F getFileAbsolutePath(M message);

	F getFileRelativePath(M message);

	F getFileParent(M message);

	F getFileSize(M message);

	F getFileModified(M message);

	T getHttpUri(M message);

	T getHttpMethod(M message);

	T getHttpPath(M message);

	T getHttpQuery(M message);

	T getRabbitMqRoutingKey(M message);

	T getHttpResponseCode(M message);

	T getHttpResponseText(M message);

	T getHttpCharacterEncoding(M message);

	T getHttpContentType(M message);

	T getDbErrorText(M message);
}
