// Stand-in for the host platform: the meta object of date values, over a NodeMetaDescriptor descriptor.
package com.e1c.g5rt.appengine.esb.xbsl.compiletime.metaobjects;

public final class DateMetaType
	extends DescriptorMetaType
{
	public DateMetaType(NodeMetaDescriptor<?, ?> descriptor)
	{
		super(NodeMetaDescriptor.class, descriptor);
	}
}
