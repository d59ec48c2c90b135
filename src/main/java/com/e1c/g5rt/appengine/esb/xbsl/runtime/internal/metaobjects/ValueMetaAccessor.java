/*
 * Lets the compile-time ValueMetaDescriptor read a Value's node, title, minimum and maximum bounds
 * and the two dynamics values. Each method forwards to the Value unchanged and checks nothing
 * itself, so a null Value fails with a NullPointerException.
 */
package com.e1c.g5rt.appengine.esb.xbsl.runtime.internal.metaobjects;

import com.e1c.g5rt.appengine.esb.common.types.ValueDynamics;
import com.e1c.g5rt.appengine.esb.runtime.Node;
import com.e1c.g5rt.appengine.esb.runtime.Value;
import com.e1c.g5rt.appengine.esb.xbsl.compiletime.metaobjects.ValueMetaDescriptor;

import java.math.BigDecimal;

/**
 * Метадескриптор "Значение".
 */
public final class ValueMetaAccessor implements ValueMetaDescriptor< Value, Node, ValueDynamics > {

  /** Экземпляр метадескриптора. */
  public static final ValueMetaAccessor INSTANCE = new ValueMetaAccessor( );

  @Override
  public Node getNode( Value value ) {
    return value.getNode( );
  }

  @Override
  public String getTitle( Value value ) {
    return value.getTitle( );
  }

  @Override
  public BigDecimal getMinValue( Value value ) {
    return value.getMinValue( );
  }

  @Override
  public ValueDynamics getDynamics( Value value ) {
    return value.getDynamics( );
  }

  @Override
  public BigDecimal getMaxValue( Value value ) {
    return value.getMaxValue( );
  }

  @Override
  public ValueDynamics getMaxDynamics( Value value ) {
    return value.getMaxDynamics( );
  }

}
