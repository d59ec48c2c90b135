// Stand-in for the host platform: the runtime meta object of a type; keeps its members and reaches them by name.
package com.e1c.g5rt.xbsl.utils.runtime;

import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.types.IG5Type;
import com.e1c.g5rt.types.base.UndefinedG5Type;
import com.e1c.g5rt.xbsl.api.IBslProcess;
import com.e1c.g5rt.xbsl.api.IMetaObject;
import com.e1c.g5rt.xbsl.api.IMetaProperty;
import com.e1c.g5rt.xbsl.api.IndexOperatorInfo;
import com.e1c.g5rt.xbsl.api.MetaMethod;
import com.e1c.g5rt.xbsl.api.exceptions.IllegalArgumentBslException;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public abstract class RuntimeMetaObject<T>
	implements IMetaObject
{
	private final G5TypeSpec owner;
	private final List<IMetaProperty<T>> properties = new ArrayList<>();
	private final List<MetaMethod<T>> methods = new ArrayList<>();

	protected RuntimeMetaObject(G5TypeSpec owner)
	{
		this.owner = owner;
	}

	protected RuntimeMetaObject(G5TypeSpec owner, int a, int b, int c, int d)
	{
		this(owner);
	}

	public G5TypeSpec owner()
	{
		return owner;
	}

	protected void addProperty(IMetaProperty<T> property)
	{
		properties.add(property);
	}

	protected void addMethod(MetaMethod<T> method)
	{
		methods.add(method);
	}

	public List<IMetaProperty<T>> getProperties()
	{
		return properties;
	}

	public List<MetaMethod<T>> getMethods()
	{
		return methods;
	}

	protected static List<IG5Type> list(IG5Type... types)
	{
		return List.of(types);
	}

	protected static Object nullToBslUndefined(Object value)
	{
		return value == null ? UndefinedG5Type.VALUE_INSTANCE : value;
	}

	public Object getInstance(IBslProcess process)
	{
		return null;
	}

	public boolean hasIterator()
	{
		return false;
	}

	public Iterator<Object> iterator(Object owner)
	{
		throw new UnsupportedOperationException("not iterable: " + owner);
	}

	public IndexOperatorInfo getIndexOperatorInfo()
	{
		return null;
	}

	public Object indexGet(Object owner, Object index, IBslProcess process)
	{
		throw new UnsupportedOperationException("no index operator: " + owner);
	}

	@Override
	@SuppressWarnings("unchecked")
	public Object getProperty(Object target, String name, IBslProcess process)
	{
		return findProperty(name).getFrom((T) target, process);
	}

	@Override
	@SuppressWarnings("unchecked")
	public void setProperty(Object target, String name, Object value, IBslProcess process)
	{
		findProperty(name).setTo((T) target, value, process);
	}

	@Override
	public Object invoke(Object target, String name, Object[] args, IBslProcess process)
	{
		return methods.stream().filter(m -> m.getNames().matches(name)).findFirst()
			.orElseThrow(() -> new IllegalArgumentBslException("No method " + name)).call(target, args, process);
	}

	private IMetaProperty<T> findProperty(String name)
	{
		return properties.stream().filter(p -> p.getNames().matches(name)).findFirst()
			.orElseThrow(() -> new IllegalArgumentBslException("No property " + name));
	}
}
