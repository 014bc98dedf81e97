package lpos.server;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * The replacement of the app's backend: answers the app's api_NNN requests on 127.0.0.1 from its own
 * data (Store, seeded from the areas' data files) and keeps what the requests change.
 */
public class BackendServer {

    /** The app's base URL setting (AgentClientApplication reads it). */
    public static final String BASE_URL_PROPERTY = "lpos.api.base";
    /** The pay SDK's server URL setting (AgentClientApplication reads it): the pay context below. */
    public static final String PAY_URL_PROPERTY = "lpos.pay.base";
    public static final String CONTEXT = "/lpos-api-web-srv/";

    /** Every area of endpoints: add yours here. */
    private static List<Area> areas() {
        return Arrays.asList(
                new AccountArea(),
                new CommonArea(),
                new MerchantArea(),
                new RecordArea(),
                new HomeArea(),
                new TerminalArea(),
                new ChannelArea());
    }

    private final Gson gson = new Gson();
    private final Map<String, Endpoint> endpoints = new HashMap<>();
    private final List<Request> received = new ArrayList<>();
    private final Store store = new Store();
    private final HttpServer http;

    private BackendServer() throws IOException {
        for (Area area : areas()) {
            if (area.dataFile() != null) {
                store.load(area.getClass(), area.dataFile());
            }
            area.register(endpoints, store);
        }
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        http.createContext(CONTEXT, this::serve);
        http.createContext(CONTEXT + "html/", this::file);
        http.createContext(CONTEXT + "download/", this::file);
        http.createContext(CONTEXT + "pay/", this::pay);
        http.start();
    }

    /** Starts a server on a free port and points the app's base URL setting at it. */
    public static BackendServer start() {
        try {
            BackendServer server = new BackendServer();
            System.setProperty(BASE_URL_PROPERTY, server.baseUrl());
            System.setProperty(PAY_URL_PROPERTY, server.baseUrl() + "pay/");
            return server;
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + http.getAddress().getPort() + CONTEXT;
    }

    public void stop() {
        http.stop(0);
    }

    /** The data as the requests so far have left it. */
    public Store store() {
        return store;
    }

    /** The requests received so far, oldest first. */
    public synchronized List<Request> received() {
        return new ArrayList<>(received);
    }

    private void serve(HttpExchange exchange) throws IOException {
        String api = exchange.getRequestURI().getPath().substring(CONTEXT.length());
        JsonObject envelope = new JsonObject();
        int status = 200;
        Endpoint endpoint = endpoints.get(api);
        if (endpoint == null) {
            status = 404;
            envelope.add("HEAD", head("404", "no such endpoint: " + api));
        } else {
            String type = exchange.getRequestHeaders().getFirst("Content-Type");
            // The app posts its message as a form; a page (html/) sends it in the address's query.
            String query = exchange.getRequestURI().getRawQuery();
            String form = query != null ? query : read(exchange.getRequestBody());
            Request request = new Request(api, parse(type != null && type.startsWith("multipart/") ? messagePart(form) : form));
            request.base = "http://" + exchange.getRequestHeaders().getFirst("Host") + CONTEXT;
            synchronized (this) {
                received.add(request);
            }
            try {
                Object body;
                synchronized (store) {
                    body = endpoint.handle(request);
                }
                envelope.add("HEAD", head("000", "成功"));
                envelope.add("BODY", body == null ? new JsonObject() : gson.toJsonTree(body));
            } catch (ApiError e) {
                envelope.add("HEAD", head(e.code, e.getMessage()));
            }
        }
        byte[] bytes = gson.toJson(envelope).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=UTF-8");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    /**
     * The pay SDK's server (pay/): its own protocol, a JSON post with a business code (bizCode),
     * answered with what the endpoint "pay/<bizCode>" returns, or {"code", "msg"} of its refusal.
     */
    private void pay(HttpExchange exchange) throws IOException {
        JsonElement posted = new JsonParser().parse(read(exchange.getRequestBody()));
        JsonObject params = posted.isJsonObject() ? posted.getAsJsonObject() : new JsonObject();
        Request request = new Request("pay/" + (params.has("bizCode") ? params.get("bizCode").getAsString() : ""), params);
        synchronized (this) {
            received.add(request);
        }
        Endpoint endpoint = endpoints.get(request.api);
        JsonElement answer;
        try {
            if (endpoint == null) {
                throw new ApiError("404", "no such business: " + request.api);
            }
            synchronized (store) {
                answer = gson.toJsonTree(endpoint.handle(request));
            }
        } catch (ApiError e) {
            JsonObject refusal = new JsonObject();
            refusal.addProperty("code", e.code);
            refusal.addProperty("msg", e.getMessage());
            answer = refusal;
        }
        byte[] bytes = gson.toJson(answer).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=UTF-8");
        exchange.sendResponseHeaders(200, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    /** The pages (html/) and downloads (download/) the app opens: the files in files/ beside this class. */
    private void file(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath().substring(CONTEXT.length());
        synchronized (this) {
            received.add(new Request(path, new JsonObject()));
        }
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (InputStream in = BackendServer.class.getResourceAsStream("files/" + path)) {
            for (int n; in != null && (n = in.read()) >= 0; ) {
                bytes.write(n);
            }
            exchange.getResponseHeaders().set("Content-Type", path.endsWith(".html")
                    ? "text/html; charset=UTF-8" : "application/vnd.android.package-archive");
            exchange.sendResponseHeaders(in == null ? 404 : 200, bytes.size());
        }
        try (OutputStream out = exchange.getResponseBody()) {
            bytes.writeTo(out);
        }
    }

    private static JsonObject head(String code, String msg) {
        JsonObject head = new JsonObject();
        head.addProperty("CODE", code);
        head.addProperty("MSG", msg);
        return head;
    }

    /** The app posts a form with one field, message: the JSON of the request's parameters. */
    private static JsonObject parse(String form) throws IOException {
        for (String field : form.split("&")) {
            int eq = field.indexOf('=');
            if (eq > 0 && field.substring(0, eq).equals("message")) {
                JsonElement json = new JsonParser().parse(URLDecoder.decode(field.substring(eq + 1), "UTF-8"));
                return json.isJsonObject() ? json.getAsJsonObject() : new JsonObject();
            }
        }
        return new JsonObject();
    }

    /** An upload (multipart form, e.g. a photo) carries the message as its part "message": as a form field. */
    private static String messagePart(String body) throws IOException {
        Matcher part = Pattern.compile("name=\"message\"[^\\n]*\\r?\\n(?:[^\\r\\n]+\\r?\\n)*\\r?\\n(.*?)\\r?\\n--", Pattern.DOTALL).matcher(body);
        return part.find() ? "message=" + URLEncoder.encode(part.group(1), "UTF-8") : "";
    }

    private static String read(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[4096];
        for (int n; (n = in.read(buffer)) > 0; ) {
            out.write(buffer, 0, n);
        }
        return new String(out.toByteArray(), StandardCharsets.UTF_8);
    }
}
