/*
 * Serves scheme-type information over HTTP from a bus runtime built from a JSON file. main first
 * fills the bus with load, then creates an ESB script runtime (only its class name is printed),
 * wraps a supplier of that same bus in the handler list, and routes every request under /sys/ to
 * serve. load reads each process's scheme in two passes over its nodes: the first creates them by
 * name and the second links them through their "next" names. serve turns each exchange into an
 * HttpRequestContext and copies the handler's status, body and content type back to the client.
 */
package example;

import com.e1c.g5.rt.http.HttpMethod;
import com.e1c.g5.rt.http.ResourcePath;
import com.e1c.g5.rt.http.errors.HttpErrorException;
import com.e1c.g5.rt.http.errors.ResourceNotFoundException;
import com.e1c.g5rt.appengine.core.bsl.runtime.spi.IBslRuntime;
import com.e1c.g5rt.appengine.core.bsl.runtime.spi.IBslRuntimeProvider;
import com.e1c.g5rt.appengine.core.http.espi.HttpRequestContext;
import com.e1c.g5rt.appengine.core.http.espi.ServerHttpResponse;
import com.e1c.g5rt.appengine.core.http.runtime.IHttpHandler;
import com.e1c.g5rt.appengine.core.mdd.common.environments.EnvironmentTypes;
import com.e1c.g5rt.appengine.core.rtmetadata.api.RtMetadataRegistry;
import com.e1c.g5rt.appengine.esb.common.types.NodeKind;
import com.e1c.g5rt.appengine.esb.runtime.EsbRuntime;
import com.e1c.g5rt.appengine.esb.runtime.Node;
import com.e1c.g5rt.appengine.esb.runtime.NodeContents;
import com.e1c.g5rt.appengine.esb.runtime.NodeOwner;
import com.e1c.g5rt.appengine.esb.runtime.SchemeInfo;
import com.e1c.g5rt.appengine.esb.xbsl.runtime.XbslRuntimeProviderFactory;
import com.e1c.g5rt.appengine.esb.xbsl.runtime.internal.http.SchemeTypesHandlerFactory;
import com.e1c.g5rt.types.base.ClassG5Type;
import com.e1c.g5rt.types.utils.QNames;
import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Path;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

/**
 * Plays the application server: loads integration processes and their schemes from a JSON file
 * into the stand-in bus runtime, creates the module's classes through their factories and serves
 * the "sys" HTTP handlers on 127.0.0.1. Arguments: the JSON file and the port.
 */
public final class ExampleServer
{
	public static void main(String[] args) throws IOException
	{
		// args[0] is the JSON path and args[1] the port; with fewer arguments this raises
		// ArrayIndexOutOfBoundsException. The bus is fully loaded before the server starts, so the
		// handler's supplier always returns the finished bus.
		EsbRuntime bus = load(Path.of(args[0]));
		IBslRuntime runtime = XbslRuntimeProviderFactory.create().get().createRuntime(EnvironmentTypes.ESB,
			IBslRuntimeProvider.Context.of(new RtMetadataRegistry(), null));
		List<IHttpHandler> sys = List.of(SchemeTypesHandlerFactory.create(() -> bus).get());

		int port = Integer.parseInt(args[1]);
		// Binds only to the loopback address; a backlog of 0 asks HttpServer for its system
		// default.
		HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
		// HttpServer matches contexts by path prefix, so every path starting with /sys/ reaches
		// serve.
		server.createContext("/sys/", exchange -> serve(sys, exchange));
		server.start();
		System.out.println("Script runtime for ESB: " + runtime.getClass().getSimpleName());
		System.out.println("Serving http://127.0.0.1:" + port + "/sys/esb-types-info/scheme-types");
	}

	private static EsbRuntime load(Path file) throws IOException
	{
		EsbRuntime bus = new EsbRuntime();
		// A file without a "processes" field makes get return null, and iterating it throws
		// NullPointerException.
		for (JsonNode process : new ObjectMapper().readTree(file.toFile()).get("processes"))
		{
			JsonNode scheme = process.get("scheme");
			String name = scheme.get("name").asText();
			// UUID.fromString rejects a malformed id with IllegalArgumentException. Both types
			// reuse the scheme name inside their QNames.
			NodeOwner owner = new NodeOwner(UUID.fromString(scheme.get("id").asText()), name,
				new ClassG5Type(new QNames("Scheme", name, name), NodeOwner.class),
				new ClassG5Type(new QNames("SchemeNodes", name, name), NodeContents.class));
			Map<String, Node> nodes = new LinkedHashMap<>();
			for (JsonNode node : scheme.get("nodes"))
			{
				Map<String, Object> properties = new LinkedHashMap<>();
				// path returns a missing node when "properties" is absent, so such a node gets an
				// empty map. Every value is stored as text, so a JSON 5 becomes "5".
				node.path("properties").fields().forEachRemaining(p -> properties.put(p.getKey(), p.getValue().asText()));
				String nodeName = node.get("name").asText();
				// A duplicate node name replaces the earlier entry, so only the last node with
				// that name reaches the owner.
				nodes.put(nodeName, new Node(UUID.fromString(node.get("id").asText()), nodeName,
					NodeKind.valueOf(node.get("kind").asText()), properties));
			}
			// Linking runs only after all nodes exist, so "next" may name a node declared later in
			// the file. Each name is looked up in the map, so it must match some node's "name".
			for (JsonNode node : scheme.get("nodes"))
				for (JsonNode next : node.path("next"))
					nodes.get(node.get("name").asText()).linkTo(nodes.get(next.asText()));
			// Nodes are added in declaration order because LinkedHashMap keeps insertion order; a
			// replaced duplicate keeps its first position.
			nodes.values().forEach(owner::add);
			// The bus keys the entry by the process name, while SchemeInfo carries the scheme
			// name.
			bus.add(process.get("name").asText(), new SchemeInfo(name, owner));
		}
		return bus;
	}

	/**
	 * The rest of the path after /sys/ goes to the first handler that accepts it; HTTP errors
	 * thrown by a handler become their status codes.
	 */
	private static void serve(List<IHttpHandler> handlers, HttpExchange exchange) throws IOException
	{
		// getPath excludes the query string; for example, /sys/esb-types-info/scheme-types leaves
		// "esb-types-info/scheme-types" to parse.
		HttpRequestContext request = new HttpRequestContext(HttpMethod.valueOf(exchange.getRequestMethod()),
			ResourcePath.parse(exchange.getRequestURI().getPath().substring("/sys/".length())));
		// The handler writes into this same response object, so status and body are read from it
		// after handleRequest returns.
		ServerHttpResponse response = request.getResponse();
		int status;
		byte[] body;
		try
		{
			// Handlers are tried in list order, and the first whose canHandle accepts the request
			// wins.
			IHttpHandler handler = handlers.stream().filter(h -> h.canHandle(request)).findFirst()
				.orElseThrow(() -> new ResourceNotFoundException());
			handler.handleRequest(request);
			status = response.getStatusCode();
			body = response.getBody();
			// The content type is set only on success; error replies go out without one.
			exchange.getResponseHeaders().set("Content-Type", response.getContentType());
		}
		catch (HttpErrorException e)
		{
			status = e.getStatusCode();
			// String.valueOf turns a null message into the text "null" rather than failing.
			body = String.valueOf(e.getMessage()).getBytes(StandardCharsets.UTF_8);
		}
		// A length of -1 tells HttpExchange there is no body; passing 0 would select chunked
		// encoding instead.
		exchange.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
		// Closing the response stream completes the exchange.
		try (OutputStream out = exchange.getResponseBody())
		{
			out.write(body);
		}
	}
}
