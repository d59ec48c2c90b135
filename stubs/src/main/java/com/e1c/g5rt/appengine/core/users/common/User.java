// Stand-in for the host platform: an application user.
package com.e1c.g5rt.appengine.core.users.common;

public record User(String name)
{
}
