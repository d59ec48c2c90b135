// Stand-in for the host platform: the integration process type and the names of its standard properties.
package com.e1c.g5rt.appengine.esb.common.types;

import com.e1c.g5rt.types.G5TypeSpec;

public final class IntegrationProcessTypes
{
	public static class ProcessType
		implements G5TypeSpec
	{
		private final String name;
		private final ProcessStdTypes stdTypes;

		public ProcessType(String name, ProcessStdTypes stdTypes)
		{
			this.name = name;
			this.stdTypes = stdTypes;
		}

		public String getName()
		{
			return name;
		}

		public ProcessStdTypes getStdTypes()
		{
			return stdTypes;
		}
	}

	public static final class StateProperty
	{
		public static final String[] NAME = {"State", "Состояние"};
	}

	public static final class ContextProperty
	{
		public static final String[] NAME = {"Context", "Контекст"};
	}
}
