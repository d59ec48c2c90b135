// Stand-in for the host platform: a runtime that builds the meta objects of its type specs.
package com.e1c.g5rt.appengine.core.bsl.runtime.spi;

import com.e1c.g5rt.types.G5TypeSpec;
import com.e1c.g5rt.xbsl.api.ICompileEnvironment;
import com.e1c.g5rt.xbsl.api.ICompileTimeMetaObject;
import com.e1c.g5rt.xbsl.api.IMetaObject;

public interface IMetaObjectFactory extends IBslRuntime
{
	IMetaObject createMetaObject(G5TypeSpec spec, ICompileEnvironment environment);

	ICompileTimeMetaObject getMetaObjectWithoutModuleMethods(G5TypeSpec spec, ICompileEnvironment environment);
}
