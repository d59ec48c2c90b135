// Stand-in for the host platform: the meta object of number values, over a MapMetaDescriptor descriptor.
package com.e1c.g5rt.appengine.esb.xbsl.compiletime.metaobjects;

public final class NumberMetaType
	extends DescriptorMetaType
{
	public NumberMetaType(MapMetaDescriptor<?, ?> descriptor)
	{
		super(MapMetaDescriptor.class, descriptor);
	}
}
