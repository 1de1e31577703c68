/* Stand-in school server (replaces the school's REST server the app calls): a reply sent as it
 * is, outside the envelope (upload answers, stored files, web pages). */
package server;

import java.nio.charset.StandardCharsets;

public final class Raw {
    public final int code;
    public final String type;
    public final byte[] body;

    public Raw(int code, String type, byte[] body) {
        this.code = code;
        this.type = type;
        this.body = body;
    }

    public static Raw json(int code, Object value) {
        return new Raw(code, "application/json; charset=utf-8", J.GSON.toJson(value).getBytes(StandardCharsets.UTF_8));
    }

    public static Raw html(String html) {
        return new Raw(200, "text/html; charset=utf-8", html.getBytes(StandardCharsets.UTF_8));
    }
}
