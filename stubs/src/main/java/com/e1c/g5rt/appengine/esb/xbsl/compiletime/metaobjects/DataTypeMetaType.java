// Stand-in for the host platform: the meta object of data values, over a ValueMetaType descriptor.
package com.e1c.g5rt.appengine.esb.xbsl.compiletime.metaobjects;

public final class DataTypeMetaType
	extends DescriptorMetaType
{
	public DataTypeMetaType(ValueMetaType<?, ?, ?> descriptor)
	{
		super(ValueMetaType.class, descriptor);
	}
}
