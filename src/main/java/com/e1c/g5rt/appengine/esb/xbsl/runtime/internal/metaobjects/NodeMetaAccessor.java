/*
 * Lets the compile-time NodeMetaDescriptor read a NodeOwner's name, id and node contents, and
 * renders its nodes as indented JSON-style text. Every method rejects a null owner through
 * G5Preconditions before reading it. The class has no mutable state and is shared through
 * INSTANCE.
 */
package com.e1c.g5rt.appengine.esb.xbsl.runtime.internal.metaobjects;

import com.e1c.g5rt.appengine.esb.runtime.NodeContents;
import com.e1c.g5rt.appengine.esb.runtime.NodeOwner;
import com.e1c.g5rt.appengine.esb.xbsl.compiletime.metaobjects.NodeMetaDescriptor;
import com.e1c.g5rt.utils.common.G5Preconditions;

import java.util.Comparator;
import java.util.UUID;
import java.util.stream.Collectors;

/**
 * Метадескриптор узла.
 */
public final class NodeMetaAccessor implements NodeMetaDescriptor< NodeOwner, NodeContents > {

  /**
   * Two spaces per nesting level in toJson output.
   */
  private static final String INDENT = "  ";

  /** Экземпляр метадескриптора. */
  public static final NodeMetaAccessor INSTANCE = new NodeMetaAccessor( );

  @Override
  public String getName( NodeOwner nodeOwner ) {
    G5Preconditions.checkArgumentNotNull( nodeOwner );
    return nodeOwner.getName( );
  }

  @Override
  public UUID getUuid( NodeOwner nodeOwner ) {
    G5Preconditions.checkArgumentNotNull( nodeOwner );
    return nodeOwner.getId( );
  }

  @Override
  public NodeContents getNodeContents( NodeOwner nodeOwner ) {
    G5Preconditions.checkArgumentNotNull( nodeOwner );
    return nodeOwner.getNodeContents( );
  }

  /**
   * Nodes are sorted by key, and each node's properties are sorted by key, so the output is
   * stable. Each node object starts with EsbNodeKind, holding the Russian kind name, followed by
   * its properties with values written through toString. For example, node A of kind X with
   * property p=1 gives {, newline, two spaces "A":, newline, two spaces {, newline, four spaces
   * "EsbNodeKind":"X", newline, four spaces ,"p":"1", newline, two spaces }, newline }.
   */
  @Override
  public String toJson( NodeOwner nodeOwner ) {
    G5Preconditions.checkArgumentNotNull( nodeOwner );
    String contents = nodeOwner.getNodes( ).asMap( ).entrySet( ).stream( )
        .sorted( Comparator.comparing( e -> e.getKey( ) ) )
        .map( e -> {
          StringBuilder sb = new StringBuilder( );
          sb.append( String.format( "\n%s\"%s\":\n%s{", INDENT, e.getKey( ), INDENT ) )
              .append( String.format( "\n%s\"EsbNodeKind\":\"%s\"", INDENT + INDENT, e.getValue( ).getKind( ).getName( ).ru( ) ) )
              .append( "\n" + INDENT + INDENT + "," )
              .append( e.getValue( ).getProperties( ).asMap( ).entrySet( ).stream( )
                  .sorted( Comparator.comparing( entry -> entry.getKey( ) ) )
                  .map( entry -> String.format( "\"%s\":\"%s\"\n", entry.getKey( ), entry.getValue( ) ) )
                  .collect( Collectors.joining( INDENT + INDENT + "," ) ) )
              .append( INDENT + "}" );
          return sb.toString( );
        } )
        .collect( Collectors.joining( "," ) );
    // Node blocks are joined with commas and wrapped in outer braces.
    return String.format( "{%s\n}", contents );
  }

}
