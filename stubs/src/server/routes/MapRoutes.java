/* Stand-in school server (replaces the school's REST server the app calls): the map screens —
 * the aggregation map of the students' devices, a device's card and day track, the school's
 * fences, a school trip's details and warnings, and the missing-child warnings ("early"). A
 * device's position is its last track point up to now. */
package server.routes;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import server.ApiError;
import server.J;
import server.Request;
import server.Route;
import server.School;

import java.time.DateTimeException;
import java.time.Instant;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.Period;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class MapRoutes {
    private static final int MAX_FENCES = 5;
    private static final Pattern DATE_TIME = Pattern.compile("(\\d{4})\\D(\\d{1,2})\\D(\\d{1,2})\\D*(?:(\\d{1,2}):(\\d{2})(?::(\\d{2}))?)?");

    private MapRoutes() {
    }

    public static void register(Route r, School s) {
        // ---- devices ----

        r.get("map", q -> {
            JsonArray list = new JsonArray();
            int devices = 0, online = 0;
            for (JsonObject st : s.studentsOf(q.user())) {
                JsonObject d = s.device(st);
                if (d == null) continue;
                devices++;
                if (J.i(d, "is_online") == 1) online++;
                JsonObject at = position(s, d);
                int cid = J.i(st, "class_id");
                list.add(J.o("active_time", J.s(at, "locate_time"), "class_id", cid, "imei_sn", J.s(d, "imei_sn"),
                        "is_online", J.i(d, "is_online"), "lat", J.d(at, "lat"), "lng", J.d(at, "lng"),
                        "student_avatar", J.s(st, "avatar"), "student_id", J.i(st, "id"), "student_truename", J.s(st, "truename"),
                        "class_name", s.className(cid), "uuid", J.s(d, "uuid")));
            }
            return J.o("nums", J.o("device_count", devices, "online_count", online), "students", list);
        });

        r.get("student/device", q -> {
            JsonObject st = s.ownStudent(q.user(), q.need("student_id"));
            JsonObject d = s.device(st);
            if (d == null) throw ApiError.fail("该学生未绑定设备");
            String imei = q.str("imei_sn").trim();
            if (!imei.isEmpty() && !imei.equals(J.s(d, "imei_sn"))) throw ApiError.fail("设备不存在");
            JsonObject at = position(s, d);
            return J.o("class_truename", s.className(J.i(st, "class_id")), "device_logo", J.s(d, "device_logo"),
                    "gsm_rate", J.i(d, "gsm_rate"), "locate_address", J.s(at, "address"), "locate_type", J.i(at, "locate_type"),
                    "object_id", J.i(d, "object_id"), "power_rate", J.i(d, "power_rate"), "power_status", J.i(d, "power_status"),
                    "student_avatar", J.s(st, "avatar"), "student_truename", J.s(st, "truename"), "is_online", J.i(d, "is_online"),
                    "locate_time", J.s(at, "locate_time"), "lat", J.d(at, "lat"), "lng", J.d(at, "lng"), "uuid", J.s(d, "uuid"));
        });

        r.get("device/tracks", q -> {
            JsonObject st = null;
            String uuid = q.str("uuid").trim();
            int objectId = q.num("object_id");
            for (JsonObject x : s.studentsOf(q.user())) {
                JsonObject d = s.device(x);
                if (d != null && (uuid.isEmpty() || uuid.equals(J.s(d, "uuid"))) && (objectId == 0 || objectId == J.i(d, "object_id"))) st = x;
            }
            if (st == null || (uuid.isEmpty() && objectId == 0)) throw ApiError.fail("设备不存在");
            JsonObject d = s.device(st);
            String from = bound(q.str("start_time"), " 00:00:00"), to = bound(q.str("end_time"), " 23:59:59");
            String now = School.now();
            if (to.compareTo(now) > 0) to = now;
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject t : s.db.table("tracks")) {
                String time = J.s(t, "locate_time");
                if (!J.s(t, "uuid").equals(J.s(d, "uuid")) || time.compareTo(from) < 0 || time.compareTo(to) > 0) continue;
                list.add(J.o("address", J.s(t, "address"), "blat", J.s(t, "lat"), "blng", J.s(t, "lng"), "city_id", 330100,
                        "direction", J.i(t, "direction"), "district_id", 330106, "ignore_reason", "", "imei_sn", J.s(d, "imei_sn"),
                        "is_ignore", 0, "is_lrd", 0, "lat", J.d(t, "lat"), "lng", J.d(t, "lng"), "locate_time", time,
                        "locate_type", J.i(t, "locate_type"), "message", "", "prisoner_id", J.i(st, "id"), "province_id", 330000,
                        "radius", J.i(t, "radius"), "speed", J.i(t, "speed"), "user_id", J.i(st, "id"), "uuid", J.s(d, "uuid"),
                        "student_truename", J.s(st, "truename")));
            }
            list.sort(Comparator.comparing((JsonObject t) -> J.s(t, "locate_time")));
            if (list.isEmpty()) q.say("当天没有轨迹");
            return list;
        });

        // ---- fences ----

        r.get("fence", q -> {
            JsonObject campus = null;
            for (JsonObject f : s.db.table("fences")) {
                if (J.i(f, "campus") == 1) campus = f;
            }
            return campus == null ? null : fence(campus);
        });

        r.get("school/fences", q -> {
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject f : s.db.table("fences")) list.add(fence(f));
            return list;
        });

        r.post("school/fence", q -> {
            if (s.db.table("fences").size() >= MAX_FENCES) throw ApiError.fail("最多只能添加" + MAX_FENCES + "个围栏");
            JsonObject f = J.o("campus", 0, "is_active", 1, "create_at", School.now());
            fill(q, f);
            monitorOnly(s, f);
            s.db.insert("fences", f);
            q.say("添加成功");
            return null;
        });

        r.put("school/fence", q -> {
            JsonObject f = s.db.byId("fences", q.need("id"));
            if (f == null) throw ApiError.fail("围栏不存在");
            fill(q, f);
            q.say("修改成功");
            return null;
        });

        r.delete("school/fence", q -> {
            JsonObject f = s.db.byId("fences", q.need("fence_id"));
            if (f == null) throw ApiError.fail("围栏不存在");
            if (J.i(f, "campus") == 1) throw ApiError.fail("校园围栏不能删除");
            s.db.remove("fences", f);
            q.say("删除成功");
            return null;
        });

        r.put("school/fence/active", q -> {
            JsonObject f = s.db.byId("fences", q.need("fence_id"));
            if (f == null) throw ApiError.fail("围栏不存在");
            int active = q.num("is_active");
            if (active != 0 && active != 1) throw ApiError.fail("参数错误");
            if (active == 1) monitorOnly(s, f);
            f.addProperty("is_active", active);
            q.say(active == 1 ? "已开启监控" : "已关闭监控");
            return null;
        });

        // ---- school trips ----

        r.get("activity", q -> {
            JsonObject t = trip(s, q);
            JsonArray students = new JsonArray();
            for (int sid : J.ints(t, "student_ids")) {
                JsonObject st = s.student(sid);
                if (st == null) continue;
                JsonObject d = s.device(st);
                JsonObject at = d == null ? new JsonObject() : position(s, d);
                int cid = J.i(st, "class_id");
                JsonObject c = s.klass(cid);
                students.add(J.o("avatar", J.s(st, "avatar"), "class_id", cid, "class_name", s.className(cid),
                        "grade_id", J.i(c, "grade_id"), "id", sid, "imei_sn", d == null ? "" : J.s(d, "imei_sn"),
                        "is_bind", d == null ? 0 : 1, "is_online", d == null ? 0 : J.i(d, "is_online"),
                        "lat", J.d(at, "lat"), "lng", J.d(at, "lng"), "locate_address", J.s(at, "address"),
                        "mobile", J.s(s.parent(st), "mobile"), "object_id", d == null ? 0 : J.i(d, "object_id"),
                        "school_id", J.i(s.school(), "id"), "sex", J.i(st, "sex"), "student_sn", J.s(st, "student_sn"),
                        "student_truename", J.s(st, "truename")));
            }
            return J.o("end_time", J.s(t, "end_time"), "fence_id", J.i(t, "id"), "points", J.arr(t, "points"),
                    "school_id", J.i(s.school(), "id"), "start_time", J.s(t, "start_time"), "students", students,
                    "teacher_ids", J.s(t, "teacher_ids"), "teacher_nicknames", AppRoutes.teacherNicknames(s, t),
                    "truename", J.s(t, "truename"), "status", AppRoutes.tripStatus(t));
        });

        r.get("activity/warnings", q -> {
            JsonObject t = trip(s, q);
            List<JsonObject> list = new ArrayList<>();
            String now = School.now();
            for (JsonObject w : s.db.table("trip_warnings")) {
                if (J.i(w, "activity_id") == J.i(t, "id") && J.s(w, "actual_at").compareTo(now) <= 0) {
                    list.add(J.o("actual_at", J.s(w, "actual_at"), "text", J.s(w, "text")));
                }
            }
            list.sort(Comparator.comparing((JsonObject w) -> J.s(w, "actual_at")).reversed());
            return list;
        });

        // ---- missing-child warnings (alert_status 0 in review, 1 published, 2 refused, 3 closed) ----

        r.get("earlys", q -> {
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject a : s.db.table("early_alerts")) {
                if (J.i(a, "user_id") == q.userId() && J.i(a, "alert_status") != 3) list.add(lostChild(a));
            }
            list.sort(Comparator.comparing((JsonObject a) -> J.s(a, "child_lost_date")).reversed());
            return J.o("alerts", list, "count", list.size());
        });

        r.get("early/auth", q -> J.o("is_auth", J.i(q.user(), "early_auth")));

        r.post("early", q -> {
            JsonObject a = J.o("user_id", q.userId());
            fillAlert(s, q, a);
            int n = 0;
            for (JsonObject x : s.db.table("early_alerts")) n = Math.max(n, Integer.parseInt(J.s(x, "aid").replaceAll("\\D", "")));
            a.addProperty("aid", "EA" + (n + 1));
            s.db.table("early_alerts").add(a);
            q.say(J.i(a, "alert_status") == 1 ? "预警已发布" : "预警未通过审核：" + J.s(a, "reject_reason"));
            return null;
        });

        r.put("early", q -> {
            JsonObject a = ownAlert(s, q, q.str("aid"));
            if (J.i(a, "alert_status") != 2) throw ApiError.fail("只有未通过审核的预警可以修改");
            fillAlert(s, q, a);
            q.say(J.i(a, "alert_status") == 1 ? "预警已发布" : "预警未通过审核：" + J.s(a, "reject_reason"));
            return null;
        });

        r.put("early/close", q -> {
            JsonObject a = ownAlert(s, q, q.str("aid"));
            if (J.i(a, "alert_status") != 1) throw ApiError.fail("只有已发布的预警可以关闭");
            int type = q.num("close_type");
            if (type == 1) {
                if (q.str("child_found_addr").trim().isEmpty() || q.dbl("child_found_lat", 0) == 0 || q.dbl("child_found_lon", 0) == 0) {
                    throw ApiError.fail("请选择找到孩子的地址");
                }
                a.addProperty("child_found_addr", q.str("child_found_addr").trim());
                a.addProperty("child_found_lat", q.dbl("child_found_lat", 0));
                a.addProperty("child_found_lon", q.dbl("child_found_lon", 0));
            }
            a.addProperty("close_type", type);
            a.addProperty("alert_status", 3);
            a.addProperty("close_at", School.now());
            q.say("预警已关闭");
            return J.s(a, "aid");
        });
    }

    /** The device's last track point up to now (an empty object when it has none). */
    static JsonObject position(School s, JsonObject device) {
        String now = School.now();
        JsonObject best = null;
        for (JsonObject t : s.db.table("tracks")) {
            if (!J.s(t, "uuid").equals(J.s(device, "uuid"))) continue;
            String time = J.s(t, "locate_time");
            if (time.compareTo(now) <= 0 && (best == null || time.compareTo(J.s(best, "locate_time")) > 0)) best = t;
        }
        return best == null ? new JsonObject() : best;
    }

    private static String bound(String text, String time) {
        LocalDate d = School.parseDate(text);
        if (d == null) d = School.today();
        return text.trim().length() > 10 ? text.trim() : d + time;
    }

    private static JsonObject fence(JsonObject f) {
        return J.o("active_time", J.obj(f, "active_time"), "id", J.i(f, "id"), "is_active", J.i(f, "is_active"),
                "points", J.arr(f, "points"), "truename", J.s(f, "truename"), "create_at", J.s(f, "create_at"));
    }

    /** Only one fence is monitored at a time: starting f stops the others. */
    private static void monitorOnly(School s, JsonObject f) {
        for (JsonObject o : s.db.table("fences")) if (o != f) o.addProperty("is_active", 0);
    }

    /** Checks and copies the fence fields of the body (truename, points, active_time) into f. */
    private static void fill(Request q, JsonObject f) {
        String name = q.needText("truename", "请输入围栏名称");
        if (name.length() > 20) throw ApiError.fail("围栏名称不能超过20字");
        JsonArray points = J.arr(q.body, "points");
        if (points.size() == 0) throw ApiError.fail("请在地图上添加围栏点");
        if (points.size() < 3) throw ApiError.fail("围栏至少需要3个点");
        JsonArray clean = new JsonArray();
        for (JsonElement e : points) {
            JsonObject p = e.isJsonObject() ? e.getAsJsonObject() : null;
            if (p == null || J.d(p, "lat") == 0 || J.d(p, "lng") == 0) throw ApiError.fail("围栏点坐标错误");
            clean.add(J.o("lat", J.d(p, "lat"), "lng", J.d(p, "lng")));
        }
        JsonObject at = J.obj(q.body, "active_time");
        String start = J.s(at, "started"), end = J.s(at, "ended"), week = J.s(at, "week_period");
        if (!start.matches("\\d{2}:\\d{2}") || !end.matches("\\d{2}:\\d{2}")) throw ApiError.fail("请设置监控时间");
        if (end.compareTo(start) <= 0) throw ApiError.fail("结束时间需晚于开始时间");
        if (!week.matches("[1-7](,[1-7])*")) throw ApiError.fail("请选择监控周期");
        f.addProperty("truename", name);
        f.add("points", clean);
        f.add("active_time", J.o("started", start, "ended", end, "week_period", week));
    }

    private static JsonObject trip(School s, Request q) {
        int id = q.need("activity_id");
        for (JsonObject t : AppRoutes.trips(s, q.user())) if (J.i(t, "id") == id) return t;
        throw ApiError.fail("行动不存在");
    }

    private static JsonObject ownAlert(School s, Request q, String aid) {
        JsonObject a = s.db.find("early_alerts", "aid", aid.trim());
        if (a == null || J.i(a, "user_id") != q.userId()) throw ApiError.fail("预警不存在");
        return a;
    }

    /** The value of the first key present (the form may use snake_case or camelCase names). */
    private static String pick(Request q, String... keys) {
        for (String k : keys) if (q.has(k)) return q.str(k).trim();
        return "";
    }

    private static double pickNum(Request q, String... keys) {
        for (String k : keys) if (q.has(k)) return q.dbl(k, 0);
        return 0;
    }

    /** Checks the missing-child form, copies it into the alert and reviews it. */
    private static void fillAlert(School s, Request q, JsonObject a) {
        JsonObject me = q.user();
        String name = pick(q, "child_name", "childName");
        if (name.isEmpty()) throw ApiError.fail("请输入孩子姓名");
        int gender = (int) pickNum(q, "child_gender", "childGender");
        if ((!q.has("child_gender") && !q.has("childGender")) || (gender != 0 && gender != 1)) throw ApiError.fail("请选择孩子性别");
        String birthday = pick(q, "child_birthday", "birthday");
        LocalDate born = School.parseDate(birthday);
        if (born == null) throw ApiError.fail("请选择孩子出生日期");
        int province = (int) pickNum(q, "child_province", "childProvince"), city = (int) pickNum(q, "child_city", "childCity");
        if (province == 0 || city == 0) throw ApiError.fail("请选择孩子籍贯");
        LocalDateTime lost = dateTime(pick(q, "child_lost_date", "child_lost_time", "lostTime"));
        if (lost == null) throw ApiError.fail("请选择走失时间");
        if (lost.isAfter(LocalDateTime.now())) throw ApiError.fail("走失时间不能晚于现在");
        String address = pick(q, "child_lost_address", "lostAddress");
        double lat = pickNum(q, "child_lost_lat", "lostLat"), lon = pickNum(q, "child_lost_lon", "lostLon");
        if (address.isEmpty() || lat == 0 || lon == 0) throw ApiError.fail("请选择走失地点");
        String info = pick(q, "child_lost_info", "lostInfo");
        if (info.isEmpty()) throw ApiError.fail("请输入走失描述");
        String contact = pick(q, "contact_name", "contactName"), phone = pick(q, "contact_phone", "contactPhone");
        if (contact.isEmpty()) throw ApiError.fail("请输入联系人姓名");
        if (!phone.matches("1\\d{10}")) throw ApiError.fail("请输入正确的联系电话");
        JsonArray pics = new JsonArray();
        JsonElement raw = J.has(q.body, "child_pics") ? q.body.get("child_pics") : null;
        if (raw != null && raw.isJsonArray()) {
            for (JsonElement e : raw.getAsJsonArray()) pics.add(e.getAsString());
        } else {
            for (String p : pick(q, "child_pics", "images").split(",")) if (!p.isBlank()) pics.add(p.trim());
        }
        if (pics.size() == 0) throw ApiError.fail("请上传孩子照片");
        if (J.i(me, "early_auth") != 1) {
            String parent = pick(q, "parent_name", "parentName"), id = pick(q, "parent_id", "parentId");
            if (parent.isEmpty()) throw ApiError.fail("请输入家长姓名");
            if (!id.matches("\\d{17}[\\dXx]")) throw ApiError.fail("请输入正确的家长身份证号");
            a.addProperty("parent_name", parent);
            a.addProperty("parent_id", id);
            me.addProperty("early_auth", 1);
        }
        a.addProperty("child_name", name);
        a.addProperty("child_gender", gender);
        a.addProperty("child_birthday", born.toString());
        a.addProperty("child_province", province);
        a.addProperty("child_city", city);
        a.addProperty("child_county", (int) pickNum(q, "child_county", "childCounty"));
        a.addProperty("child_lost_date", lost.format(School.DATE_TIME));
        a.addProperty("child_lost_address", address);
        a.addProperty("child_lost_lat", lat);
        a.addProperty("child_lost_lon", lon);
        a.addProperty("child_lost_info", info);
        a.add("child_pics", pics);
        a.addProperty("contact_name", contact);
        a.addProperty("contact_phone", phone);
        // Review: a description too short to recognise the child is sent back.
        boolean ok = info.length() >= 10;
        a.addProperty("alert_status", ok ? 1 : 2);
        a.addProperty("reject_reason", ok ? "" : "走失描述过于简单，请补充衣着和体貌特征");
    }

    /** A date and time written with any separators (seconds optional), or epoch milliseconds; null if unreadable. */
    private static LocalDateTime dateTime(String text) {
        if (text.matches("\\d{12,}")) {
            return LocalDateTime.ofInstant(Instant.ofEpochMilli(Long.parseLong(text)), ZoneId.systemDefault());
        }
        Matcher m = DATE_TIME.matcher(text);
        if (!m.find()) return null;
        try {
            return LocalDateTime.of(Integer.parseInt(m.group(1)), Integer.parseInt(m.group(2)), Integer.parseInt(m.group(3)),
                    m.group(4) == null ? 0 : Integer.parseInt(m.group(4)), m.group(5) == null ? 0 : Integer.parseInt(m.group(5)),
                    m.group(6) == null ? 0 : Integer.parseInt(m.group(6)));
        } catch (DateTimeException e) {
            return null;
        }
    }

    /** The client's LostChild. */
    private static JsonObject lostChild(JsonObject a) {
        LocalDateTime lost = dateTime(J.s(a, "child_lost_date"));
        LocalDate born = School.parseDate(J.s(a, "child_birthday"));
        return J.o("aid", J.s(a, "aid"), "alert_status", J.i(a, "alert_status"),
                "child_age", born == null ? 0 : Period.between(born, School.today()).getYears(),
                "child_province", J.i(a, "child_province"), "child_city", J.i(a, "child_city"), "child_county", J.i(a, "child_county"),
                "child_gender", J.i(a, "child_gender"), "child_lost_address", J.s(a, "child_lost_address"),
                "child_lost_date", J.s(a, "child_lost_date"), "child_lost_info", J.s(a, "child_lost_info"),
                "child_lost_lat", J.d(a, "child_lost_lat"), "child_lost_lon", J.d(a, "child_lost_lon"),
                "child_lost_time", lost == null ? 0 : lost.atZone(ZoneId.systemDefault()).toInstant().toEpochMilli(),
                "child_name", J.s(a, "child_name"), "child_pics", J.arr(a, "child_pics"), "reject_reason", J.s(a, "reject_reason"));
    }
}
