/* Stand-in school server: replaces the school's REST server that the app's Api calls. A small
 * HTTP server (JDK com.sun.net.httpserver, Gson) serving one school loaded from stubs/data/.
 * Answers are the envelope {"status":int,"message":str,"data":...} (status 0 = success,
 * 11 = token missing or invalid). Routes live in server.routes, one class per app area. */
package server;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import server.routes.AppRoutes;
import server.routes.HomeRoutes;
import server.routes.MapRoutes;
import server.routes.MessageRoutes;
import server.routes.MyRoutes;
import server.routes.StartRoutes;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.Map;

public final class SchoolServer {
    private final HttpServer http;
    private final ServerSocket front;
    private final School school;
    private final Route route = new Route();

    private SchoolServer(HttpServer http, ServerSocket front) {
        this.http = http;
        this.front = front;
        this.school = new School(Db.load(baseUrl()), baseUrl());
        StartRoutes.register(route, school);
        HomeRoutes.register(route, school);
        MyRoutes.register(route, school);
        MessageRoutes.register(route, school);
        AppRoutes.register(route, school);
        MapRoutes.register(route, school);
        http.createContext("/", this::handle);
    }

    /** Starts a server on 127.0.0.1 (port 0 = a free port) and sets System property school.server to its base URL. */
    public static SchoolServer start(int port) {
        try {
            // The JDK server refuses a request target that is not a strict URI, and a WebView sends a
            // query's "{", "}" and "|" as they are (ServiceAct's page): clients reach it through the
            // front socket, which escapes them (see relay).
            HttpServer http = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
            ServerSocket front = new ServerSocket(port, 50, InetAddress.getByName("127.0.0.1"));
            SchoolServer s = new SchoolServer(http, front);
            http.start();
            Thread accept = new Thread(s::accept, "school-server-front");
            accept.setDaemon(true);
            accept.start();
            System.setProperty("school.server", s.baseUrl());
            return s;
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public int port() {
        return front.getLocalPort();
    }

    /** e.g. "http://127.0.0.1:8460/" (ends with a slash). */
    public String baseUrl() {
        return "http://127.0.0.1:" + port() + "/";
    }

    public void stop() {
        try {
            front.close();
        } catch (IOException e) {
            // already closed
        }
        http.stop(0);
    }

    private void accept() {
        while (!front.isClosed()) {
            try {
                Socket client = front.accept();
                Thread t = new Thread(() -> relay(client), "school-server-relay");
                t.setDaemon(true);
                t.start();
            } catch (IOException e) {
                // closed by stop()
            }
        }
    }

    /** One connection (one request: every answer closes it): the request line goes on to the JDK
     * server with the target's characters that a URI may not hold percent-escaped, then the bytes
     * are passed on both ways until the answer ends. */
    private void relay(Socket client) {
        try (client; Socket back = new Socket("127.0.0.1", http.getAddress().getPort())) {
            InputStream in = client.getInputStream();
            StringBuilder head = new StringBuilder();
            for (int b; head.indexOf("\r\n\r\n", Math.max(0, head.length() - 4)) < 0 && (b = in.read()) >= 0; ) {
                head.append((char) b);
            }
            int eol = head.indexOf("\r\n");
            if (eol < 0) return;
            String[] line = head.substring(0, eol).split(" ", 3);
            StringBuilder target = new StringBuilder();
            for (char c : (line.length == 3 ? line[1] : "").toCharArray()) {
                if (c <= ' ' || c >= 0x7f || "\"<>\\^`{|}".indexOf(c) >= 0) target.append(String.format("%%%02X", (int) c));
                else target.append(c);
            }
            String request = line.length == 3 ? line[0] + " " + target + " " + line[2] : head.substring(0, eol);
            OutputStream up = back.getOutputStream();
            up.write((request + head.substring(eol)).getBytes(StandardCharsets.ISO_8859_1));
            up.flush();
            Thread body = new Thread(() -> {
                try {
                    in.transferTo(up);
                } catch (IOException e) {
                    // the answer has ended
                }
            }, "school-server-body");
            body.setDaemon(true);
            body.start();
            back.getInputStream().transferTo(client.getOutputStream());
        } catch (IOException e) {
            // the client went away
        }
    }

    /** The SMS code last sent to the phone and not yet used, or null (for tests that sign in by code). */
    public String smsCode(String phone) {
        synchronized (school) {
            return school.smsCode(phone);
        }
    }

    public static void main(String[] args) {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8460;
        SchoolServer s = start(port);
        System.out.println("School server running at " + s.baseUrl());
    }

    private void handle(HttpExchange ex) throws IOException {
        try {
            String verb = ex.getRequestMethod().toUpperCase();
            String path = ex.getRequestURI().getPath();
            while (path.startsWith("/")) path = path.substring(1);
            Map<String, String> query = parseQuery(ex.getRequestURI().getRawQuery());
            byte[] raw = ex.getRequestBody().readAllBytes();
            String type = ex.getRequestHeaders().getFirst("Content-Type");
            if (type == null) type = "";
            JsonObject body = new JsonObject();
            if (raw.length > 0 && !type.startsWith("multipart/")) {
                String text = new String(raw, StandardCharsets.UTF_8).trim();
                if (text.startsWith("{")) {
                    body = JsonParser.parseString(text).getAsJsonObject();
                } else if (type.startsWith("application/x-www-form-urlencoded")) {
                    for (Map.Entry<String, String> e : parseQuery(text).entrySet()) body.addProperty(e.getKey(), e.getValue());
                }
            }
            Request req = new Request(verb, path, query, body, ex.getRequestHeaders(), raw, type);
            Route.Handler h = route.find(verb, path);
            if (h == null) {
                reply(ex, 404, envelope(404, "接口不存在：" + verb + " " + path, null));
                return;
            }
            Object result;
            synchronized (school) {
                req.user = school.accountByToken(ex.getRequestHeaders().getFirst("token"));
                if (req.user == null && !route.isOpen(path)) {
                    reply(ex, 200, envelope(11, "登录已失效，请重新登录", null));
                    return;
                }
                try {
                    result = h.handle(req);
                } catch (ApiError e) {
                    reply(ex, 200, envelope(e.status, e.getMessage(), null));
                    return;
                }
            }
            if (result instanceof Raw) {
                Raw r = (Raw) result;
                send(ex, r.code, r.type, r.body);
                return;
            }
            String msg = req.message != null ? req.message : ("GET".equals(verb) ? "请求成功" : "操作成功");
            reply(ex, 200, envelope(0, msg, result));
        } catch (Exception e) {
            e.printStackTrace();
            reply(ex, 500, envelope(500, "服务器错误：" + e, null));
        } finally {
            ex.close();
        }
    }

    private static JsonObject envelope(int status, String message, Object data) {
        JsonObject o = J.o("status", status, "message", message);
        if (data != null) o.add("data", J.el(data));
        return o;
    }

    private static void reply(HttpExchange ex, int code, JsonObject o) throws IOException {
        send(ex, code, "application/json; charset=utf-8", J.GSON.toJson(o).getBytes(StandardCharsets.UTF_8));
    }

    private static void send(HttpExchange ex, int code, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        // One request per connection, so that each request line passes the relay.
        ex.getResponseHeaders().set("Connection", "close");
        ex.sendResponseHeaders(code, body.length == 0 ? -1 : body.length);
        if (body.length > 0) {
            try (OutputStream out = ex.getResponseBody()) {
                out.write(body);
            }
        }
    }

    private static Map<String, String> parseQuery(String q) {
        Map<String, String> m = new LinkedHashMap<>();
        if (q == null || q.isEmpty()) return m;
        for (String pair : q.split("&")) {
            if (pair.isEmpty()) continue;
            int i = pair.indexOf('=');
            String k = i < 0 ? pair : pair.substring(0, i);
            String v = i < 0 ? "" : pair.substring(i + 1);
            m.put(URLDecoder.decode(k, StandardCharsets.UTF_8), URLDecoder.decode(v, StandardCharsets.UTF_8));
        }
        return m;
    }
}
