/*
 * Converts message parameter values from G5 types back to plain Java values. Undefined becomes
 * null, ByteString becomes byte[], G5 arrays become List and G5ReadableMap becomes Map, with
 * elements converted recursively. String, BigDecimal, Boolean, Duration and Instant pass through.
 * Any other value, an array or map not assignable to the message parameter type, or a non-string
 * map key throws TypeCheckException. The class is stateless.
 */
package com.e1c.g5rt.appengine.esb.xbsl.runtime.internal.metaobjects;

import com.e1c.annotations.Nullable;
import com.e1c.g5rt.appengine.esb.runtime.Message;
import com.e1c.g5rt.appengine.esb.xbsl.runtime.IMessageList;
import com.e1c.g5rt.bytes.ByteString;
import com.e1c.g5rt.types.base.UndefinedG5Type;
import com.e1c.g5rt.types.collections.iface.IG5ReadableArray;
import com.e1c.g5rt.types.collections.iface.IG5ReadableMap;
import com.e1c.g5rt.types.collections.impl.G5ReadableMap;
import com.e1c.g5rt.xbsl.api.exceptions.TypeCheckException;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.threeten.bp.Duration;
import org.threeten.bp.Instant;

/**
 * Конвертация значений параметров сообщений из значений G5-типов в Java значения.
 */
public final class MessageParameters {
  @Nullable
  public static Object toJavaValue( Object parameterValue ) {
    // Identity comparison against the shared Undefined value.
    if ( parameterValue == UndefinedG5Type.VALUE_INSTANCE ) {
      return null;
    } else if ( parameterValue instanceof ByteString ) {
      return ( ( ByteString ) parameterValue ).toByteArray( );
    } else if ( parameterValue instanceof IG5ReadableArray ) {
      return toJavaList( ( IG5ReadableArray< ? > ) parameterValue );
    } else if ( parameterValue instanceof G5ReadableMap ) {
      return toJavaMap( ( G5ReadableMap< ?, ? > ) parameterValue );
    } else if ( parameterValue instanceof String || parameterValue instanceof BigDecimal ||
        parameterValue instanceof Boolean || parameterValue instanceof Duration || parameterValue instanceof Instant ) {
      return parameterValue;
    } else {
      // For example, an Integer is rejected, because only BigDecimal is accepted as a number.
      throw new TypeCheckException( IMessageList.Messages.unsupportedMessageParameterType( ) );
    }
  }

  private static List< Object > toJavaList( IG5ReadableArray< ? > parameterValue ) {
    // The whole array is type-checked before copying. Each element is then converted recursively,
    // and one unsupported element anywhere aborts the entire conversion.
    if ( !Message.PARAMETERS_ARRAY_TYPE.canValueBeAssigned( parameterValue ) ) {
      throw new TypeCheckException( IMessageList.Messages.unsupportedMessageParameterType( ) );
    }
    List< Object > result = new ArrayList<>( parameterValue.size( ) );
    for ( Object obj : parameterValue ) {
      result.add( toJavaValue( obj ) );
    }
    return result;
  }

  private static Map< String, Object > toJavaMap( IG5ReadableMap< ?, ? > parameterValue ) {
    if ( !Message.PARAMETERS_MAP_TYPE.canValueBeAssigned( parameterValue ) ) {
      throw new TypeCheckException( IMessageList.Messages.unsupportedMessageParameterType( ) );
    }
    Map< String, Object > result = new HashMap<>( );
    for ( Map.Entry< ?, ? > entry : parameterValue.asMap( ).entrySet( ) ) {
      // Keys are never converted; any key that is not a String rejects the whole map.
      if ( !( entry.getKey( ) instanceof String ) ) {
        throw new TypeCheckException( IMessageList.Messages.unsupportedMessageParameterType( ) );
      }
      result.put( ( String ) entry.getKey( ), toJavaValue( entry.getValue( ) ) );
    }
    return result;
  }

  /**
   * Only static methods are used, so the class is never instantiated.
   */
  private MessageParameters( ) {
    // Not instantiatable
  }
}
