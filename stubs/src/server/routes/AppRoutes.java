/* Stand-in school server (replaces the school's REST server the app calls): the App tab — the
 * tiles, grades and classes, school notices and homework issued by the teacher, class timetables,
 * leave requests, one-key dismissal, punch cards (rope-skipping records), student files
 * (attendance / health / safety archives), school trips, class SOS and family-circle numbers and
 * messages sent to students' devices. */
package server.routes;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import server.ApiError;
import server.J;
import server.Records;
import server.Request;
import server.Route;
import server.School;

import java.time.DayOfWeek;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class AppRoutes {
    private AppRoutes() {
    }

    public static void register(Route r, School s) {
        r.get("apps", q -> {
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject a : s.db.table("apps")) {
                list.add(J.o("alias", J.s(a, "alias"), "icon", J.s(a, "icon"), "menu_id", J.i(a, "menu_id"),
                        "parent_alias", J.s(a, "parent_alias"), "truename", J.s(a, "truename"), "url", J.s(a, "url")));
            }
            return list;
        });

        r.get("school/grades", q -> {
            Map<Integer, JsonObject> grades = new LinkedHashMap<>();
            for (JsonObject c : s.classesOf(q.user())) {
                JsonObject g = s.db.byId("grades", J.i(c, "grade_id"));
                if (g != null) grades.put(J.i(g, "id"), J.o("grade_type", J.i(g, "grade_type"), "id", J.i(g, "id"), "truename", J.s(g, "truename")));
            }
            return new ArrayList<>(grades.values());
        });

        r.get("school/classes", q -> {
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject c : s.classesOf(q.user())) list.add(J.o("id", J.i(c, "id"), "truename", J.s(c, "truename")));
            return list;
        });

        // ---- school notices ----

        r.post("school/notice", q -> {
            String title = q.needText("title", "请输入通知标题");
            if (title.length() > 50) throw ApiError.fail("标题不能超过50字");
            String content = q.needText("content", "请输入通知内容");
            int type = q.num("notice_type");
            int grade = 0;
            if (type == 2) {
                grade = q.num("grade_id");
                if (s.db.byId("grades", grade) == null) throw ApiError.fail("请选择年级");
            } else if (type != 1) {
                throw ApiError.fail("请选择通知对象");
            }
            s.db.insert("school_notices", J.o("teacher_id", q.userId(), "notice_type", type, "grade_id", grade, "title", title,
                    "content", content, "medias", q.str("medias"), "release_at", School.now()));
            q.say("发布成功");
            return null;
        });

        // ---- homework ----

        r.post("homework", q -> {
            int cid = q.need("class_id");
            s.ownClass(q.user(), cid);
            String title = q.needText("title", "请输入作业标题");
            String content = q.needText("content", "请输入作业内容");
            s.db.insert("homework", J.o("class_id", cid, "teacher_id", q.userId(), "title", title, "content", content,
                    "medias", q.str("medias"), "release_at", School.now(), "readers", new JsonArray()));
            q.say("发布成功");
            return null;
        });

        r.get("homeworks", q -> {
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject h : s.db.table("homework")) {
                if (J.i(h, "teacher_id") != q.userId()) continue;
                int cid = J.i(h, "class_id");
                list.add(J.o("class_id", cid, "class_truename", s.className(cid), "id", J.i(h, "id"),
                        "read_count", J.arr(h, "readers").size(), "release_at", J.s(h, "release_at"), "title", J.s(h, "title")));
            }
            list.sort(Comparator.comparing((JsonObject h) -> J.s(h, "release_at")).reversed());
            return J.page(list, q.page(), 10);
        });

        r.get("homework", q -> {
            JsonObject h = s.db.byId("homework", q.need("id"));
            if (h == null || J.i(h, "teacher_id") != q.userId()) throw ApiError.fail("作业不存在");
            int cid = J.i(h, "class_id");
            List<Integer> readers = J.ints(h, "readers");
            JsonArray read = new JsonArray(), unread = new JsonArray();
            for (JsonObject st : s.studentsOf(cid)) {
                JsonObject p = s.parent(st);
                JsonObject u = J.o("parent_avatar", J.s(p, "avatar"), "parent_nickname", J.s(p, "nickname"));
                if (readers.contains(J.i(st, "id"))) read.add(u);
                else unread.add(u);
            }
            return J.o("class_id", cid, "content", J.s(h, "content"), "id", J.i(h, "id"), "medias", J.s(h, "medias"),
                    "read_count", read.size(), "read_users", read, "release_at", J.s(h, "release_at"),
                    "school_id", J.i(s.school(), "id"), "title", J.s(h, "title"), "unread_count", unread.size(), "unread_users", unread);
        });

        // ---- timetables ----

        r.get("class/subjects", q -> {
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject c : s.classesOf(q.user())) {
                JsonObject t = s.db.find("schedules", "class_id", J.s(c, "id"));
                if (t != null) list.add(schedule(s, t));
            }
            return list;
        });

        r.get("class/subject", q -> {
            int cid = q.need("class_id");
            s.ownClass(q.user(), cid);
            JsonObject t = s.db.find("schedules", "class_id", String.valueOf(cid));
            if (t == null) throw ApiError.fail("该班级还没有课程表");
            return schedule(s, t);
        });

        // Publishing for a class that already has a timetable replaces its picture.
        r.post("class/subject", q -> {
            int cid = q.need("class_id");
            s.ownClass(q.user(), cid);
            String image = q.needText("image", "请上传课程表图片");
            JsonObject t = s.db.find("schedules", "class_id", String.valueOf(cid));
            if (t == null) s.db.insert("schedules", J.o("class_id", cid, "subject_id", 1, "image", image));
            else t.addProperty("image", image);
            q.say("发布成功");
            return null;
        });

        r.put("class/subject", q -> {
            JsonObject t = s.db.byId("schedules", q.need("id"));
            if (t == null) throw ApiError.fail("课程表不存在");
            s.ownClass(q.user(), J.i(t, "class_id"));
            int cid = q.num("class_id", J.i(t, "class_id"));
            s.ownClass(q.user(), cid);
            JsonObject other = s.db.find("schedules", "class_id", String.valueOf(cid));
            if (other != null && other != t) throw ApiError.fail("该班级已有课程表");
            t.addProperty("class_id", cid);
            t.addProperty("image", q.needText("image", "请上传课程表图片"));
            q.say("发布成功");
            return null;
        });

        r.delete("class/subject", q -> {
            JsonObject t = s.db.byId("schedules", q.need("id"));
            if (t == null) throw ApiError.fail("课程表不存在");
            s.ownClass(q.user(), J.i(t, "class_id"));
            s.db.remove("schedules", t);
            q.say("删除成功");
            return null;
        });

        // ---- leave requests (status 0 pending, 1 granted, 2 refused) ----

        r.get("class/leaves/teacher", q -> {
            boolean pending = q.num("status") == 0;
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject l : s.db.table("leaves")) {
                if (!s.teaches(q.user(), J.i(l, "class_id")) || (J.i(l, "status") == 0) != pending) continue;
                JsonObject st = s.student(J.i(l, "student_id"));
                JsonObject p = s.parent(st);
                list.add(J.o("approval_time", J.s(l, "approval_time"), "class_id", J.i(l, "class_id"),
                        "class_truename", s.className(J.i(l, "class_id")), "create_at", J.s(l, "create_at"),
                        "end_time", J.s(l, "end_time"), "id", J.i(l, "id"), "leave_reason", J.s(l, "leave_reason"),
                        "leave_type", J.i(l, "leave_type"), "parent_class_nickname", J.s(p, "nickname"),
                        "refuse_reason", J.s(l, "refuse_reason"), "start_time", J.s(l, "start_time"), "status", J.i(l, "status"),
                        "student_truename", J.s(st, "truename"), "username", J.s(p, "truename"), "parent_mobile", J.s(p, "mobile")));
            }
            list.sort(Comparator.comparing((JsonObject l) -> J.s(l, "create_at")).reversed());
            return J.page(list, q.page(), 10);
        });

        r.put("class/leave/approval", q -> {
            JsonObject l = s.db.byId("leaves", q.need("id"));
            if (l == null) throw ApiError.fail("请假申请不存在");
            s.ownClass(q.user(), J.i(l, "class_id"));
            if (J.i(l, "status") != 0) throw ApiError.fail("该请假申请已审批");
            int status = q.num("status");
            if (status != 1 && status != 2) throw ApiError.fail("审批状态错误");
            l.addProperty("status", status);
            l.addProperty("approval_time", School.now());
            l.addProperty("refuse_reason", status == 2 ? q.str("refuse_reason") : "");
            q.say(status == 1 ? "已同意" : "已拒绝");
            return null;
        });

        r.post("leaveschool", q -> {
            int cid = q.need("class_ids");
            s.ownClass(q.user(), cid);
            String content = q.needText("content", "请输入放学通知内容");
            s.db.insert("dismissals", J.o("class_id", cid, "teacher_id", q.userId(), "content", content,
                    "parents", s.studentsOf(cid).size(), "create_at", School.now()));
            q.say("放学通知已发送");
            return null;
        });

        // ---- punch cards (card_type 1 ordinary, 2 rope skipping) ----

        r.post("class/teacher/punchcard", q -> {
            int cid = q.need("class_id");
            s.ownClass(q.user(), cid);
            String title = q.needText("title", "请输入打卡标题");
            String content = q.needText("content", "请输入打卡内容");
            LocalDate start = School.parseDate(q.str("started")), end = School.parseDate(q.str("ended"));
            if (start == null || end == null) throw ApiError.fail("请选择打卡周期");
            if (end.isBefore(start)) throw ApiError.fail("结束日期不能早于开始日期");
            int week = q.num("week_days", 1);
            if (week < 1 || week > 3) throw ApiError.fail("请选择打卡频率");
            int type = q.num("card_type", 1) == 2 ? 2 : 1;
            s.db.insert("punchcards", J.o("card_type", type, "class_id", cid, "teacher_id", q.userId(), "title", title,
                    "content", content, "images", q.str("images"), "week_days", week, "started", start.toString(),
                    "ended", end.toString(), "create_at", School.now()));
            q.say("发布成功");
            return null;
        });

        // A bare list, ten a page, of the rope-skipping cards of the teacher's classes.
        r.get("class/punchcard/skip", q -> {
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject c : s.db.table("punchcards")) {
                if (J.i(c, "card_type") != 2 || !s.teaches(q.user(), J.i(c, "class_id"))) continue;
                list.add(J.o("id", J.i(c, "id"), "status", cardStatus(c), "title", J.s(c, "title"), "content", J.s(c, "content"),
                        "images", J.s(c, "images"), "create_at", J.s(c, "create_at"), "class_truename", s.className(J.i(c, "class_id")),
                        "started", J.s(c, "started"), "ended", J.s(c, "ended"), "week_days", J.i(c, "week_days")));
            }
            list.sort(Comparator.comparing((JsonObject c) -> J.s(c, "create_at")).reversed());
            return J.slice(list, q.page(), 10);
        });

        r.get("class/punchcard/skip/class", q -> {
            JsonObject c = card(s, q, q.need("card_id"));
            int cid = J.i(c, "class_id");
            List<JsonObject> classStudents = s.studentsOf(cid);
            JsonArray days = new JsonArray();
            LocalDate start = LocalDate.parse(J.s(c, "started")), end = LocalDate.parse(J.s(c, "ended"));
            if (end.isAfter(School.today())) end = School.today();
            for (LocalDate d = end; !d.isBefore(start); d = d.minusDays(1)) {
                if (!cardDay(c, d)) continue;
                JsonArray done = new JsonArray(), notDone = new JsonArray();
                int count = 0;
                List<JsonObject> rows = new ArrayList<>();
                for (JsonObject st : classStudents) {
                    int num = 0;
                    for (JsonObject k : skips(s, J.i(c, "id"), J.i(st, "id"), d)) num += J.i(k, "num");
                    JsonObject row = J.o("avatar", J.s(st, "avatar"), "id", J.i(st, "id"), "count", num, "truename", J.s(st, "truename"));
                    if (num > 0) {
                        rows.add(row);
                        count += num;
                    } else {
                        notDone.add(row);
                    }
                }
                rows.sort(Comparator.comparing((JsonObject x) -> J.i(x, "count")).reversed());
                rows.forEach(done::add);
                days.add(J.o("avg_count", done.size() == 0 ? 0 : count / done.size(), "count", count, "day", d.toString(),
                        "not_skip_student", notDone, "skip_student", done, "student_count", done.size(),
                        "student_total", classStudents.size()));
            }
            JsonObject o = cardFields(c);
            o.add("data", days);
            return o;
        });

        r.get("class/punchcard/skip/student", q -> {
            JsonObject c = card(s, q, q.need("card_id"));
            JsonObject st = s.ownStudent(q.user(), q.need("student_id"));
            LocalDate day = School.parseDate(q.str("day"));
            if (day == null) throw ApiError.fail("日期错误");
            JsonArray data = new JsonArray();
            for (JsonObject k : skips(s, J.i(c, "id"), J.i(st, "id"), day)) {
                int secs = J.i(k, "seconds");
                data.add(J.o("actual_skip_created", J.s(k, "created"), "actual_skip_num", J.i(k, "num"),
                        "actual_skip_time", secs, "actualSkipTime", secs >= 60 && secs % 60 == 0 ? (secs / 60) + "分钟" : secs + "秒"));
            }
            JsonObject o = cardFields(c);
            o.add("data", data);
            return o;
        });

        // ---- student files ----

        r.get("students", q -> {
            int cid = q.need("class_id");
            s.ownClass(q.user(), cid);
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject st : s.studentsOf(cid)) {
                list.add(J.o("id", J.i(st, "id"), "truename", J.s(st, "truename"), "class_id", cid, "student_sn", J.s(st, "student_sn")));
            }
            return list;
        });

        r.get("student/basic", q -> {
            JsonObject st = s.ownStudent(q.user(), q.need("student_id"));
            int cid = J.i(st, "class_id");
            JsonObject p = s.parent(st);
            return J.o("student_id", J.i(st, "id"), "student_avatar", J.s(st, "avatar"), "student_truename", J.s(st, "truename"),
                    "student_sn", J.s(st, "student_sn"), "class_id", cid, "class_truename", s.className(cid),
                    "teacher_nickname", s.adminNickname(cid), "parent_nickname", J.s(p, "nickname"), "parent_mobile", J.s(p, "mobile"));
        });

        r.get("student/archive/attence", q -> {
            JsonObject st = s.ownStudent(q.user(), q.need("student_id"));
            LocalDate[] range = range(q);
            Records rec = s.records;
            JsonArray data = new JsonArray();
            int late = 0, absent = 0;
            for (LocalDate d = range[1]; !d.isBefore(range[0]); d = d.minusDays(1)) {
                if (!rec.schoolDay(d)) continue;
                Records.Day day = rec.day(st, d);
                List<JsonObject> rows = new ArrayList<>();
                if (day.leave != null) {
                    rows.add(J.o("attence_time", d + " " + J.s(s.rule(), "am_start"), "status", 4));
                } else if (!day.arrived()) {
                    if (d.isBefore(School.today())) {
                        rows.add(J.o("attence_time", d + " " + J.s(s.rule(), "am_start"), "status", 3));
                        absent++;
                    }
                } else {
                    if (!day.amArrive.isEmpty()) rows.add(J.o("attence_time", day.amArrive, "status", day.amLate ? 3 : 1));
                    if (!day.amLeave.isEmpty()) rows.add(J.o("attence_time", day.amLeave, "status", 1));
                    if (!day.pmArrive.isEmpty()) rows.add(J.o("attence_time", day.pmArrive, "status", day.pmLate ? 3 : 1));
                    if (!day.pmLeave.isEmpty()) rows.add(J.o("attence_time", day.pmLeave, "status", 1));
                    if (day.amLate) late++;
                    if (day.pmLate) late++;
                }
                rows.sort(Comparator.comparing((JsonObject x) -> J.s(x, "attence_time")).reversed());
                rows.forEach(data::add);
            }
            return J.o("data", data, "rule_type", rec.ruleType(), "score", Math.max(0, 100 - 5 * late - 10 * absent));
        });

        // health_type here: 1 steps, 2 heart rate, 3 blood pressure, 4 temperature.
        r.get("student/archive/health", q -> {
            JsonObject st = s.ownStudent(q.user(), q.need("student_id"));
            LocalDate[] range = range(q);
            String from = range[0] + " 00:00:00", to = range[1] + " 23:59:59";
            String kind = new String[]{"step", "heart", "blood", "temp"}[Math.max(1, Math.min(4, q.num("health_type", 1))) - 1];
            Records rec = s.records;
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject h : rec.health(J.i(st, "id"), kind, from, to)) {
                rows.add(J.o("meas_time", J.s(h, "meas_time"), "meas_value", J.s(h, "meas_value"),
                        "status", rec.healthStatus(kind, J.s(h, "meas_value"))));
            }
            int abnormal = 0;
            for (String k : Records.HEALTH_KINDS) {
                for (JsonObject h : rec.health(J.i(st, "id"), k, from, to)) if (rec.abnormal(k, J.s(h, "meas_value"))) abnormal++;
            }
            return J.o("data", J.page(rows, q.page(), 10), "score", Math.max(0, 100 - 5 * abnormal));
        });

        // safe_type here: 1 SOS, 2 drowning (water), 3 fence.
        r.get("student/archive/safe", q -> {
            JsonObject st = s.ownStudent(q.user(), q.need("student_id"));
            LocalDate[] range = range(q);
            String from = range[0] + " 00:00:00", to = range[1] + " 23:59:59";
            String kind = new String[]{"sos", "water", "fence"}[Math.max(1, Math.min(3, q.num("safe_type", 1))) - 1];
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject a : s.records.alarms(J.i(st, "id"), kind, from, to)) {
                rows.add(J.o("actual_at", J.s(a, "actual_at"), "address", J.s(a, "address")));
            }
            int all = s.records.alarms(J.i(st, "id"), null, from, to).size();
            return J.o("data", J.page(rows, q.page(), 10), "score", Math.max(0, 100 - 10 * all));
        });

        // ---- school trips (the list; the details are in MapRoutes) ----

        r.get("activities", q -> {
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject t : trips(s, q.user())) {
                list.add(J.o("address", J.s(t, "address"), "end_time", J.s(t, "end_time"), "id", J.i(t, "id"),
                        "start_time", J.s(t, "start_time"), "status", tripStatus(t), "teacher_ids", J.s(t, "teacher_ids"),
                        "teacher_nicknames", teacherNicknames(s, t), "truename", J.s(t, "truename")));
            }
            list.sort(Comparator.comparing((JsonObject t) -> J.s(t, "start_time")).reversed());
            return J.page(list, q.page(), 10);
        });

        // ---- class settings and device messages ----

        r.put("class/sos", q -> {
            JsonObject c = s.ownClass(q.user(), q.need("class_id"));
            c.addProperty("sos_mobile", mobile(q.str("mobile")));
            q.say("设置成功");
            return null;
        });

        r.put("class/family", q -> {
            JsonObject c = s.ownClass(q.user(), q.need("class_id"));
            c.addProperty("family_mobile", mobile(q.str("admin_teacher_mobile")));
            q.say("设置成功");
            return null;
        });

        r.post("class/wordmessage", q -> {
            int cid = q.need("class_id");
            s.ownClass(q.user(), cid);
            String message = q.needText("message", "请输入留言内容");
            if (message.length() > 50) throw ApiError.fail("留言不能超过50字");
            List<JsonObject> targets = new ArrayList<>();
            if (q.num("student_id") > 0) {
                JsonObject st = s.ownStudent(q.user(), q.num("student_id"));
                if (J.i(st, "class_id") != cid) throw ApiError.fail("该学生不在所选班级");
                if (s.device(st) == null) throw ApiError.fail("该学生未绑定设备");
                targets.add(st);
            } else {
                for (JsonObject st : s.studentsOf(cid)) if (s.device(st) != null) targets.add(st);
                if (targets.isEmpty()) throw ApiError.fail("该班级没有绑定设备的学生");
            }
            for (JsonObject st : targets) {
                s.db.insert("word_messages", J.o("class_id", cid, "student_id", J.i(st, "id"),
                        "imei_sn", J.s(s.device(st), "imei_sn"), "teacher_id", q.userId(), "message", message, "create_at", School.now()));
            }
            q.say("留言已发送至" + targets.size() + "台设备");
            return null;
        });
    }

    static JsonObject schedule(School s, JsonObject t) {
        int cid = J.i(t, "class_id");
        return J.o("class_id", cid, "class_truename", s.className(cid), "image", J.s(t, "image"),
                "subject_id", J.i(t, "subject_id"), "id", J.i(t, "id"));
    }

    private static String mobile(String m) {
        m = m.trim();
        if (!m.matches("1\\d{10}")) throw ApiError.fail("请输入正确的手机号");
        return m;
    }

    /** The start and end dates of start_time / end_time (default today), at most 31 days apart. */
    private static LocalDate[] range(Request q) {
        LocalDate from = School.parseDate(q.str("start_time")), to = School.parseDate(q.str("end_time"));
        if (to == null) to = School.today();
        if (from == null) from = to;
        if (from.isAfter(to)) throw ApiError.fail("开始时间不能晚于结束时间");
        if (from.isBefore(to.minusDays(31))) from = to.minusDays(31);
        return new LocalDate[]{from, to};
    }

    private static JsonObject card(School s, Request q, int id) {
        JsonObject c = s.db.byId("punchcards", id);
        if (c == null || !s.teaches(q.user(), J.i(c, "class_id"))) throw ApiError.fail("打卡不存在");
        return c;
    }

    private static JsonObject cardFields(JsonObject c) {
        return J.o("content", J.s(c, "content"), "create_at", J.s(c, "create_at"), "ended", J.s(c, "ended"), "id", J.i(c, "id"),
                "started", J.s(c, "started"), "status", cardStatus(c), "title", J.s(c, "title"), "week_days", J.i(c, "week_days"));
    }

    /** 0 not started, 1 running, 2 over. */
    static int cardStatus(JsonObject c) {
        LocalDate t = School.today();
        if (t.isBefore(LocalDate.parse(J.s(c, "started")))) return 0;
        return t.isAfter(LocalDate.parse(J.s(c, "ended"))) ? 2 : 1;
    }

    /** Whether the card asks for a record on the date (week_days 1 every day, 2 workdays, 3 weekends). */
    private static boolean cardDay(JsonObject c, LocalDate d) {
        boolean weekend = d.getDayOfWeek() == DayOfWeek.SATURDAY || d.getDayOfWeek() == DayOfWeek.SUNDAY;
        switch (J.i(c, "week_days")) {
            case 2: return !weekend;
            case 3: return weekend;
            default: return true;
        }
    }

    private static List<JsonObject> skips(School s, int cardId, int studentId, LocalDate day) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject k : s.db.table("skips")) {
            if (J.i(k, "card_id") == cardId && J.i(k, "student_id") == studentId && J.s(k, "day").equals(day.toString())) out.add(k);
        }
        return out;
    }

    /** The trips the teacher leads or that take one of the teacher's classes. */
    static List<JsonObject> trips(School s, JsonObject teacher) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject t : s.db.table("trips")) {
            boolean leads = ("," + J.s(t, "teacher_ids") + ",").contains("," + J.i(teacher, "id") + ",");
            if (leads || s.teaches(teacher, J.i(t, "class_id"))) out.add(t);
        }
        return out;
    }

    /** 0 not started, 1 under way, 2 over. */
    static int tripStatus(JsonObject t) {
        String now = LocalDateTime.now().format(School.DATE_TIME);
        if (now.compareTo(J.s(t, "start_time")) < 0) return 0;
        return now.compareTo(J.s(t, "end_time")) > 0 ? 2 : 1;
    }

    static String teacherNicknames(School s, JsonObject t) {
        StringBuilder sb = new StringBuilder();
        for (String id : J.s(t, "teacher_ids").split(",")) {
            JsonObject a = id.isBlank() ? null : s.account(Integer.parseInt(id.trim()));
            if (a != null) sb.append(sb.length() == 0 ? "" : ",").append(J.s(a, "nickname"));
        }
        return sb.toString();
    }
}
