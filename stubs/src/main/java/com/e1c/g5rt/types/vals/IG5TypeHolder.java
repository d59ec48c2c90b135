// Stand-in for the host platform: holds the types of an application.
package com.e1c.g5rt.types.vals;

public interface IG5TypeHolder
{
}
