// Stand-in for the host platform: the meta object of boolean values, over a StatisticsMetaType descriptor.
package com.e1c.g5rt.appengine.esb.xbsl.compiletime.metaobjects;

public final class BooleanMetaType
	extends DescriptorMetaType
{
	public BooleanMetaType(StatisticsMetaType<?> descriptor)
	{
		super(StatisticsMetaType.class, descriptor);
	}
}
