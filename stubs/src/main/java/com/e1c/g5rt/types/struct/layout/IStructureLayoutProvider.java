// Stand-in for the host platform: provides structure layouts.
package com.e1c.g5rt.types.struct.layout;

public interface IStructureLayoutProvider
{
}
