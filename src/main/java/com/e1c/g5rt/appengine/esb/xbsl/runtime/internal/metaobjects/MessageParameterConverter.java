/*
 * Converts Java message parameter values into values for the G5 type system. Integer, Byte, Short,
 * Long, Float and Double become BigDecimal, Character becomes String, byte arrays become
 * ByteString, Date becomes Instant and null becomes Undefined. String, BigDecimal, Boolean,
 * Duration and Instant pass through unchanged. Lists and maps are converted element by element
 * through convert and wrapped as read-only arrays and maps of the message parameter types.
 * MessageParameters performs the reverse direction.
 */
package com.e1c.g5rt.appengine.esb.xbsl.runtime.internal.metaobjects;

import com.e1c.g5rt.appengine.esb.runtime.Message;
import com.e1c.g5rt.bytes.ByteString;
import com.e1c.g5rt.esb.api.AbstractMessageParameterConverter;
import com.e1c.g5rt.types.base.UndefinedG5Type;
import com.e1c.g5rt.types.collections.impl.G5ReadableArray;
import com.e1c.g5rt.types.collections.impl.G5ReadableMap;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.threeten.bp.Duration;
import org.threeten.bp.Instant;

/**
 * Конвертер значений параметров сообщений из Java значений в значения G5-типов.
 */
public final class MessageParameterConverter extends AbstractMessageParameterConverter< Object > {

  /** Экземпляр конвертера. */
  public static final MessageParameterConverter INSTANCE = new MessageParameterConverter( );

  /**
   * Private, so INSTANCE is the only instance.
   */
  private MessageParameterConverter( ) { }

  @Override
  public Object convertNull( ) {
    return UndefinedG5Type.VALUE_INSTANCE;
  }

  @Override
  public Object convertString( String value ) {
    return value;
  }

  @Override
  public Object convertBigDecimal( BigDecimal value ) {
    return value;
  }

  @Override
  public Object convertBoolean( Boolean value ) {
    return value;
  }

  @Override
  public Object convertInteger( Integer value ) {
    // Integer 42 becomes BigDecimal 42 with scale 0.
    return BigDecimal.valueOf( value );
  }

  @Override
  public Object convertByte( Byte value ) {
    return BigDecimal.valueOf( value );
  }

  @Override
  public Object convertShort( Short value ) {
    return BigDecimal.valueOf( value );
  }

  @Override
  public Object convertLong( Long value ) {
    return BigDecimal.valueOf( value );
  }

  @Override
  public Object convertFloat( Float value ) {
    // The float is widened to double before valueOf, so 0.1f becomes 0.10000000149011612 and not
    // 0.1.
    return BigDecimal.valueOf( value );
  }

  @Override
  public Object convertDouble( Double value ) {
    // valueOf goes through Double.toString, so 0.1 becomes exactly 0.1.
    return BigDecimal.valueOf( value );
  }

  @Override
  public Object convertCharacter( Character value ) {
    return value.toString( );
  }

  @Override
  public Object convertByteArray( byte[] value ) {
    return ByteString.wrap( value );
  }

  @Override
  public Object convertDate( Date value ) {
    // Conversion goes through epoch milliseconds, so new Date(0) becomes Instant.EPOCH.
    return Instant.ofEpochMilli( value.getTime( ) );
  }

  @Override
  public Object convertDuration( Duration value ) {
    return value;
  }

  @Override
  public Object convertInstant( Instant value ) {
    return value;
  }

  @Override
  public Object convertList( List< Object > source ) {
    // Each element goes back through convert, so nested lists and maps are converted recursively.
    // The target is presized to the source length.
    List< Object > target = new ArrayList< >( source.size( ) );
    for ( Object o : source ) {
      target.add( convert( o ) );
    }
    return G5ReadableArray.wrap( Message.PARAMETERS_ARRAY_TYPE, target );
  }

  @Override
  public Object convertMap( Map< String, Object > source ) {
    // Keys are kept as they are; only the values are converted, recursively.
    Map< String, Object > target = new HashMap< >( );
    for ( Map.Entry< String, Object > e : source.entrySet( ) ) {
      target.put( e.getKey( ), convert( e.getValue( ) ) );
    }
    return G5ReadableMap.wrap( Message.PARAMETERS_MAP_TYPE, target );
  }

}
