// Stand-in for the host platform: creates the script runtime of an environment.
package com.e1c.g5rt.appengine.core.bsl.runtime.spi;

import com.e1c.g5rt.appengine.core.rtmetadata.api.IEnvironmentType;
import com.e1c.g5rt.appengine.core.rtmetadata.api.IRtMetadataProvider;
import com.e1c.g5rt.types.struct.layout.IStructureLayoutProvider;

public interface IBslRuntimeProvider
{
	IBslRuntime createRuntime(IEnvironmentType environment, Context context);

	interface Context
	{
		IRtMetadataProvider getApplication();

		IStructureLayoutProvider getServices();

		static Context of(IRtMetadataProvider application, IStructureLayoutProvider services)
		{
			return new Context()
			{
				@Override
				public IRtMetadataProvider getApplication()
				{
					return application;
				}

				@Override
				public IStructureLayoutProvider getServices()
				{
					return services;
				}
			};
		}
	}
}
