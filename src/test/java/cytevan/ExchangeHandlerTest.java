/*
 * Starts a JDK HttpServer on loopback with an ExchangeHandler whose action writes back the request
 * method and the "name" query parameter. It sends one GET and checks that the client receives
 * status 200 and the text "GET ann".
 */
package cytevan;

import static org.junit.Assert.assertEquals;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.InetSocketAddress;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import org.junit.Test;

import com.sun.net.httpserver.HttpServer;

public class ExchangeHandlerTest {

    @Test
    public void handsTheExchangeToTheActionAndAnswersTheClient() throws Exception {
        // Port 0 lets the system pick a free port, which is read back through getAddress().
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", new ExchangeHandler((req, resp) -> resp.write(req.getMethod() + " " + req.getParam("name"))));
        server.start();
        try {
            HttpURLConnection conn = (HttpURLConnection) new URL("http://127.0.0.1:" + server.getAddress().getPort() + "/hello?name=ann").openConnection();
            try (InputStream in = conn.getInputStream()) {
                assertEquals(200, conn.getResponseCode());
                assertEquals("GET ann", new String(in.readAllBytes(), StandardCharsets.UTF_8));
            }
        } finally {
            // Stopping in finally frees the port even when an assertion fails.
            server.stop(0);
        }
    }
}
