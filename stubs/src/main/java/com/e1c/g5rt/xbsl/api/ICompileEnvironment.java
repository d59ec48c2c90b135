// Stand-in for the host platform: the environment of a script compilation.
package com.e1c.g5rt.xbsl.api;

public interface ICompileEnvironment
{
}
