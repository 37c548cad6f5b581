package standin;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.ToNumberPolicy;
import com.google.gson.reflect.TypeToken;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.io.FileInputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.Method;
import java.net.BindException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.security.KeyStore;
import java.security.Provider;
import java.security.Security;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

/**
 * Backend stand-in: a small JDK HttpsServer on 127.0.0.1:443 answering the app's fixed URLs on its
 * made-up hosts. The test JVM maps those hosts to this machine (-Djdk.net.hosts.file=stubs/server/hosts)
 * and trusts the self-signed certificate made by gen-cert.sh (-Djavax.net.ssl.trustStore), both set in
 * surefire's argLine: no URL of the app changes. Each endpoint ({@link Endpoint}, registered per job in
 * {@link #routes()}) computes its answer from the request and an in-memory store seeded from
 * stubs/server/seed.json and the modules' stubs/server/seed/*.json. Routing is by path: the app names one backend under several host names.
 *
 * <p>Robolectric loads this class again in every sandbox. Only the copy of the system class loader runs
 * the server and holds the store; the public methods of any other copy forward to it (JDK types only).
 */
public final class StandInServer {

    /** An endpoint: answers one path. Returns an object written as JSON, or a {@link Reply}. */
    public interface Endpoint {
        Object answer(Request request, Map<String, Object> store) throws Exception;
    }

    /** A raw answer (status, content type, bytes). */
    public static final class Reply {
        final int status;
        final String contentType;
        final byte[] body;

        public Reply(int status, String contentType, byte[] body) {
            this.status = status;
            this.contentType = contentType;
            this.body = body;
        }
    }

    public static final int PORT = Integer.getInteger("standin.port", 443);
    static final Gson GSON = new GsonBuilder().setObjectToNumberStrategy(ToNumberPolicy.LONG_OR_DOUBLE)
            .serializeNulls().disableHtmlEscaping().create();

    private static final boolean HOME = StandInServer.class.getClassLoader() == ClassLoader.getSystemClassLoader();
    private static final Map<String, Endpoint> ROUTES = new ConcurrentHashMap<>();
    private static final List<Map<String, Object>> REQUESTS = Collections.synchronizedList(new ArrayList<>());
    private static Map<String, Object> store = new LinkedHashMap<>();
    private static HttpsServer server;
    private static ExecutorService executor;

    private StandInServer() {
    }

    /** The endpoints of each job; a job adds its class here. */
    private static void routes() {
        StartEndpoints.register(ROUTES);
        CityEndpoints.register(ROUTES);
        TopicEndpoints.register(ROUTES);
        ProductEndpoints.register(ROUTES);
        ImEndpoints.register(ROUTES);
        ToolsEndpoints.register(ROUTES);
        DetectEndpoints.register(ROUTES);
        LoginEndpoints.register(ROUTES);
        UserEndpoints.register(ROUTES);
        CouponEndpoints.register(ROUTES);
        HomeEndpoints.register(ROUTES);
        CategoryEndpoints.register(ROUTES);
        ProductDetailEndpoints.register(ROUTES);
        OrderDetailEndpoints.register(ROUTES);
        CartEndpoints.register(ROUTES);
        PaymentEndpoints.register(ROUTES);
        OrderStateEndpoints.register(ROUTES);
        FinanceEndpoints.register(ROUTES);
        OrderEndpoints.register(ROUTES);
        MsgCenterEndpoints.register(ROUTES);
        InvoiceEndpoints.register(ROUTES);
        NewsEndpoints.register(ROUTES);
        SharedEndpoints.register(ROUTES);
    }

    /** Starts the server unless it runs already in this JVM; it stops when the JVM ends. */
    public static void start() throws Exception {
        if (!HOME) {
            home("start");
            return;
        }
        synchronized (StandInServer.class) {
            if (server != null) {
                return;
            }
            String dir = System.getProperty("standin.dir", "target/standin");
            char[] password = "changeit".toCharArray();
            KeyStore keys = KeyStore.getInstance("PKCS12");
            try (InputStream in = new FileInputStream(dir + "/server.p12")) {
                keys.load(in, password);
            }
            // the server side is SunJSSE by name: Robolectric may have put Conscrypt first
            KeyManagerFactory kmf = KeyManagerFactory.getInstance("SunX509", "SunJSSE");
            kmf.init(keys, password);
            SSLContext ssl = SSLContext.getInstance("TLS", "SunJSSE");
            ssl.init(kmf.getKeyManagers(), null, null);
            primeSunJsse(ssl);
            routes();
            reset();
            HttpsServer s = bind();
            s.setHttpsConfigurator(new HttpsConfigurator(SlashFolding.of(ssl)));
            s.createContext("/", StandInServer::handle);
            executor = Executors.newCachedThreadPool(r -> {
                Thread t = new Thread(r, "standin");
                t.setDaemon(true);
                return t;
            });
            s.setExecutor(executor);
            s.start();
            server = s;
            Runtime.getRuntime().addShutdownHook(new Thread(StandInServer::stop, "standin-stop"));
            System.out.println("[standin] serving https on " + s.getAddress() + ", " + ROUTES.size() + " endpoints");
        }
    }

    /**
     * Port 443 is one per machine: a test run of another worktree may hold it for a while, so wait
     * for it (standin.waitSeconds, default 600) rather than fail at once.
     */
    private static HttpsServer bind() throws Exception {
        // where the hosts file (jdk.net.hosts.file) points the app's hosts: 127.0.0.1, or another loopback address
        InetSocketAddress address = new InetSocketAddress(InetAddress.getByName("m.shop.example"), PORT);
        long deadline = System.currentTimeMillis() + 1000L * Integer.getInteger("standin.waitSeconds", 600);
        boolean told = false;
        while (true) {
            try {
                return HttpsServer.create(address, 0);
            } catch (BindException e) {
                if (System.currentTimeMillis() > deadline) {
                    throw e;
                }
                if (!told) {
                    System.out.println("[standin] " + address + " is in use (another test run?), waiting for it");
                    told = true;
                }
                Thread.sleep(500);
            }
        }
    }

    public static void stop() {
        if (!HOME) {
            try {
                home("stop");
            } catch (Exception e) {
                throw new IllegalStateException(e);
            }
            return;
        }
        synchronized (StandInServer.class) {
            if (server == null) {
                return;
            }
            server.stop(0);
            executor.shutdownNow();
            server = null;
        }
    }

    /** Puts the store back to the seed and forgets the recorded requests. */
    @SuppressWarnings("unchecked")
    public static void reset() throws Exception {
        if (!HOME) {
            home("reset");
            return;
        }
        java.nio.file.Path main = Paths.get(System.getProperty("standin.seed", "stubs/server/seed.json"));
        Map<String, Object> seed = read(main);
        // each module's sections: seed/<module>.json beside seed.json
        java.nio.file.Path dir = main.resolveSibling("seed");
        if (Files.isDirectory(dir)) {
            try (java.util.stream.Stream<java.nio.file.Path> files = Files.list(dir)) {
                for (java.nio.file.Path f : (Iterable<java.nio.file.Path>) files.sorted()::iterator) {
                    if (f.toString().endsWith(".json")) {
                        seed.putAll(read(f));
                    }
                }
            }
        }
        synchronized (StandInServer.class) {
            store = seed;
            REQUESTS.clear();
        }
    }

    private static Map<String, Object> read(java.nio.file.Path file) throws Exception {
        return GSON.fromJson(new String(Files.readAllBytes(file), StandardCharsets.UTF_8),
                new TypeToken<LinkedHashMap<String, Object>>() { }.getType());
    }

    /** Sets one value of the store: a dotted path ("update.versionName") and its JSON. */
    @SuppressWarnings("unchecked")
    public static void put(String path, String json) throws Exception {
        if (!HOME) {
            home("put", path, json);
            return;
        }
        synchronized (StandInServer.class) {
            String[] keys = path.split("\\.");
            Map<String, Object> at = store;
            for (int i = 0; i < keys.length - 1; i++) {
                at = (Map<String, Object>) at.computeIfAbsent(keys[i], k -> new LinkedHashMap<String, Object>());
            }
            at.put(keys[keys.length - 1], GSON.fromJson(json, Object.class));
        }
    }

    /** The store's value at a dotted path ("statistics"), as JSON: what the app's writes left there. */
    @SuppressWarnings("unchecked")
    public static String get(String path) throws Exception {
        if (!HOME) {
            return (String) home("get", path);
        }
        synchronized (StandInServer.class) {
            Object at = store;
            for (String key : path.split("\\.")) {
                at = at instanceof Map ? ((Map<String, Object>) at).get(key) : null;
            }
            return GSON.toJson(at);
        }
    }

    /** The requests served since the last reset, oldest first: "GET m.mall.example/web/api/...?query". */
    @SuppressWarnings("unchecked")
    public static List<String> requests() throws Exception {
        if (!HOME) {
            return (List<String>) home("requests");
        }
        List<String> out = new ArrayList<>();
        synchronized (REQUESTS) {
            for (Map<String, Object> r : REQUESTS) {
                out.add(r.get("method") + " " + r.get("host") + r.get("path")
                        + (r.get("query") == null ? "" : "?" + r.get("query")));
            }
        }
        return out;
    }

    private static Object home(String name, String... args) throws Exception {
        Class<?> home = Class.forName(StandInServer.class.getName(), true, ClassLoader.getSystemClassLoader());
        Class<?>[] types = new Class<?>[args.length];
        java.util.Arrays.fill(types, String.class);
        Method m = home.getMethod(name, types);
        try {
            return m.invoke(null, (Object[]) args);
        } catch (java.lang.reflect.InvocationTargetException e) {
            throw e.getCause() instanceof Exception ? (Exception) e.getCause() : e;
        }
    }

    /**
     * With Robolectric's Conscrypt as provider #1, SunJSSE's first SSLEngine fails its class set-up
     * (Conscrypt's EC parameters refuse binary curves) and every handshake then hangs: make that first
     * engine while Conscrypt is out of the provider list, then put it back where it was.
     */
    private static void primeSunJsse(SSLContext ssl) {
        Provider[] providers = Security.getProviders();
        int pos = -1;
        for (int i = 0; i < providers.length; i++) {
            if (providers[i].getName().equals("Conscrypt")) {
                pos = i + 1;
            }
        }
        Provider conscrypt = pos > 0 ? providers[pos - 1] : null;
        if (conscrypt != null) {
            Security.removeProvider("Conscrypt");
        }
        try {
            ssl.createSSLEngine();
        } finally {
            if (conscrypt != null) {
                Security.insertProviderAt(conscrypt, pos);
            }
        }
    }

    private static void handle(HttpExchange ex) {
        try {
            Request request = new Request(ex);
            Map<String, Object> rec = new LinkedHashMap<>();
            rec.put("method", request.method);
            rec.put("host", request.host);
            rec.put("path", request.path);
            rec.put("query", ex.getRequestURI().getRawQuery());
            rec.put("body", request.body);
            REQUESTS.add(rec);

            Endpoint endpoint = ROUTES.get(request.path);
            // a route written with {} segments takes any value there (ids in the path)
            for (Map.Entry<String, Endpoint> route : ROUTES.entrySet()) {
                if (endpoint == null && route.getKey().contains("{}")
                        && request.path.matches(route.getKey().replace("{}", "[^/]+"))) {
                    endpoint = route.getValue();
                }
            }
            Object answer;
            if (endpoint == null && Images.isImage(request.path)) {
                answer = Images.png(request.path);
            } else if (endpoint == null) {
                System.out.println("[standin] no endpoint: " + request.method + " " + request.host + request.path);
                answer = new Reply(404, "application/json; charset=utf-8",
                        ("{\"code\":404,\"msg\":\"no stand-in endpoint for " + request.path + "\"}")
                                .getBytes(StandardCharsets.UTF_8));
            } else {
                synchronized (StandInServer.class) {
                    answer = endpoint.answer(request, store);
                }
            }
            Reply reply = answer instanceof Reply ? (Reply) answer
                    : new Reply(200, "application/json; charset=utf-8",
                    (answer instanceof String ? (String) answer : GSON.toJson(answer)).getBytes(StandardCharsets.UTF_8));
            ex.getResponseHeaders().add("Content-Type", reply.contentType);
            ex.sendResponseHeaders(reply.status, reply.body.length == 0 ? -1 : reply.body.length);
            try (OutputStream os = ex.getResponseBody()) {
                os.write(reply.body);
            }
        } catch (Throwable e) {
            // HttpServer would swallow it and leave the client waiting
            e.printStackTrace();
        } finally {
            ex.close();
        }
    }

    /** One request as the stand-in sees it: query and form parameters together in {@link #params}. */
    public static final class Request {
        public final String method;
        public final String host;
        public final String path;
        public final String body;
        /** The body as sent (a multipart upload's file is not text). */
        public final byte[] bytes;
        public final Map<String, String> params = new LinkedHashMap<>();
        private final HttpExchange exchange;

        Request(HttpExchange ex) throws Exception {
            exchange = ex;
            method = ex.getRequestMethod();
            String h = ex.getRequestHeaders().getFirst("Host");
            host = h != null && h.contains(":") ? h.substring(0, h.indexOf(':')) : h;
            path = ex.getRequestURI().getRawPath();
            bytes = ex.getRequestBody().readAllBytes();
            body = new String(bytes, StandardCharsets.UTF_8);
            parse(ex.getRequestURI().getRawQuery());
            String type = header("Content-type");
            if (type != null && type.startsWith("application/x-www-form-urlencoded")) {
                parse(body);
            }
        }

        private void parse(String form) throws Exception {
            if (form == null || form.isEmpty()) {
                return;
            }
            for (String pair : form.split("&")) {
                int eq = pair.indexOf('=');
                String k = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), "UTF-8");
                params.put(k, eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
            }
        }

        public String header(String name) {
            return exchange.getRequestHeaders().getFirst(name);
        }

        public String param(String name) {
            return params.get(name);
        }
    }

    /** The app's usual envelope: code 0 and the payload under "data" (left out when there is none). */
    static Map<String, Object> ok(Object data) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("code", 0);
        m.put("msg", "");
        m.put("userMsg", "");
        if (data != null) {
            m.put("data", data);
        }
        return m;
    }

    /** A failure in the same envelope, with the message the app shows and no payload. */
    static Map<String, Object> fail(int code, String userMsg) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("code", code);
        m.put("msg", userMsg);
        m.put("userMsg", userMsg);
        return m;
    }
}
