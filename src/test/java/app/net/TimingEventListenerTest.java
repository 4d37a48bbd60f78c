/*
 * Robolectric tests of an OkHttp event listener, installed through its companion FACTORY, that
 * logs a line per call under the tag TimingEventListener, checked against a local HTTP server and
 * a refused connection; and of the certificate trust manager and the debug client's hostname
 * verifier, which must refuse missing or unreadable certificates.
 */
package app.net;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.pm.ApplicationInfo;

import app.core.ApplicationHolder;

import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.lang.reflect.Proxy;
import java.security.cert.X509Certificate;

import javax.net.ssl.SSLPeerUnverifiedException;
import javax.net.ssl.SSLSession;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class TimingEventListenerTest {
    final OkHttpClient client = new OkHttpClient.Builder().eventListenerFactory(TimingEventListener.Companion.getFACTORY()).build();

    /**
     * Reads the newest line logged under the listener's tag; with none logged, get(-1) throws
     * IndexOutOfBoundsException.
     */
    String lastLog() {
        return ShadowLog.getLogsForTag("TimingEventListener").get(ShadowLog.getLogsForTag("TimingEventListener").size() - 1).msg;
    }

    @Test
    public void logsTheTimingsOfACompletedCall() throws Exception {
        // Port 0 lets the system pick a free port, read back through getAddress().getPort().
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            // The declared length of 5 matches "hello", which the listener's line reports as
            // bodyBytes=5.
            exchange.sendResponseHeaders(200, 5);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write("hello".getBytes());
            }
        });
        server.start();
        try (Response response = client.newCall(new Request.Builder().url("http://127.0.0.1:" + server.getAddress().getPort() + "/").build()).execute()) {
            assertEquals("hello", response.body().string());
        } finally {
            server.stop(0);
        }
        // The log line is also the assertion message, so a failure shows what was logged.
        assertTrue(lastLog(), lastLog().contains("bodyBytes=5") && lastLog().contains("success=true"));
    }

    @Test
    public void logsTheReasonOfAFailedCall() {
        try {
            // Nothing is expected to answer on loopback port 1; the IOException is ignored because
            // only the logged line is checked.
            client.newCall(new Request.Builder().url("http://127.0.0.1:1/").build()).execute();
        } catch (IOException expected) {
        }
        assertTrue(lastLog(), lastLog().contains("success=false"));
    }

    @Test
    public void trustManagerChecksServersAgainstTheSystemCertificates() throws Exception {
        assertNotNull(CertificateTrustManager.Companion.createSslSocketFactory());
        try {
            // Both a null and an empty chain must be rejected with IllegalArgumentException.
            new CertificateTrustManager().checkServerTrusted(null, "RSA");
            throw new AssertionError("a missing chain was trusted");
        } catch (IllegalArgumentException expected) {
        }
        try {
            new CertificateTrustManager().checkServerTrusted(new X509Certificate[0], "RSA");
            throw new AssertionError("an empty chain was trusted");
        } catch (IllegalArgumentException expected) {
        }
        // The debug build's client checks servers the same way.
        ApplicationHolder.application.getApplicationInfo().flags |= ApplicationInfo.FLAG_DEBUGGABLE;
        OkHttpClient debugClient = RetrofitClient.Companion.getInstance(ApplicationHolder.application).buildDebugClient();
        // Every method of this proxy session throws SSLPeerUnverifiedException, so the verifier
        // cannot read the peer's certificates and must answer false rather than throw.
        SSLSession unverified = (SSLSession) Proxy.newProxyInstance(getClass().getClassLoader(), new Class<?>[] {SSLSession.class},
                (proxy, method, args) -> { throw new SSLPeerUnverifiedException("no certificates"); });
        assertFalse(debugClient.hostnameVerifier().verify("example.com", unverified));
    }
}
