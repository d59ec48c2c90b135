// Stand-in for the host platform: a kind of execution environment.
package com.e1c.g5rt.appengine.core.rtmetadata.api;

public interface IEnvironmentType
{
}
