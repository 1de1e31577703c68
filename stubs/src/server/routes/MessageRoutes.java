/* Stand-in school server (replaces the school's REST server the app calls): the Message tab — the
 * address books: the parents of each of the teacher's classes and the school's other teachers. */
package server.routes;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import server.J;
import server.Route;
import server.School;

public final class MessageRoutes {
    private MessageRoutes() {
    }

    public static void register(Route r, School s) {
        r.get("im/addressbooks", q -> {
            JsonObject me = q.user();
            JsonArray classes = new JsonArray();
            for (JsonObject c : s.classesOf(me)) {
                JsonArray parents = new JsonArray();
                for (JsonObject st : s.studentsOf(J.i(c, "id"))) {
                    for (JsonElement e : J.arr(st, "parents")) {
                        JsonObject p = e.getAsJsonObject();
                        // The client's Parent bean spells the name field "parent_nickanme".
                        parents.add(J.o("parent_avatar", J.s(p, "avatar"), "parent_nickanme", J.s(p, "nickname"),
                                "parent_nickname", J.s(p, "nickname"), "parent_mobile", J.s(p, "mobile")));
                    }
                }
                classes.add(J.o("class_truename", J.s(c, "truename"), "parent_list", parents));
            }
            JsonArray teachers = new JsonArray();
            for (JsonObject a : s.db.table("accounts")) {
                if (J.i(a, "id") == J.i(me, "id")) continue;
                teachers.add(J.o("avatar", J.s(a, "avatar"), "id", J.i(a, "id"), "truename", J.s(a, "truename"),
                        "teacher_mobile", J.s(a, "username")));
            }
            return J.o("class_addressbooks", classes, "school_addressbooks", teachers);
        });
    }
}
