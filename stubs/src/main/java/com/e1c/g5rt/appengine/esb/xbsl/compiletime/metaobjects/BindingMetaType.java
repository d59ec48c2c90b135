// Stand-in for the host platform: the meta object of binding values, over a ValueMetaDescriptor descriptor.
package com.e1c.g5rt.appengine.esb.xbsl.compiletime.metaobjects;

public final class BindingMetaType
	extends DescriptorMetaType
{
	public BindingMetaType(ValueMetaDescriptor<?, ?, ?> descriptor)
	{
		super(ValueMetaDescriptor.class, descriptor);
	}
}
