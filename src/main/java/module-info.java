/**
 * Declares the integration bus BSL runtime module: which packages other modules may use or reflect
 * on, and the modules it depends on.
 */
module com.e1c.g5rt.appengine.esb.xbsl.runtime
{
	exports com.e1c.g5rt.appengine.esb.xbsl.runtime;
	exports com.e1c.g5rt.appengine.esb.xbsl.runtime.component;
	exports com.e1c.g5rt.appengine.esb.xbsl.runtime.http.dto;

	// Internal packages are exported only to the named modules, so no other module can compile
	// against them.
	exports com.e1c.g5rt.appengine.esb.xbsl.runtime.internal to
		application.runtime.server;

	exports com.e1c.g5rt.appengine.esb.xbsl.runtime.internal.http to
		application.runtime.server;

	exports com.e1c.g5rt.appengine.esb.xbsl.runtime.internal.metaobjects to
		application.runtime.server,
		com.e1c.g5rt.appengine.ui.esb;

	// Opened, without an export, to the i18n module, which gains reflective access to this package
	// holding the localized message interface.
	opens com.e1c.g5rt.appengine.esb.xbsl.runtime to
		com.e1c.g5i18n;

	// Opened to Jackson databind so it can reflectively read and populate the data classes in
	// these packages during JSON mapping.
	opens com.e1c.g5rt.appengine.esb.xbsl.runtime.http.dto to
		com.fasterxml.jackson.databind;

	opens com.e1c.g5rt.appengine.esb.xbsl.runtime.internal.http to
		com.fasterxml.jackson.databind;

	requires com.fasterxml.jackson.annotation;
	requires com.fasterxml.jackson.databind;
	requires com.google.common;
	requires dagger;
	requires java.compiler;
	requires javax.inject;
	requires org.threeten.bp;
	requires streamsupport_all;
	requires com.e1c.g5i18n;
	requires com.e1c.g5rt.appengine.esb.xbsl.compiletime;
	requires com.e1c.g5rt.xbsl.api;
	requires org.slf4j;
	requires com.e1c.g5rt.esb.api;
	requires com.e1c.g5rt.eventlog.clientapi;
	requires com.e1c.g5rt.xbsl.utils;
	requires com.e1c.g5rt.appengine.core.rtmetadata.api;
	requires com.e1c.g5rt.appengine.esb.common;
	requires com.e1c.g5rt.appengine.core.runtime;
	requires com.e1c.g5rt.appliedobjects.sql.runtime;
	requires com.e1c.g5rt.utils.common;
	requires com.e1c.g5rt.appliedobjects.stream.runtime;
	requires com.e1c.g5rt.appengine.esb.runtime;
	requires com.e1c.g5rt.appengine.core.bsl.runtime;
	requires com.e1c.g5rt.appengine.core.commons;
	requires com.e1c.g5rt.types;
	requires com.e1c.g5rt.appengine.catalog.common;
	requires com.e1c.g5rt.appengine.catalog.runtime;
	requires com.e1c.annotations;
	requires g5rt.http;
	requires com.e1c.g5rt.appengine.core.binary;
	requires com.e1c.g5rt.appengine.core.http.runtime;
	requires com.e1c.g5rt.appengine.core.http.espi;
	requires com.e1c.g5rt.appengine.core.runtime.api;
	requires com.e1c.g5rt.appengine.core.mdd.model;
	requires com.e1c.g5rt.appengine.core.mdd.common;
	requires com.e1c.g5rt.appengine.core.variant.shared;
	requires com.e1c.g5rt.appengine.core.users.common;
}
