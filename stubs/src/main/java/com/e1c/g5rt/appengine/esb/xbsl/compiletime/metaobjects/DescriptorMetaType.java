// Stand-in for the host platform: a meta object that exposes the methods of a descriptor interface to scripts.
package com.e1c.g5rt.appengine.esb.xbsl.compiletime.metaobjects;

import com.e1c.g5rt.xbsl.api.IBslProcess;
import com.e1c.g5rt.xbsl.api.IMetaObject;
import com.e1c.g5rt.xbsl.api.exceptions.IllegalArgumentBslException;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Type;
import java.util.Map;
import java.util.TreeMap;

// A method whose first parameter is the interface's first type variable runs on the target. A trailing
// IBslProcess parameter gets the caller's process. A "get" method with no other parameters is a property.
public abstract class DescriptorMetaType
	implements IMetaObject
{
	private final Object descriptor;
	private final Map<String, Member> properties = new TreeMap<>(String.CASE_INSENSITIVE_ORDER);
	private final Map<String, Member> methods = new TreeMap<>(String.CASE_INSENSITIVE_ORDER);

	protected DescriptorMetaType(Class<?> descriptorInterface, Object descriptor)
	{
		this.descriptor = descriptorInterface.cast(descriptor);
		Type targetType = descriptorInterface.getTypeParameters()[0];
		for (Method method : descriptorInterface.getMethods())
		{
			Type[] params = method.getGenericParameterTypes();
			Member member = new Member(method, params.length > 0 && params[0].equals(targetType),
				params.length > 0 && params[params.length - 1] == IBslProcess.class);
			if (member.scriptArgs() == 0 && member.onTarget && method.getName().startsWith("get"))
				properties.put(method.getName().substring(3), member);
			else
				methods.put(method.getName(), member);
		}
	}

	@Override
	public Object getProperty(Object target, String name, IBslProcess process)
	{
		return call(find(properties, name), target, new Object[0], process);
	}

	@Override
	public void setProperty(Object target, String name, Object value, IBslProcess process)
	{
		find(properties, name);
		throw new IllegalArgumentBslException("Read-only property " + name);
	}

	@Override
	public Object invoke(Object target, String name, Object[] args, IBslProcess process)
	{
		return call(find(methods, name), target, args, process);
	}

	private static Member find(Map<String, Member> members, String name)
	{
		Member member = members.get(name);
		if (member == null)
			throw new IllegalArgumentBslException("No member " + name);
		return member;
	}

	private Object call(Member member, Object target, Object[] args, IBslProcess process)
	{
		if (args.length != member.scriptArgs())
			throw new IllegalArgumentBslException(member.method.getName() + " takes " + member.scriptArgs() + " arguments");
		Object[] all = new Object[member.method.getParameterCount()];
		int from = 0;
		if (member.onTarget)
			all[from++] = target;
		System.arraycopy(args, 0, all, from, args.length);
		if (member.withProcess)
			all[all.length - 1] = process;
		try
		{
			return member.method.invoke(descriptor, all);
		}
		catch (InvocationTargetException e)
		{
			if (e.getCause() instanceof RuntimeException)
				throw (RuntimeException) e.getCause();
			throw new IllegalStateException(e.getCause());
		}
		catch (IllegalAccessException e)
		{
			throw new IllegalStateException(e);
		}
	}

	private record Member(Method method, boolean onTarget, boolean withProcess)
	{
		int scriptArgs()
		{
			return method.getParameterCount() - (onTarget ? 1 : 0) - (withProcess ? 1 : 0);
		}
	}
}
