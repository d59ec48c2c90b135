// Stand-in for the host platform: the meta object of enum values, over a NodeMetaType descriptor.
package com.e1c.g5rt.appengine.esb.xbsl.compiletime.metaobjects;

public final class EnumMetaType
	extends DescriptorMetaType
{
	public EnumMetaType(NodeMetaType<?, ?, ?, ?, ?> descriptor)
	{
		super(NodeMetaType.class, descriptor);
	}
}
