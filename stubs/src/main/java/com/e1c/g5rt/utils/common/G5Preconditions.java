// Stand-in for the host platform: argument checks.
package com.e1c.g5rt.utils.common;

public final class G5Preconditions
{
	private G5Preconditions()
	{
	}

	public static <T> T checkArgumentNotNull(T ref)
	{
		if (ref == null)
			throw new IllegalArgumentException("argument is null");
		return ref;
	}

	public static String checkIsNotNullOrEmpty(String s)
	{
		if (checkArgumentNotNull(s).isEmpty())
			throw new IllegalArgumentException("argument is empty");
		return s;
	}
}
