// Stand-in for the host platform: a script module with its methods; it is its own metadata.
package com.e1c.g5rt.appengine.core.bsl.runtime.api;

import java.util.List;

public final class BslModule
{
	private final String fullName;
	private final List<BslMethod> methods;

	public BslModule(String fullName, BslMethod... methods)
	{
		this.fullName = fullName;
		this.methods = List.of(methods);
	}

	public BslModule getMetadata()
	{
		return this;
	}

	public String getFullNameInDefault()
	{
		return fullName;
	}

	public BslMethod findMethod(String name, Object... args)
	{
		return methods.stream().filter(m -> m.accepts(name, args)).findFirst().orElse(null);
	}
}
