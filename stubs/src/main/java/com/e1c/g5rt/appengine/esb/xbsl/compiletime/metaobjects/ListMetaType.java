// Stand-in for the host platform: the meta object of list values, over a MessageMetaDescriptor descriptor.
package com.e1c.g5rt.appengine.esb.xbsl.compiletime.metaobjects;

public final class ListMetaType
	extends DescriptorMetaType
{
	public ListMetaType(MessageMetaDescriptor<?, ?, ?, ?, ?, ?, ?, ?> descriptor)
	{
		super(MessageMetaDescriptor.class, descriptor);
	}
}
