/*
 * Lets the compile-time MapMetaDescriptor treat NodeContents as a map of nodes. getAttributes
 * hands back the contents' own node map, and iterator walks that map's values. The class is
 * stateless and shared through INSTANCE.
 */
package com.e1c.g5rt.appengine.esb.xbsl.runtime.internal.metaobjects;

import com.e1c.g5rt.appengine.esb.runtime.Node;
import com.e1c.g5rt.appengine.esb.runtime.NodeContents;
import com.e1c.g5rt.appengine.esb.xbsl.compiletime.metaobjects.MapMetaDescriptor;
import com.e1c.g5rt.types.collections.iface.IG5ReadableMap;

import java.util.Iterator;

/**
 * Метадескриптор мапы значений.
 */
public final class ValueMapAccessor implements MapMetaDescriptor< NodeContents, Node > {

  /** Экземпляр метадескриптора. */
  public static final ValueMapAccessor INSTANCE = new ValueMapAccessor( );

  @Override
  public IG5ReadableMap< String, Node > getAttributes( NodeContents nodeContents ) {
    return nodeContents.getNodes( );
  }

  @Override
  public Iterator< Node > iterator( NodeContents nodeContents ) {
    // Iteration follows the value order of the node map returned by getNodes.
    return nodeContents.getNodes( ).values( ).iterator( );
  }

}
