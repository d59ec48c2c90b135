// Stand-in for the host platform: a meta object seen by the script compiler.
package com.e1c.g5rt.xbsl.api;

public interface ICompileTimeMetaObject
{
}
