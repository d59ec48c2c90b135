/*
 * Exception visible to BSL code for integration bus errors. It either wraps an
 * IntegrationBusException, keeping that exception's message and the exception itself as the cause,
 * or carries a plain message.
 */
package com.e1c.g5rt.appengine.esb.xbsl.runtime.internal.metaobjects;

import com.e1c.g5rt.appengine.esb.xbsl.compiletime.EsbCompiletimeTypes;
import com.e1c.g5rt.esb.api.IntegrationBusException;
import com.e1c.g5rt.types.IG5Type;
import com.e1c.g5rt.xbsl.api.BslExceptionWithUsefulJavaStack;

/**
 * Исключение интеграционной шины.
 */
public final class IntegrationBusBslException extends BslExceptionWithUsefulJavaStack {

  public IntegrationBusBslException( IntegrationBusException integrationBusException ) {
    super( integrationBusException.getMessage( ), integrationBusException );
  }

  public IntegrationBusBslException( String message ) {
    super( message );
  }

  @Override
  public IG5Type getG5Type( ) {
    return EsbCompiletimeTypes.INTEGRATION_BUS_EXCEPTION_TYPE;
  }

}
