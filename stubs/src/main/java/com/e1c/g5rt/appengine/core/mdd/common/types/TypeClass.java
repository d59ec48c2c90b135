// Stand-in for the host platform: a kind of types, named by the Java class of its type descriptions.
package com.e1c.g5rt.appengine.core.mdd.common.types;

public record TypeClass<T>(Class<T> type)
{
}
