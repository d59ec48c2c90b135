// Stand-in for the host platform: the meta object of string values, over a MessageMetaType descriptor.
package com.e1c.g5rt.appengine.esb.xbsl.compiletime.metaobjects;

public final class StringMetaType
	extends DescriptorMetaType
{
	public StringMetaType(MessageMetaType<?, ?, ?, ?, ?, ?> descriptor)
	{
		super(MessageMetaType.class, descriptor);
	}
}
