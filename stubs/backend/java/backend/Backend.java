// Stand-in for the app's REST backend (which cannot be had): a small HTTP server on 127.0.0.1 that also acts as the
// JVM's HTTP/HTTPS proxy. It answers "CONNECT host:443" for the placeholder hosts (*.example) itself, terminating TLS
// with a self-signed certificate made by the JDK's keytool, so the app's absolute https URLs reach it unchanged.
// The endpoints and the data live in Api; the seed data in stubs/backend/seed.json.
package backend;

import java.io.BufferedInputStream;
import java.io.ByteArrayOutputStream;
import java.io.Closeable;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.URI;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.KeyStore;
import java.security.Provider;
import java.security.Security;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocket;

/**
 * Serves HTTP/1.1 from the seed data through Api on a loopback socket: the constructor reads the
 * seed, makes or reuses the keytool certificate, binds, and starts an accept loop on daemon
 * threads, with each accepted socket kept in open until it ends. serve answers a CONNECT for a
 * served host with 200, then wraps the same socket in server-mode TLS and reads requests from it,
 * or else reads plain requests directly. exchange parses one request, refuses hosts outside
 * isServedHost with 403, and writes the Api reply with a Content-Length. start then sets any unset
 * proxy and trust-store properties to this port and store.
 */
public final class Backend implements Closeable {
    static final String STORE_PASSWORD = "changeit";

    private final ServerSocket server;
    private final ExecutorService pool = Executors.newCachedThreadPool(r -> {
        Thread t = new Thread(r, "backend");
        t.setDaemon(true);
        return t;
    });
    private final SSLContext tls;
    private final List<String> hosts;
    private final java.util.Set<Socket> open = java.util.concurrent.ConcurrentHashMap.newKeySet();   // connections being served
    public final Api api;

    /**
     * Starts on port -Dbackend.port (else the port the proxy settings already name, so that a second start in one JVM
     * is reached by the clients built before it; 0: any free port), with the seed -Dbackend.seed (default stubs/backend/seed.json),
     * and points this JVM's proxy and trust-store settings at it where they are not set already.
     */
    public static Backend start() throws Exception {
        File seed = new File(System.getProperty("backend.seed", "stubs/backend/seed.json"));
        File dir = new File(System.getProperty("backend.dir", "target/backend"));
        Backend b = new Backend(Integer.getInteger("backend.port", Integer.getInteger("https.proxyPort", 0)), seed, dir);
        b.applySettings(new File(dir, "truststore.p12"));
        setIfAbsent("com.amazonaws.regions.RegionUtils.fileOverride", new File(seed.getAbsoluteFile().getParentFile(), "aws-regions.xml").getPath());   // the storage service's endpoints
        return b;
    }

    public Backend(int port, File seed, File dir) throws Exception {
        api = new Api(Json.read(Files.readString(seed.toPath())));
        @SuppressWarnings("unchecked") List<String> h = (List<String>) api.seed.get("hosts");
        hosts = h;
        tls = tlsContext(dir);
        server = new ServerSocket();
        server.setReuseAddress(true);
        server.bind(new java.net.InetSocketAddress(InetAddress.getLoopbackAddress(), port), 50);
        pool.execute(this::acceptLoop);
    }

    public int port() {
        return server.getLocalPort();
    }

    /** The JVM settings that route the app's URLs here; values already given (-D...) are kept. */
    private void applySettings(File trustStore) {
        String p = String.valueOf(port());
        for (String scheme : new String[] {"http", "https"}) {
            setIfAbsent(scheme + ".proxyHost", "127.0.0.1");
            setIfAbsent(scheme + ".proxyPort", p);
        }
        setIfAbsent("javax.net.ssl.trustStore", trustStore.getAbsolutePath());
        setIfAbsent("javax.net.ssl.trustStorePassword", STORE_PASSWORD);
        setIfAbsent("javax.net.ssl.trustStoreType", "PKCS12");
        if (!p.equals(System.getProperty("https.proxyPort"))) {
            System.err.println("backend: warning: https.proxyPort=" + System.getProperty("https.proxyPort")
                    + " but the backend listens on " + p);
        }
    }

    private static void setIfAbsent(String key, String value) {
        String v = System.getProperty(key);
        if (v == null || v.isEmpty()) System.setProperty(key, value);
    }

    @Override
    public void close() throws IOException {
        server.close();
        for (Socket s : open) s.close();   // a client's kept-alive connection must not reach this stopped backend's data
        pool.shutdownNow();
    }

    // ---- TLS: one self-signed certificate naming every placeholder host (and *.host), made with keytool ----

    private SSLContext tlsContext(File dir) throws Exception {
        File keyStore = new File(dir, "backend.p12");
        File trustStore = new File(dir, "truststore.p12");
        File sanFile = new File(dir, "san.txt");
        StringBuilder san = new StringBuilder("SAN=dns:localhost,ip:127.0.0.1");
        for (String host : hosts) san.append(",dns:").append(host).append(",dns:*.").append(host);
        boolean fresh = keyStore.exists() && trustStore.exists() && sanFile.exists()
                && Files.readString(sanFile.toPath()).equals(san.toString());
        if (!fresh) {
            dir.mkdirs();
            keyStore.delete();
            trustStore.delete();
            File cert = new File(dir, "backend.cer");
            keytool("-genkeypair", "-alias", "backend", "-keyalg", "RSA", "-keysize", "2048", "-validity", "3650",
                    "-dname", "CN=backend.example", "-ext", san.toString(), "-ext", "BC=ca:true",
                    "-keystore", keyStore.getPath(), "-storetype", "PKCS12", "-storepass", STORE_PASSWORD);
            keytool("-exportcert", "-alias", "backend", "-keystore", keyStore.getPath(), "-storepass", STORE_PASSWORD,
                    "-file", cert.getPath());
            keytool("-importcert", "-noprompt", "-alias", "backend", "-file", cert.getPath(),
                    "-keystore", trustStore.getPath(), "-storetype", "PKCS12", "-storepass", STORE_PASSWORD);
            Files.writeString(sanFile.toPath(), san.toString());
        }
        KeyStore ks = KeyStore.getInstance("PKCS12");
        try (InputStream in = new FileInputStream(keyStore)) {
            ks.load(in, STORE_PASSWORD.toCharArray());
        }
        KeyManagerFactory kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        kmf.init(ks, STORE_PASSWORD.toCharArray());
        // The JDK's own provider, whatever a test host (Robolectric: Conscrypt) puts first.
        SSLContext ctx = SSLContext.getInstance("TLS", "SunJSSE");
        ctx.init(kmf.getKeyManagers(), null, null);
        warmUp(ctx);
        return ctx;
    }

    /**
     * Robolectric puts Conscrypt first among the JVM's security providers, and the JDK's TLS reads its EC groups once,
     * at first use, failing on Conscrypt's EC parameters. Let that first use happen with the JDK's providers.
     */
    private static synchronized void warmUp(SSLContext ctx) {
        Provider[] providers = Security.getProviders();
        List<Integer> positions = new ArrayList<>();
        for (int i = 0; i < providers.length; i++) {
            if (providers[i].getClass().getName().startsWith("org.conscrypt")) {
                positions.add(i + 1);
                Security.removeProvider(providers[i].getName());
            }
        }
        try {
            ctx.createSSLEngine().setUseClientMode(false);
        } finally {
            for (int pos : positions) Security.insertProviderAt(providers[pos - 1], pos);
        }
    }

    private static void keytool(String... args) throws Exception {
        List<String> cmd = new ArrayList<>();
        cmd.add(System.getProperty("java.home") + File.separator + "bin" + File.separator + "keytool");
        cmd.addAll(List.of(args));
        Process p = new ProcessBuilder(cmd).redirectErrorStream(true).start();
        String out = new String(p.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
        if (p.waitFor() != 0) throw new IOException("keytool failed: " + out);
    }

    boolean isServedHost(String host) {
        String h = host.toLowerCase(Locale.ROOT);
        return h.equals("localhost") || h.equals("127.0.0.1") || h.equals("example") || h.endsWith(".example");
    }

    // ---- HTTP/1.1 ----

    private void acceptLoop() {
        while (!server.isClosed()) {
            try {
                Socket s = server.accept();
                open.add(s);
                pool.execute(() -> serve(s));
            } catch (IOException e) {
                return;
            }
        }
    }

    private void serve(Socket socket) {
        try (Socket s = socket) {
            InputStream in = new BufferedInputStream(s.getInputStream());
            OutputStream out = s.getOutputStream();
            String line = readLine(in);
            if (line == null) return;
            String[] first = line.split(" ");
            if (first.length == 3 && first[0].equals("CONNECT")) {
                readHeaders(in);
                String host = first[1].substring(0, first[1].lastIndexOf(':'));
                if (!isServedHost(host)) {
                    // Nothing leaves this machine: only the placeholder hosts are served.
                    out.write("HTTP/1.1 403 Forbidden\r\nContent-Length: 0\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1));
                    out.flush();
                    System.err.println("backend: refused CONNECT " + first[1]);
                    return;
                }
                out.write("HTTP/1.1 200 Connection established\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1));
                out.flush();
                SSLSocket ssl = (SSLSocket) tls.getSocketFactory().createSocket(s, host, s.getPort(), true);
                ssl.setUseClientMode(false);
                try {
                    ssl.startHandshake();
                } catch (IOException e) {
                    System.err.println("backend: TLS handshake for " + host + " failed: " + e);
                    return;
                }
                InputStream sin = new BufferedInputStream(ssl.getInputStream());
                OutputStream sout = ssl.getOutputStream();
                for (String l = readLine(sin); l != null; l = readLine(sin)) {
                    if (!exchange(l, sin, sout, "https", host)) break;
                }
                return;
            }
            for (; line != null; line = readLine(in)) {
                if (!exchange(line, in, out, "http", null)) break;
            }
        } catch (IOException e) {
            // connection closed by the client
        } finally {
            open.remove(socket);
        }
    }

    /** Reads one request (its line already read), answers it; false when the connection must close. */
    private boolean exchange(String requestLine, InputStream in, OutputStream out, String scheme, String tunnelHost)
            throws IOException {
        if (requestLine.isEmpty()) return true;
        String[] parts = requestLine.split(" ");
        Map<String, String> headers = readHeaders(in);
        byte[] body = readBody(in, headers);
        URI uri = URI.create(parts[1]);
        String host = uri.getHost() != null ? uri.getHost()
                : tunnelHost != null ? tunnelHost
                : headers.getOrDefault("host", "localhost").replaceFirst(":\\d+$", "");
        Api.Reply reply;
        if (!isServedHost(host)) {
            reply = new Api.Reply(403, Api.envelope(false, 403, "Host not served: " + host, null));
        } else {
            Api.Req req = new Api.Req(parts[0], scheme, host, uri.getRawPath(), uri.getRawQuery(), headers, body);
            reply = api.handle(req);
            if (!Boolean.getBoolean("backend.quiet")) {
                System.err.println("backend: " + parts[0] + " " + scheme + "://" + host + uri.getRawPath()
                        + (uri.getRawQuery() == null ? "" : "?" + uri.getRawQuery()) + " -> " + reply.status());
            }
        }
        byte[] bytes = reply.body() instanceof byte[] file ? file   // a held file (the storage stand-in)
                : (reply.body() instanceof String str ? str : Json.write(reply.body())).getBytes(StandardCharsets.UTF_8);
        String head = "HTTP/1.1 " + reply.status() + " " + (reply.status() < 300 ? "OK" : "Error") + "\r\n"
                + "Content-Type: " + (reply.body() instanceof String page && page.startsWith("<!DOCTYPE html") ? "text/html"
                        : "application/json") + "; charset=utf-8\r\nContent-Length: " + bytes.length + "\r\n"
                + "Connection: keep-alive\r\n\r\n";
        out.write(head.getBytes(StandardCharsets.ISO_8859_1));
        out.write(bytes);
        out.flush();
        return !"close".equalsIgnoreCase(headers.get("connection"));
    }

    private static Map<String, String> readHeaders(InputStream in) throws IOException {
        Map<String, String> headers = new LinkedHashMap<>();
        for (String l = readLine(in); l != null && !l.isEmpty(); l = readLine(in)) {
            int c = l.indexOf(':');
            if (c > 0) headers.put(l.substring(0, c).trim().toLowerCase(Locale.ROOT), l.substring(c + 1).trim());
        }
        return headers;
    }

    private static byte[] readBody(InputStream in, Map<String, String> headers) throws IOException {
        if ("chunked".equalsIgnoreCase(headers.get("transfer-encoding"))) {
            ByteArrayOutputStream buf = new ByteArrayOutputStream();
            for (int n = Integer.parseInt(readLine(in).split(";")[0].trim(), 16); n > 0;
                 n = Integer.parseInt(readLine(in).split(";")[0].trim(), 16)) {
                buf.write(in.readNBytes(n));
                readLine(in);
            }
            readHeaders(in);
            return buf.toByteArray();
        }
        String len = headers.get("content-length");
        return len == null ? new byte[0] : in.readNBytes(Integer.parseInt(len));
    }

    private static String readLine(InputStream in) throws IOException {
        ByteArrayOutputStream buf = new ByteArrayOutputStream();
        int c;
        while ((c = in.read()) != -1) {
            if (c == '\n') break;
            if (c != '\r') buf.write(c);
        }
        if (c == -1 && buf.size() == 0) return null;
        return buf.toString(StandardCharsets.ISO_8859_1);
    }

    /** Standalone: java -cp ... backend.Backend  (prints the port and the settings to pass to the app's JVM). */
    public static void main(String[] args) throws Exception {
        Backend b = start();
        System.out.println("backend on 127.0.0.1:" + b.port() + "  -Dhttps.proxyHost=127.0.0.1 -Dhttps.proxyPort=" + b.port()
                + " -Dhttp.proxyHost=127.0.0.1 -Dhttp.proxyPort=" + b.port() + " -Djavax.net.ssl.trustStore="
                + System.getProperty("javax.net.ssl.trustStore") + " -Djavax.net.ssl.trustStorePassword=" + STORE_PASSWORD);
        Thread.currentThread().join();
    }
}
