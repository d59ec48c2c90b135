// Stand-in for the host platform: a header that may not be set.
package com.e1c.g5rt.esb.api.xbsl;

public class UnsupportedModificationException extends RuntimeException
{
	private final String paramName;

	public UnsupportedModificationException(String paramName)
	{
		super(paramName);
		this.paramName = paramName;
	}

	public String getParamName()
	{
		return paramName;
	}
}
