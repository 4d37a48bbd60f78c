package cytevan;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;

import j7.c_2;
import j7.d_2;

import java.io.IOException;

public class ExchangeHandler implements HttpHandler {
    public final k7.a_2 delegate;

    public ExchangeHandler(k7.a_2 delegate) {
        this.delegate = delegate;
    }

    @Override
    public void handle(HttpExchange exchange) throws IOException {
        // The request and response wrappers share one exchange, which is closed as soon as the
        // delegate returns.
        this.delegate.a(new c_2(exchange), new d_2(exchange));
        exchange.close();
    }

}
