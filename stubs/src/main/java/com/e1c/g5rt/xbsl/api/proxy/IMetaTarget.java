// Stand-in for the host platform: marks the objects that the method proxies run on.
package com.e1c.g5rt.xbsl.api.proxy;

public interface IMetaTarget
{
}
