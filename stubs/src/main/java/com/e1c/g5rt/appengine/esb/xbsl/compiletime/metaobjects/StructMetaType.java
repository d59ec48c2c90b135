// Stand-in for the host platform: the meta object of struct values, over a LinkAccessor descriptor.
package com.e1c.g5rt.appengine.esb.xbsl.compiletime.metaobjects;

public final class StructMetaType
	extends DescriptorMetaType
{
	public StructMetaType(LinkAccessor<?, ?, ?> descriptor)
	{
		super(LinkAccessor.class, descriptor);
	}
}
