/*
 * Tests the proxy against a local HTTP server that answers 201 and echoes the request body, or the
 * method and URI when the body is empty, covering query encoding, JSON bodies, multipart uploads,
 * the version call and Object methods.
 */
package cn.quavilix.requests;

import com.sun.net.httpserver.HttpServer;
import org.junit.*;

import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.util.*;

import static org.junit.Assert.*;

public class HttpRequestsTest {

    private static String url;

    private final Requests requests = HttpRequests.create();

    @BeforeClass
    public static void start() throws Exception {
        // Port 0 takes a free port, which is read back to build url.
        var server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            byte[] body = exchange.getRequestBody().readAllBytes();
            exchange.sendResponseHeaders(201, 0);
            exchange.getResponseBody().write(body.length > 0 ? body : (exchange.getRequestMethod() + " " + exchange.getRequestURI()).getBytes());
            exchange.close();
        });
        server.start();
        url = "http://127.0.0.1:" + server.getAddress().getPort();
    }

    @Test
    public void getSendsEncodedParams() {
        // The space is encoded as + and the ampersand as %26, as the expected echo shows.
        var response = requests.get(url, Map.of("q", "a b&c"));
        assertEquals(201, response.statusCode());
        assertEquals("GET /?q=a+b%26c", response.text());
    }

    @Test
    public void putSendsObjectBodyAsJson() {
        var response = requests.put(url, new int[]{1}, null);
        assertEquals("[1]", response.json());
        assertArrayEquals(new int[]{1}, (int[]) response.toObject(int[].class));
    }

    @Test
    public void requestUploadsFilesAsMultipart() throws Exception {
        var file = Files.writeString(Files.createTempFile(null, null), "hello");
        var text = requests.request(url, "PATCH", null, Map.of("doc", file.toFile()), null, null).text();
        // (?s) lets .* cross the line breaks in the multipart body.
        assertTrue(text.matches("(?s).*name=\"doc\"; filename=\"" + file.getFileName() + "\".*hello.*"));
    }

    @Test
    public void answersVersionAndObjectMethods() {
        assertEquals("1.0.0", requests.version());
        // contains calls the proxy's equals on each element, so the String and the Integer fail
        // the identity check and only the proxy itself matches.
        assertTrue(List.of(requests.toString(), requests.hashCode(), requests).contains(requests));
    }
}
