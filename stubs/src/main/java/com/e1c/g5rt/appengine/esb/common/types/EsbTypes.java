// Stand-in for the host platform: the integration bus's kinds of types.
package com.e1c.g5rt.appengine.esb.common.types;

import com.e1c.g5rt.appengine.core.mdd.common.types.TypeClass;

import java.util.UUID;

public final class EsbTypes
{
	public static final class IntegrationProcessType
	{
		public static final TypeClass<IntegrationProcessType> TYPE_CLASS = new TypeClass<>(IntegrationProcessType.class);

		private final UUID uniqueId;

		public IntegrationProcessType(UUID uniqueId)
		{
			this.uniqueId = uniqueId;
		}

		public UUID getUniqueId()
		{
			return uniqueId;
		}
	}
}
