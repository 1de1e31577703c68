/* Stand-in school server (replaces the school's REST server the app calls): one request as the
 * handlers see it. GET and DELETE carry their parameters in the query string, POST and PUT in a
 * JSON body; the readers below look in both. */
package server;

import com.google.gson.JsonObject;
import com.sun.net.httpserver.Headers;

import java.util.Map;

public final class Request {
    public final String verb;
    /** The path without the leading slash, e.g. "user/login". */
    public final String path;
    public final Map<String, String> query;
    /** The JSON body, empty when there is none. */
    public final JsonObject body;
    public final Headers headers;
    public final byte[] raw;
    public final String contentType;
    JsonObject user;
    String message;

    Request(String verb, String path, Map<String, String> query, JsonObject body, Headers headers, byte[] raw,
            String contentType) {
        this.verb = verb;
        this.path = path;
        this.query = query;
        this.body = body;
        this.headers = headers;
        this.raw = raw;
        this.contentType = contentType;
    }

    /** The signed-in teacher's account (the token's owner). */
    public JsonObject user() {
        if (user == null) throw new ApiError(11, "登录已失效，请重新登录");
        return user;
    }

    public int userId() {
        return J.i(user(), "id");
    }

    public boolean has(String k) {
        return (query.containsKey(k) && !query.get(k).isEmpty()) || J.has(body, k);
    }

    /** The parameter as text, "" when absent. */
    public String str(String k) {
        if (J.has(body, k)) return J.s(body, k);
        String v = query.get(k);
        return v == null ? "" : v;
    }

    public int num(String k) {
        return num(k, 0);
    }

    public int num(String k, int def) {
        return (int) dbl(k, def);
    }

    public double dbl(String k, double def) {
        if (J.has(body, k)) return J.d(body, k);
        String v = query.get(k);
        if (v == null || v.isEmpty()) return def;
        try {
            return Double.parseDouble(v.trim());
        } catch (NumberFormatException e) {
            return def;
        }
    }

    /** A required number; a missing or zero value is refused. */
    public int need(String k) {
        int v = num(k);
        if (v == 0) throw ApiError.fail("缺少参数：" + k);
        return v;
    }

    /** A required text; an empty value is refused with the given message. */
    public String needText(String k, String message) {
        String v = str(k).trim();
        if (v.isEmpty()) throw ApiError.fail(message);
        return v;
    }

    /** The 1-based page number. */
    public int page() {
        return Math.max(1, num("page", 1));
    }

    public String header(String name) {
        String v = headers.getFirst(name);
        return v == null ? "" : v;
    }

    /** Sets the envelope's message for a successful answer. */
    public void say(String message) {
        this.message = message;
    }
}
