/* Stand-in school server (replaces the school's REST server the app calls): placeholder. */
package server.routes;

import server.Route;
import server.School;

public final class MessageRoutes {
    private MessageRoutes() {
    }

    public static void register(Route r, School s) {
    }
}
