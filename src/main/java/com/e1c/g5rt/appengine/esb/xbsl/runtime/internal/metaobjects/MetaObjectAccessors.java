/*
 * Adapts NodeLink to the compile-time LinkAccessor interface, so metaobject code can read a link's
 * name, both end nodes, owner and UUID. Each method passes straight through to the matching
 * NodeLink getter.
 */
package com.e1c.g5rt.appengine.esb.xbsl.runtime.internal.metaobjects;

import com.e1c.g5rt.appengine.esb.runtime.Node;
import com.e1c.g5rt.appengine.esb.runtime.NodeLink;
import com.e1c.g5rt.appengine.esb.runtime.NodeOwner;
import com.e1c.g5rt.appengine.esb.xbsl.compiletime.metaobjects.LinkAccessor;

import java.util.UUID;

public final class MetaObjectAccessors
    implements LinkAccessor<NodeLink, Node, NodeOwner>
{
  /**
   * Holds no state, so one shared instance serves every caller.
   */
  public static final MetaObjectAccessors INSTANCE = new MetaObjectAccessors();

  @Override
  public String getName(NodeLink object)
  {
    return object.getName();
  }

  @Override
  public Node getFirstValue(NodeLink object)
  {
    return object.getFirstValue();
  }

  @Override
  public Node getSecondValue(NodeLink object)
  {
    return object.getSecondValue();
  }

  @Override
  public NodeOwner getOwner(NodeLink object)
  {
    return object.getOwner();
  }

  @Override
  public UUID getUuid(NodeLink object)
  {
    return object.getUuid();
  }
}
