// Stand-in for the host platform: the meta object of reference values, over a EventMetaType descriptor.
package com.e1c.g5rt.appengine.esb.xbsl.compiletime.metaobjects;

public final class ReferenceMetaType
	extends DescriptorMetaType
{
	public ReferenceMetaType(EventMetaType<?, ?, ?> descriptor)
	{
		super(EventMetaType.class, descriptor);
	}
}
