// Stand-in for the host platform: the host's process, filled with services and an environment.
package com.e1c.g5rt.xbsl.api;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class BslProcess
	implements IBslProcess
{
	private final Map<Class<?>, Object> services = new HashMap<>();
	private final List<Object> resources = new ArrayList<>();
	private final Object environment;

	public BslProcess(Object environment)
	{
		this.environment = environment;
	}

	public <T> BslProcess putService(Class<T> type, T service)
	{
		services.put(type, service);
		return this;
	}

	public List<Object> getResources()
	{
		return resources;
	}

	@Override
	public <T> T getService(Class<T> type)
	{
		return type.cast(services.get(type));
	}

	@Override
	public void registerResourceSilent(Object resource)
	{
		resources.add(resource);
	}

	@Override
	public Object getEnvironment()
	{
		return environment;
	}
}
