// Stand-in for the host platform: what the bus runtime starts a process with: its name and its scheme.
package com.e1c.g5rt.appengine.esb.runtime;

public final class ProcessStartInfo
{
	public static final class Dto
	{
		private final String process;
		private final NodeOwner scheme;

		Dto(String process, NodeOwner scheme)
		{
			this.process = process;
			this.scheme = scheme;
		}

		public String getProcess()
		{
			return process;
		}

		public NodeOwner getScheme()
		{
			return scheme;
		}
	}

	private final Dto dto;

	public ProcessStartInfo(String process, NodeOwner scheme)
	{
		this.dto = new Dto(process, scheme);
	}

	public Dto getDto()
	{
		return dto;
	}
}
