// Stand-in for the host platform: the specification of a type that a meta object describes.
package com.e1c.g5rt.types;

public interface G5TypeSpec
{
}
