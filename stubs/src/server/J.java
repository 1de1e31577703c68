/* Stand-in school server (replaces the school's REST server the app calls): small JSON helpers
 * over Gson's tree model. */
package server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;

public final class J {
    public static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();

    private J() {
    }

    /** An object from key, value pairs; values may be JSON elements, strings, numbers, booleans, collections or maps. */
    public static JsonObject o(Object... kv) {
        JsonObject o = new JsonObject();
        for (int i = 0; i + 1 < kv.length; i += 2) o.add((String) kv[i], el(kv[i + 1]));
        return o;
    }

    public static JsonElement el(Object v) {
        if (v == null) return JsonNull.INSTANCE;
        if (v instanceof JsonElement) return (JsonElement) v;
        if (v instanceof String) return new JsonPrimitive((String) v);
        if (v instanceof Number) return new JsonPrimitive((Number) v);
        if (v instanceof Boolean) return new JsonPrimitive((Boolean) v);
        if (v instanceof Collection) {
            JsonArray a = new JsonArray();
            for (Object x : (Collection<?>) v) a.add(el(x));
            return a;
        }
        if (v instanceof Map) {
            JsonObject o = new JsonObject();
            for (Map.Entry<?, ?> e : ((Map<?, ?>) v).entrySet()) o.add(String.valueOf(e.getKey()), el(e.getValue()));
            return o;
        }
        return GSON.toJsonTree(v);
    }

    public static boolean has(JsonObject o, String k) {
        return o != null && o.has(k) && !o.get(k).isJsonNull();
    }

    /** The string at k, "" when absent; numbers are given as text. */
    public static String s(JsonObject o, String k) {
        if (!has(o, k)) return "";
        JsonElement e = o.get(k);
        if (e.isJsonPrimitive()) return e.getAsString();
        return e.toString();
    }

    /** The int at k, 0 when absent or not a number; numeric strings are read. */
    public static int i(JsonObject o, String k) {
        return (int) d(o, k);
    }

    public static double d(JsonObject o, String k) {
        if (!has(o, k) || !o.get(k).isJsonPrimitive()) return 0;
        JsonPrimitive p = o.getAsJsonPrimitive(k);
        if (p.isNumber()) return p.getAsDouble();
        if (p.isBoolean()) return p.getAsBoolean() ? 1 : 0;
        try {
            return Double.parseDouble(p.getAsString().trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    public static JsonObject obj(JsonObject o, String k) {
        return has(o, k) && o.get(k).isJsonObject() ? o.getAsJsonObject(k) : null;
    }

    public static JsonArray arr(JsonObject o, String k) {
        return has(o, k) && o.get(k).isJsonArray() ? o.getAsJsonArray(k) : new JsonArray();
    }

    public static List<Integer> ints(JsonObject o, String k) {
        List<Integer> out = new ArrayList<>();
        for (JsonElement e : arr(o, k)) out.add(e.getAsInt());
        return out;
    }

    public static JsonArray array(Collection<? extends JsonElement> items) {
        JsonArray a = new JsonArray();
        for (JsonElement e : items) a.add(e);
        return a;
    }

    /** Items of one 1-based page. */
    public static <T> List<T> slice(List<T> all, int page, int perpage) {
        int from = Math.max(0, (Math.max(1, page) - 1) * perpage);
        if (from >= all.size()) return new ArrayList<>();
        return new ArrayList<>(all.subList(from, Math.min(all.size(), from + perpage)));
    }

    /** The client's PageData: {page, data[], perpage, total}. */
    public static JsonObject page(List<? extends JsonElement> all, int page, int perpage) {
        return o("page", Math.max(1, page), "data", array(slice(all, page, perpage)), "perpage", perpage, "total", all.size());
    }
}
