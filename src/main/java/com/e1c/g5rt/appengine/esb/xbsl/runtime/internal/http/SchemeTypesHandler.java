/*
 * Serves read-only JSON descriptions of ESB schemes over HTTP under the esb-types-info path.
 * canHandle claims requests by that path prefix. handleRequest checks the method and the path
 * shape, then either lists every resolvable scheme or returns one scheme by name. Both paths
 * resolve schemes through the injected EsbRuntime, convert them with SchemeInfoMapper and send
 * them through writeJson. The runtime is queried fresh on each request, and the handler keeps no
 * other state.
 */
package com.e1c.g5rt.appengine.esb.xbsl.runtime.internal.http;

import com.e1c.g5.rt.http.HttpMethod;
import com.e1c.g5.rt.http.ResourcePath;
import com.e1c.g5.rt.http.errors.InternalServerErrorException;
import com.e1c.g5.rt.http.errors.MethodNotAllowedException;
import com.e1c.g5.rt.http.errors.ResourceNotFoundException;
import com.e1c.g5rt.appengine.core.http.espi.HttpRequestContext;
import com.e1c.g5rt.appengine.core.http.espi.IServerHttpResponse;
import com.e1c.g5rt.appengine.core.http.runtime.HttpContentTypes;
import com.e1c.g5rt.appengine.core.http.runtime.HttpRequestHandler;
import com.e1c.g5rt.appengine.core.runtime.api.RuntimeComponent;
import com.e1c.g5rt.appengine.esb.runtime.EsbRuntime;
import com.e1c.g5rt.appengine.esb.runtime.SchemeInfo;
import com.e1c.g5rt.appengine.esb.xbsl.runtime.http.dto.SchemeDto;
import com.e1c.g5rt.utils.common.G5Preconditions;
import com.fasterxml.jackson.databind.ObjectMapper;

import java.io.IOException;
import java.util.Collections;
import java.util.List;
import java.util.Objects;
import java.util.Optional;
import java.util.Set;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import javax.inject.Inject;
import javax.inject.Provider;

/**
 * Provides service that can display information by type of nodes for a given scheme
 */
@RuntimeComponent
public final class SchemeTypesHandler implements HttpRequestHandler {

  /**
   * Prefix tested by canHandle; handleRequest does not check the first segment again.
   */
  private static final ResourcePath TYPES_INFO_PATH = ResourcePath.parse( "esb-types-info" );

  /**
   * Required second path segment.
   */
  private static final String SCHEME_TYPES_SEGMENT = "scheme-types";

  /**
   * Only GET is accepted; the same set is passed to MethodNotAllowedException as the list of
   * allowed methods.
   */
  private static final Set< HttpMethod > ALLOWED_METHODS = Collections.singleton( HttpMethod.GET );

  private final EsbRuntime esbRuntime;

  @Inject
  /* package */ SchemeTypesHandler( EsbRuntime runtime ) {
    esbRuntime = runtime;
  }

  /**
   * Two path shapes are accepted: esb-types-info/scheme-types lists all schemes, and
   * esb-types-info/scheme-types/{name} returns one. For example,
   * esb-types-info/scheme-types/Orders has size 3 and leads to findSchemeInfo("Orders"). A shorter
   * path, a different second segment or more than three segments gives ResourceNotFoundException.
   */
  @Override
  public void handleRequest( HttpRequestContext request ) {
    G5Preconditions.checkArgumentNotNull( request );
    // The method is checked before the path, so a POST to an unknown subpath gets
    // method-not-allowed rather than not-found.
    if ( !ALLOWED_METHODS.contains( request.getMethod( ) ) ) {
      throw new MethodNotAllowedException( ALLOWED_METHODS );
    }

    ResourcePath path = request.getPath( );
    if ( path.size( ) < 2 ) {
      throw new ResourceNotFoundException( );
    }

    if ( !Objects.equals( path.segments( ).get( 1 ), SCHEME_TYPES_SEGMENT ) ) {
      throw new ResourceNotFoundException( "" );
    }
    if ( path.size( ) > 3 ) {
      throw new ResourceNotFoundException( );
    }

    if ( path.size( ) == 3 ) {
      String typeName = path.segments( ).get( 2 );
      // The lookup is passed as a lambda, so it runs inside writeJson before the response is
      // touched.
      writeJson( request, ( ) -> findSchemeInfo( typeName ) );

    } else {
      writeJson( request, this::listSchemeInfos );
    }
  }

  /**
   * Routing test only; it does not check the method or path depth.
   */
  @Override
  public boolean canHandle( HttpRequestContext request ) {
    G5Preconditions.checkArgumentNotNull( request );
    return request.getPath( ).startsWith( TYPES_INFO_PATH );
  }

  /**
   * Resolves the scheme of each process start info by its scheme id and skips those for which the
   * runtime returns null. The first scheme whose name equals typeName wins, so a duplicate name
   * resolves in start-info order. When nothing matches, the request ends with
   * ResourceNotFoundException.
   */
  private SchemeDto findSchemeInfo( String typeName ) {
    Optional< SchemeInfo > scheme = Stream.of( esbRuntime.getProcessStartInfos( ) )
        .map( si -> esbRuntime.getSchemeInfo( si.getDto( ).getScheme( ).getId( ) ) )
        .filter( Objects::nonNull ).filter( si -> Objects.equals( si.getName( ), typeName ) ).findFirst( );
    if ( !scheme.isPresent( ) ) {
      throw new ResourceNotFoundException( );
    }
    // The scheme name also fills the DTO's integrationProcess field.
    return SchemeInfoMapper.buildSchemeInfo( scheme.get( ).getName( ), scheme.get( ).getNodeOwner( ) );
  }

  /**
   * Uses the same resolution as findSchemeInfo but with no name filter. With no resolvable schemes
   * the result is an empty list, written as [].
   */
  private List< SchemeDto > listSchemeInfos( ) {
    return Stream.of( esbRuntime.getProcessStartInfos( ) )
        .map( si -> esbRuntime.getSchemeInfo( si.getDto( ).getScheme( ).getId( ) ) )
        .filter( Objects::nonNull ).map( v -> SchemeInfoMapper.buildSchemeInfo( v.getName( ), v.getNodeOwner( ) ) )
        .collect( Collectors.toList( ) );
  }

  /**
   * The content is computed first, so an exception from the lookup reaches the caller before a
   * status or content type is set. A new ObjectMapper is created on every call, and an IOException
   * during writing is rethrown as InternalServerErrorException.
   */
  private static < T > void writeJson( HttpRequestContext request, Provider< T > contentProvider ) {
    T content = contentProvider.get( );

    if ( request == null ) {
      throw new ResourceNotFoundException( "" );
    }

    IServerHttpResponse response = request.getResponse( );
    // The status and content type are set before the body is streamed.
    response.setStatusCode( 200 );
    response.setContentType( HttpContentTypes.JSON );
    ObjectMapper mapper = new ObjectMapper( );
    try {
      mapper.writeValue( response.content( ), content );
    } catch ( IOException err ) {
      throw new InternalServerErrorException( err );
    }
  }

}
