/*
 * Checks the HTTP handler that reports integration schemes as JSON. A runtime holding two named
 * schemes, Orders and Bills, plus one passed to start, is handed to the handler factory as a
 * supplier, and requests are built from a method and a path. The get helper runs a GET through
 * canHandle and handleRequest, demands status 200 with a JSON content type and parses the body, so
 * tests compare JSON trees rather than text. Failures come back as thrown HTTP exceptions, not as
 * response statuses.
 */
package com.e1c.g5rt.appengine.esb.xbsl.runtime;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.e1c.g5.rt.http.HttpMethod;
import com.e1c.g5.rt.http.ResourcePath;
import com.e1c.g5.rt.http.errors.MethodNotAllowedException;
import com.e1c.g5.rt.http.errors.ResourceNotFoundException;
import com.e1c.g5rt.appengine.core.http.espi.HttpRequestContext;
import com.e1c.g5rt.appengine.esb.common.types.NodeKind;
import com.e1c.g5rt.appengine.esb.runtime.EsbRuntime;
import com.e1c.g5rt.appengine.esb.runtime.Node;
import com.e1c.g5rt.appengine.esb.runtime.NodeOwner;
import com.e1c.g5rt.appengine.esb.runtime.SchemeInfo;
import com.e1c.g5rt.appengine.esb.xbsl.runtime.internal.http.SchemeTypesHandler;
import com.e1c.g5rt.appengine.esb.xbsl.runtime.internal.http.SchemeTypesHandlerFactory;
import com.e1c.g5rt.types.base.ClassG5Type;
import com.e1c.g5rt.types.utils.QNames;
import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;

import java.io.IOException;
import java.util.Collections;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

import org.junit.jupiter.api.Test;

class SchemeTypesHandlerTest
{
	/**
	 * The expected JSON shows this node with KIND 0, and its integer port 8080 comes back as the
	 * string value '8080'.
	 */
	private final Node input = new Node(UUID.randomUUID(), "in", NodeKind.INPUT, Map.of("port", 8080));
	/**
	 * Collections.singletonMap is used because Map.of rejects null values; the expected JSON keeps
	 * the null as VALUE null.
	 */
	private final Node output = new Node(UUID.randomUUID(), "out", NodeKind.OUTPUT, Collections.singletonMap("host", null));
	/**
	 * input.linkTo(output) is why the expected NEXT of in holds the id of out and the PREV of out
	 * holds the id of in. The scheme type appears as esb::Scheme and esb::Схема, and the standard
	 * nodes type appears without a prefix.
	 */
	private final NodeOwner orders = new NodeOwner(UUID.randomUUID(), "OrdersScheme",
		new ClassG5Type(new QNames("esb", "Scheme", "Схема"), Object.class),
		new ClassG5Type(QNames.inStd("Nodes", "Узлы"), Object.class)).add(input.linkTo(output)).add(output);
	/**
	 * The scheme passed to start is not expected in the listing, which must hold exactly two
	 * entries: Orders first, then Bills.
	 */
	private final EsbRuntime runtime = new EsbRuntime().start("Lost", new NodeOwner(UUID.randomUUID(), "LostScheme",
		orders.getType(), orders.getType())).add("Orders", new SchemeInfo("Orders", orders))
		.add("Bills", new SchemeInfo("Bills", new NodeOwner(UUID.randomUUID(), "BillsScheme", orders.getType(),
			orders.getType())));
	private final SchemeTypesHandler handler = SchemeTypesHandlerFactory.create(() -> runtime).get();

	private HttpRequestContext request(HttpMethod method, String path)
	{
		return new HttpRequestContext(method, ResourcePath.parse(path));
	}

	private JsonNode get(String path) throws IOException
	{
		HttpRequestContext request = request(HttpMethod.GET, path);
		assertTrue(handler.canHandle(request));
		handler.handleRequest(request);
		assertEquals(200, request.getResponse().getStatusCode());
		assertEquals("application/json", request.getResponse().getContentType());
		return new ObjectMapper().readTree(request.getResponse().getBody());
	}

	@Test
	void givesAllSchemesAndOneByName() throws IOException
	{
		// Single quotes are swapped for double quotes before formatting. %3$s and %2$s reuse the
		// third and second arguments, the output and input ids, for the second node and for its
		// back link.
		String expected = String.format(("{'INTEGRATION_PROCESS':'Orders','SCHEME_TYPE_EN':'esb::Scheme',"
			+ "'SCHEME_TYPE_RU':'esb::Схема','ID':'%s','NAME':'OrdersScheme','SCHEME_NODES_TYPE_EN':'Nodes',"
			+ "'SCHEME_NODES_TYPE_RU':'Узлы','NODES':[{'ID':'%s','NAME':'in','KIND':0,'PROP':[{'NAME':'port',"
			+ "'VALUE':'8080'}],'NEXT':['%s'],'PREV':[]},{'ID':'%3$s','NAME':'out','KIND':1,'PROP':[{'NAME':'host',"
			+ "'VALUE':null}],'NEXT':[],'PREV':['%2$s']}]}").replace('\'', '"'), orders.getId(), input.getId(),
			output.getId());

		// Paths with and without a leading slash are both expected to be served.
		assertEquals(new ObjectMapper().readTree(expected), get("esb-types-info/scheme-types/Orders"));
		JsonNode all = get("/esb-types-info/scheme-types");
		assertEquals(2, all.size());
		assertEquals(new ObjectMapper().readTree(expected), all.get(0));
		assertEquals("BillsScheme", all.get(1).get("NAME").asText());
	}

	@Test
	void refusesOtherMethodsAndPaths()
	{
		// A path whose first segment is not esb-types-info is not claimed.
		assertFalse(handler.canHandle(request(HttpMethod.GET, "other/esb-types-info")));
		// POST goes to handleRequest directly and must fail with 405, naming GET as the only
		// allowed method.
		assertEquals(Set.of(HttpMethod.GET), assertThrows(MethodNotAllowedException.class,
			() -> handler.handleRequest(request(HttpMethod.POST, "esb-types-info/scheme-types"))).getAllowedMethods());
		// The bare root, an unknown resource and an extra segment after the scheme name must each
		// give 404; the path serves as the assertion message.
		for (String path : new String[] {"esb-types-info", "esb-types-info/other", "esb-types-info/scheme-types/Orders/x"})
			assertEquals(404, assertThrows(ResourceNotFoundException.class,
				() -> handler.handleRequest(request(HttpMethod.GET, path))).getStatusCode(), path);
	}
}
