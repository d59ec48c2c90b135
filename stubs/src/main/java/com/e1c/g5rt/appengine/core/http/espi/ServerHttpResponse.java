// Stand-in for the host platform: a response that collects status, content type and body.
package com.e1c.g5rt.appengine.core.http.espi;

import java.io.ByteArrayOutputStream;
import java.io.OutputStream;

public final class ServerHttpResponse implements IServerHttpResponse
{
	private final ByteArrayOutputStream body = new ByteArrayOutputStream();
	private int statusCode;
	private String contentType;

	@Override
	public void setStatusCode(int statusCode)
	{
		this.statusCode = statusCode;
	}

	@Override
	public void setContentType(String contentType)
	{
		this.contentType = contentType;
	}

	@Override
	public OutputStream content()
	{
		return body;
	}

	public int getStatusCode()
	{
		return statusCode;
	}

	public String getContentType()
	{
		return contentType;
	}

	public byte[] getBody()
	{
		return body.toByteArray();
	}
}
