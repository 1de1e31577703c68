/* Stand-in school server (replaces the school's REST server the app calls): the My tab — the
 * teacher's profile, reminders ("stare") received and sent, system notices, points, settings,
 * feedback and the WeChat binding. */
package server.routes;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import server.ApiError;
import server.J;
import server.Route;
import server.School;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HexFormat;
import java.util.List;
import java.util.Map;

public final class MyRoutes {
    /** Settings a teacher may change through user/config, with their default values. */
    private static final Map<String, Integer> CONFIG_DEFAULTS = Map.of("is_push_notice", 1);

    private MyRoutes() {
    }

    public static void register(Route r, School s) {
        r.put("teacher/info", q -> {
            JsonObject me = q.user();
            if (q.has("truename")) {
                String name = q.str("truename").trim();
                if (name.isEmpty() || name.length() > 20) throw ApiError.fail("姓名长度为1-20个字");
                me.addProperty("truename", name);
            }
            if (q.has("avatar")) me.addProperty("avatar", q.str("avatar").trim());
            if (q.has("sex")) {
                int sex = q.num("sex");
                if (sex != 1 && sex != 2) throw ApiError.fail("性别参数错误");
                me.addProperty("sex", sex);
            }
            q.say("修改成功");
            return null;
        });

        // ---- reminders ----

        r.get("starenum", q -> {
            int me = q.userId(), sent = 0, unread = 0;
            for (JsonObject st : s.db.table("stares")) {
                if (J.i(st, "sender_id") == me) sent++;
                JsonObject rc = receiver(st, me);
                if (rc != null && J.i(rc, "is_read") == 0) unread++;
            }
            return J.o("mysend", sent, "noread", unread);
        });

        // Reminders sent to me (read and unread, the unread ones first), newest first.
        r.get("mynoreadstare", q -> {
            int me = q.userId();
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject st : s.db.table("stares")) {
                JsonObject rc = receiver(st, me);
                if (rc == null) continue;
                JsonObject from = s.account(J.i(st, "sender_id"));
                list.add(J.o("actual_at", J.s(st, "actual_at"), "avatar", J.s(from, "avatar"), "id", J.i(st, "id"),
                        "is_read", J.i(rc, "is_read"), "nickname", J.s(from, "nickname"), "text", J.s(st, "title")));
            }
            list.sort(Comparator.comparing((JsonObject m) -> J.i(m, "is_read")).thenComparing(
                    Comparator.comparing((JsonObject m) -> J.s(m, "actual_at")).reversed()));
            return J.page(list, q.page(), 10);
        });

        // Reminders I sent, newest first; is_read is 1 once every teacher it went to has read it.
        r.get("mystare", q -> {
            JsonObject me = q.user();
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject st : s.db.table("stares")) {
                if (J.i(st, "sender_id") != J.i(me, "id")) continue;
                int read = 1;
                for (JsonElement e : J.arr(st, "receivers")) {
                    JsonObject rc = e.getAsJsonObject();
                    if ("teacher".equals(J.s(rc, "type")) && J.i(rc, "is_read") == 0) read = 0;
                }
                list.add(J.o("actual_at", J.s(st, "actual_at"), "avatar", J.s(me, "avatar"), "id", J.i(st, "id"),
                        "is_read", read, "nickname", s.className(J.i(st, "class_id")), "text", J.s(st, "title")));
            }
            list.sort(Comparator.comparing((JsonObject m) -> J.s(m, "actual_at")).reversed());
            return J.page(list, q.page(), 10);
        });

        r.get("stare", q -> {
            JsonObject st = ownStare(s, q.need("id"), q.userId());
            return J.o("actual_at", J.s(st, "actual_at"), "content", J.s(st, "content"), "title", J.s(st, "title"));
        });

        r.put("stare", q -> {
            JsonObject st = ownStare(s, q.need("id"), q.userId());
            JsonObject rc = receiver(st, q.userId());
            if (rc == null) throw ApiError.fail("只有接收人可以确认该提醒");
            rc.addProperty("is_read", 1);
            q.say("已确认");
            return null;
        });

        // ---- system notices (a bare list, ten a page) ----

        r.get("inbox/system/inboxes", q -> {
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject n : s.db.table("system_notices")) {
                list.add(J.o("content", J.s(n, "content"), "create_at", J.s(n, "create_at"), "description", J.s(n, "description"),
                        "id", J.i(n, "id"), "title", J.s(n, "title")));
            }
            list.sort(Comparator.comparing((JsonObject n) -> J.s(n, "create_at")).reversed());
            return J.slice(list, q.page(), 10);
        });

        // ---- points ----

        r.get("user/integral", q -> {
            int total = 0;
            for (JsonObject p : points(s, q.userId())) total += J.i(p, "status") == 1 ? J.i(p, "integral") : -J.i(p, "integral");
            return Math.max(0, total);
        });

        r.get("user/integralstreams", q -> {
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject p : points(s, q.userId())) {
                list.add(J.o("create_at", J.s(p, "create_at"), "id", J.i(p, "id"), "source_type", J.i(p, "source_type"),
                        "status", J.i(p, "status"), "integral", J.i(p, "integral"), "summary", J.s(p, "summary")));
            }
            list.sort(Comparator.comparing((JsonObject p) -> J.s(p, "create_at")).reversed());
            return J.page(list, q.page(), 10);
        });

        // ---- settings ----

        r.get("user/configs", q -> {
            JsonObject configs = J.obj(q.user(), "configs");
            List<JsonObject> list = new ArrayList<>();
            for (Map.Entry<String, Integer> e : CONFIG_DEFAULTS.entrySet()) {
                int v = J.has(configs, e.getKey()) ? J.i(configs, e.getKey()) : e.getValue();
                list.add(J.o("config_key", e.getKey(), "config_value", v));
            }
            return list;
        });

        // Body {key, value} (config_key / config_value are read as well).
        r.put("user/config", q -> {
            String key = q.has("key") ? q.str("key") : q.str("config_key");
            if (!CONFIG_DEFAULTS.containsKey(key)) throw ApiError.fail("不支持的设置项");
            int value = q.has("value") ? q.num("value") : q.num("config_value");
            if (value != 0 && value != 1) throw ApiError.fail("设置值错误");
            JsonObject configs = J.obj(q.user(), "configs");
            if (configs == null) {
                configs = new JsonObject();
                q.user().add("configs", configs);
            }
            configs.addProperty(key, value);
            q.say("设置成功");
            return null;
        });

        r.post("feedback", q -> {
            String content = q.needText("content", "请输入反馈内容");
            if (content.length() > 500) throw ApiError.fail("反馈内容不能超过500字");
            s.db.insert("feedback", J.o("user_id", q.userId(), "content", content, "create_at", School.now()));
            q.say("感谢您的反馈");
            return null;
        });

        // ---- WeChat ----

        r.put("user/wechat/bind", q -> {
            String code = q.needText("code", "微信授权失败");
            JsonObject me = q.user();
            if (!J.s(me, "unionid").isEmpty()) throw ApiError.fail("已绑定微信，请先解绑");
            String unionid = "wx" + sha1(code).substring(0, 26);
            for (JsonObject a : s.db.table("accounts")) {
                if (unionid.equals(J.s(a, "unionid"))) throw ApiError.fail("该微信已绑定其他账号");
            }
            me.addProperty("unionid", unionid);
            q.say("绑定成功");
            return unionid;
        });

        r.put("user/wechat/unbind", q -> {
            JsonObject me = q.user();
            if (J.s(me, "unionid").isEmpty()) throw ApiError.fail("尚未绑定微信");
            me.addProperty("unionid", "");
            q.say("解绑成功");
            return null;
        });
    }

    /** My entry among the reminder's receivers, or null. */
    static JsonObject receiver(JsonObject stare, int accountId) {
        for (JsonElement e : J.arr(stare, "receivers")) {
            JsonObject rc = e.getAsJsonObject();
            if ("teacher".equals(J.s(rc, "type")) && J.i(rc, "id") == accountId) return rc;
        }
        return null;
    }

    /** A reminder I sent or received; others are refused. */
    private static JsonObject ownStare(School s, int id, int me) {
        JsonObject st = s.db.byId("stares", id);
        if (st == null || (J.i(st, "sender_id") != me && receiver(st, me) == null)) throw ApiError.fail("提醒不存在");
        return st;
    }

    private static List<JsonObject> points(School s, int userId) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject p : s.db.table("points")) if (J.i(p, "user_id") == userId) out.add(p);
        return out;
    }

    private static String sha1(String t) {
        try {
            return HexFormat.of().formatHex(MessageDigest.getInstance("SHA-1").digest(t.getBytes(StandardCharsets.UTF_8)));
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
