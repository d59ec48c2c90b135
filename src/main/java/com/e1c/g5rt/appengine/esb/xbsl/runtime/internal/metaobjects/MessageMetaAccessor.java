/*
 * Lets the compile-time MessageMetaDescriptor read a Delivery. Most methods forward straight to
 * the delivery. The payload goes through BslValueConverter, and header values go through
 * MessageParameterConverter into a typed read-only map. Binary data is wrapped in a
 * G5BinaryObjectRef. The accessor has no fields, and methods that take an IBslProcess pass it on
 * to the delivery.
 */
package com.e1c.g5rt.appengine.esb.xbsl.runtime.internal.metaobjects;

import com.e1c.g5rt.appengine.core.binary.G5BinaryObjectRef;
import com.e1c.g5rt.appengine.core.bsl.runtime.BslValueConverter;
import com.e1c.g5rt.appengine.esb.common.types.DeliveryErrorReason;
import com.e1c.g5rt.appengine.esb.common.types.EsbCommonTypes;
import com.e1c.g5rt.appengine.esb.runtime.Delivery;
import com.e1c.g5rt.appengine.esb.runtime.Event;
import com.e1c.g5rt.appengine.esb.runtime.Message;
import com.e1c.g5rt.appengine.esb.runtime.Node;
import com.e1c.g5rt.appengine.esb.xbsl.compiletime.metaobjects.MessageMetaDescriptor;
import com.e1c.g5rt.types.collections.iface.IG5ReadableArray;
import com.e1c.g5rt.types.collections.iface.IG5ReadableMap;
import com.e1c.g5rt.types.collections.impl.G5ReadableMap;
import com.e1c.g5rt.xbsl.api.IBslProcess;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import org.threeten.bp.Instant;

/**
 * Метадескриптор доставки сообщения интеграционной шины.
 */
public final class MessageMetaAccessor
    implements MessageMetaDescriptor< Delivery,
        Node,
        DeliveryErrorReason,
        Object,
        Message,
        G5BinaryObjectRef,
        Event,
        Object > {

  /**
   * Shared instance; the accessor has no state, so one object serves every delivery.
   */
  public static final MessageMetaAccessor INSTANCE = new MessageMetaAccessor( );

  @Override
  public String getDisplayName( Delivery delivery ) {
    return delivery.getDisplayName( );
  }

  @Override
  public Instant getSentAt( Delivery delivery ) {
    return delivery.getSentAt( );
  }

  @Override
  public String getRecipient( Delivery delivery ) {
    return delivery.getRecipient( );
  }

  @Override
  public UUID getId( Delivery delivery ) {
    return delivery.getId( );
  }

  @Override
  public Object getPayload( Delivery delivery ) {
    // The payload is converted to a BSL value on every call; no result is cached.
    return BslValueConverter.toBslValue( delivery.getPayload( ) );
  }

  @Override
  public DeliveryErrorReason getErrorReason( Delivery delivery ) {
    return delivery.getErrorReason( );
  }

  @Override
  public String getErrorMessage( Delivery delivery ) {
    return delivery.getErrorMessage( );
  }

  @Override
  public IG5ReadableMap< String, Object > getHeaders( Delivery delivery ) {
    // A fresh HashMap is filled on every call, so the returned map is detached from the delivery's
    // own header map. Each value is converted by MessageParameterConverter, whose overrides turn,
    // for example, an Integer 7 into BigDecimal 7 and a null into Undefined.
    Map< String, Object > headers = new HashMap<>( );
    delivery.getHeaders( ).forEach( (key, value) -> headers.put( key, MessageParameterConverter.INSTANCE.convert( value ) ) );
    return G5ReadableMap.wrap( EsbCommonTypes.HEADERS_MAP_TYPE, headers );
  }

  @Override
  public Message getOwner( Delivery delivery, IBslProcess process ) {
    // The owner is requested with an empty map as the second argument.
    return delivery.getOwner( process, Collections.emptyMap( ) );
  }

  @Override
  public void dispose( Delivery delivery ) {
    delivery.dispose( );
  }


  @Override
  public void attach( Delivery self, Node node, IBslProcess process ) {
    self.attach( node, process );
  }

  @Override
  public G5BinaryObjectRef getBinaryRef( Delivery self, IBslProcess process ) {
    // The binary data is read through the given process on each call and wrapped in a new
    // reference object.
    return new G5BinaryObjectRef( self.getBinaryData( process ), true );
  }

  @Override
  public IG5ReadableArray< Event > getAttachments(Delivery self) {
    return self.getAttachments( );
  }

  @Override
  public String getContentType(Delivery self) {
    return self.getContentType( );
  }

}
