/*
 * Lets a Hutool Action serve requests on the JDK's built-in HTTP server by wrapping each exchange
 * in Hutool's request and response types.
 */
package cytevan;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;

import cn.hutool.http.server.HttpServerRequest;
import cn.hutool.http.server.HttpServerResponse;
import cn.hutool.http.server.action.Action;

import java.io.IOException;

public class ExchangeHandler implements HttpHandler {
    public final Action delegate;

    public ExchangeHandler(Action delegate) {
        this.delegate = delegate;
    }

    /**
     * The exchange is closed only after doAction returns, which ends that exchange.
     */
    @Override
    public void handle(HttpExchange exchange) throws IOException {
        this.delegate.doAction(new HttpServerRequest(exchange), new HttpServerResponse(exchange));
        exchange.close();
    }

}
