// Stand-in for the host platform: a meta object whose members a caller reaches by English or Russian name.
package com.e1c.g5rt.xbsl.api;

public interface IMetaObject
	extends ICompileTimeMetaObject
{
	Object getProperty(Object target, String name, IBslProcess process);

	void setProperty(Object target, String name, Object value, IBslProcess process);

	Object invoke(Object target, String name, Object[] args, IBslProcess process);
}
