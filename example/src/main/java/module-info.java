/**
 * The server's part for the example: the module that the plug-in exports its internal packages to.
 */
module application.runtime.server
{
	requires com.e1c.g5rt.appengine.esb.xbsl.runtime;
	requires com.e1c.g5rt.appengine.core.bsl.runtime;
	requires com.e1c.g5rt.appengine.core.http.espi;
	requires com.e1c.g5rt.appengine.core.http.runtime;
	requires com.e1c.g5rt.appengine.core.mdd.common;
	requires com.e1c.g5rt.appengine.core.rtmetadata.api;
	requires com.e1c.g5rt.appengine.esb.common;
	requires com.e1c.g5rt.appengine.esb.runtime;
	requires com.e1c.g5rt.types;
	requires g5rt.http;
	requires com.fasterxml.jackson.databind;
	requires jdk.httpserver;
}
