/* Stand-in school server (replaces the school's REST server the app calls): placeholder. */
package server.routes;

import server.Route;
import server.School;

public final class AppRoutes {
    private AppRoutes() {
    }

    public static void register(Route r, School s) {
    }
}
