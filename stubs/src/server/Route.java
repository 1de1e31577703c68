/* Stand-in school server (replaces the school's REST server the app calls): the route registry.
 * Each area class adds its routes here (verb + path -> handler); a handler returns the envelope's
 * data (or a Raw reply) or throws ApiError. Paths marked open need no token. */
package server;

import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

public final class Route {
    public interface Handler {
        Object handle(Request req);
    }

    private final Map<String, Handler> exact = new LinkedHashMap<>();
    private final Map<String, Handler> prefixed = new LinkedHashMap<>();
    private final Set<String> open = new HashSet<>();
    private final Set<String> openPrefixes = new HashSet<>();

    public Route get(String path, Handler h) {
        return add("GET", path, h);
    }

    public Route post(String path, Handler h) {
        return add("POST", path, h);
    }

    public Route put(String path, Handler h) {
        return add("PUT", path, h);
    }

    public Route delete(String path, Handler h) {
        return add("DELETE", path, h);
    }

    /** A handler for every path starting with prefix (e.g. "files/"). */
    public Route prefix(String verb, String prefix, Handler h) {
        prefixed.put(verb + " " + prefix, h);
        return this;
    }

    private Route add(String verb, String path, Handler h) {
        exact.put(verb + " " + path, h);
        return this;
    }

    /** Paths (or prefixes ending in "/") answered without a token. */
    public Route open(String... paths) {
        for (String p : paths) {
            if (p.endsWith("/")) openPrefixes.add(p);
            else open.add(p);
        }
        return this;
    }

    boolean isOpen(String path) {
        if (open.contains(path)) return true;
        for (String p : openPrefixes) if (path.startsWith(p)) return true;
        return false;
    }

    Handler find(String verb, String path) {
        Handler h = exact.get(verb + " " + path);
        if (h != null) return h;
        String best = null;
        int bestLen = -1;
        for (String k : prefixed.keySet()) {
            if (!k.startsWith(verb + " ")) continue;
            String p = k.substring(verb.length() + 1);
            if (path.startsWith(p) && p.length() > bestLen) {
                best = k;
                bestLen = p.length();
            }
        }
        return best == null ? null : prefixed.get(best);
    }
}
