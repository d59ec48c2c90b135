// Stand-in for the host platform: a failed call into a script module.
package com.e1c.g5rt.esb.api.xbsl;

public class XbslCallbackException extends RuntimeException
{
	public enum Reason
	{
		WRONG_MODULE, WRONG_METHOD
	}

	private final Reason reason;

	public XbslCallbackException(String message, Reason reason)
	{
		super(message);
		this.reason = reason;
	}

	public XbslCallbackException(Throwable cause)
	{
		super(cause);
		this.reason = null;
	}

	public Reason getReason()
	{
		return reason;
	}
}
