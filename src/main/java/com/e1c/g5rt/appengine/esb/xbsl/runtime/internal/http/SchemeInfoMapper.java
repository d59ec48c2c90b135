/*
 * Converts a scheme's node owner into a SchemeDto for JSON output. buildSchemeInfo copies the
 * owner's id and name and the English and Russian full type names of the owner and of its node
 * contents. It then maps each node through toNodeDto, which maps each node property through
 * toPropertyDto. Neighbouring nodes are referenced only by id strings, so the DTO tree has no
 * cycles. The class holds no state.
 */
package com.e1c.g5rt.appengine.esb.xbsl.runtime.internal.http;

import com.e1c.g5rt.appengine.esb.runtime.Node;
import com.e1c.g5rt.appengine.esb.runtime.NodeOwner;
import com.e1c.g5rt.appengine.esb.xbsl.runtime.http.dto.NodePropertyDto;
import com.e1c.g5rt.appengine.esb.xbsl.runtime.http.dto.SchemeDto;
import com.e1c.g5rt.appengine.esb.xbsl.runtime.http.dto.SchemeNodeDto;
import com.e1c.g5rt.utils.common.LangAlias;

import java.util.Map;
import java.util.stream.Collectors;

/**
 * Mapper for SchemeInfo to SchemeDto transformation
 */
public final class SchemeInfoMapper {

  /**
   * Only static methods are used, so the class is never instantiated.
   */
  private SchemeInfoMapper( ) {
    //Empty
  }

  /**
   * The integrationProcess argument is stored as given; SchemeTypesHandler passes the scheme's
   * name here. Node order in the result follows the iteration order of the nodes map's values.
   */
  public static SchemeDto buildSchemeInfo( String integrationProcess, NodeOwner schemeInfo ) {
    SchemeDto dto = new SchemeDto( );
    dto.setIntegrationProcess( integrationProcess );
    dto.setSchemeTypeEn( schemeInfo.getType( ).getQNames( ).getFullName( LangAlias.English ) );
    dto.setSchemeTypeRu( schemeInfo.getType( ).getQNames( ).getFullName( LangAlias.Russian ) );
    dto.setId( schemeInfo.getId( ).toString( ) );
    dto.setName( schemeInfo.getName( ) );
    dto.setSchemeNodesTypeEn( schemeInfo.getNodeContents( ).getType( ).getQNames( ).getFullName( LangAlias.English ) );
    dto.setSchemeNodesTypeRu( schemeInfo.getNodeContents( ).getType( ).getQNames( ).getFullName( LangAlias.Russian ) );
    // A null node becomes a null list entry, because toNodeDto returns null for it.
    dto.setNodes( schemeInfo.getNodes( ).asMap( ).values( ).stream( ).map( node -> toNodeDto( node ) ).collect( Collectors.toList( ) ) );
    return dto;
  }

  private static SchemeNodeDto toNodeDto( Node node ) {
    if ( node == null ) {
      return null;
    }
    SchemeNodeDto schemeNodeDto = new SchemeNodeDto( );
    schemeNodeDto.setId( node.getId( ).toString( ) );
    schemeNodeDto.setName( node.getName( ) );
    // The kind is sent as its enum ordinal, so reordering the enum constants changes the numbers
    // that clients receive.
    schemeNodeDto.setKind( node.getKind( ).ordinal( ) );
    schemeNodeDto.setProperties( node.getProperties( ).asMap( ).entrySet( ).stream( )
        .map( entry -> toPropertyDto( entry ) ).collect( Collectors.toList( ) )
    );
    // Next and previous nodes are written only as id strings, which keeps the mapping from
    // recursing through the node graph.
    schemeNodeDto.setNext( node.getNextNodes( ).values( ).asCollection( ).stream( ).map( n -> n.getId( ).toString( ) ).collect( Collectors.toList( ) ) );
    schemeNodeDto.setPrev( node.getPreviousNodes( ).values( ).asCollection( ).stream( ).map( n -> n.getId( ).toString( ) ).collect( Collectors.toList( ) ) );
    return schemeNodeDto;
  }

  private static NodePropertyDto toPropertyDto( Map.Entry< ? extends String, ? extends Object > entry ) {
    if ( entry == null ) {
      return null;
    }
    NodePropertyDto nodePropertyDto = new NodePropertyDto( );
    nodePropertyDto.setName( entry.getKey( ) );
    // Values are flattened with toString and keep no type, so a BigDecimal 5 becomes "5"; a null
    // value stays null.
    nodePropertyDto.setValue( entry.getValue( ) != null ? entry.getValue( ).toString( ) : null );
    return nodePropertyDto;
  }

}
