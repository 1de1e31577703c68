/* Stand-in school server (replaces the school's REST server the app calls): the Home tab — the
 * school header, today's attendance / safety / health statistics with their per-class and
 * per-student details, school notices, reminders sent to a class ("stare") and the student search.
 * Every count is worked out from the day's records of the teacher's classes. */
package server.routes;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import server.ApiError;
import server.J;
import server.Records;
import server.Route;
import server.School;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

public final class HomeRoutes {
    private HomeRoutes() {
    }

    public static void register(Route r, School s) {
        Records rec = s.records;

        r.get("school/info", q -> {
            List<JsonObject> students = s.studentsOf(q.user());
            int online = 0;
            for (JsonObject st : students) {
                JsonObject d = s.device(st);
                if (d != null && J.i(d, "is_online") == 1) online++;
            }
            JsonObject sc = s.school();
            return J.o("nums", J.o("student_count", students.size(), "online_count", online,
                            "not_online_count", students.size() - online),
                    "school", J.o("logo", J.s(sc, "logo"), "truename", J.s(sc, "truename"),
                            "device_type", J.i(sc, "device_type"), "is_integral", J.i(sc, "is_integral")));
        });

        // ---- attendance ----

        r.get("school/attence/statistics", q -> {
            LocalDate today = School.today();
            int amArrive = 0, pmArrive = 0, arrive = 0, amLate = 0, pmLate = 0, late = 0, leave = 0,
                    amLeft = 0, pmLeft = 0, left = 0;
            for (JsonObject st : s.studentsOf(q.user())) {
                Records.Day d = rec.day(st, today);
                if (!d.amArrive.isEmpty()) amArrive++;
                if (!d.pmArrive.isEmpty()) pmArrive++;
                if (d.arrived()) arrive++;
                if (d.amLate) amLate++;
                if (d.pmLate) pmLate++;
                if (d.late()) late++;
                if (d.leave != null) leave++;
                if (!d.amLeave.isEmpty()) amLeft++;
                if (!d.pmLeave.isEmpty()) pmLeft++;
                if (d.leftSchool()) left++;
            }
            return J.o("is_attence", rec.schoolDay(today) ? 1 : 0, "rule_type", rec.ruleType(),
                    "today_am_arrive_num", amArrive, "today_pm_arrive_num", pmArrive, "today_arrive_num", arrive,
                    "today_am_late_num", amLate, "today_pm_late_num", pmLate, "today_late_num", late,
                    "today_leave_num", leave,
                    "today_am_leave_school_num", amLeft, "today_pm_leave_school_num", pmLeft, "today_leave_school_num", left);
        });

        r.get("class/attence/distribute", q -> {
            int type = q.num("attence_type", 1);
            LocalDate today = School.today();
            boolean half = rec.ruleType() == 1;
            int[] total = new int[4];
            JsonArray list = new JsonArray(), noList = new JsonArray();
            for (JsonObject c : s.classesOf(q.user())) {
                int cid = J.i(c, "id");
                int[] n = new int[4];
                for (JsonObject st : s.studentsOf(cid)) {
                    Records.Day d = rec.day(st, today);
                    switch (type) {
                        case 1: // arrived / not arrived
                            if (half) {
                                if (!d.amArrive.isEmpty()) n[0]++; else n[2]++;
                                if (!d.pmArrive.isEmpty()) n[1]++; else n[3]++;
                            } else if (d.arrived()) n[0]++;
                            else n[2]++;
                            break;
                        case 2: // late
                            if (half) {
                                if (d.amLate) n[0]++;
                                if (d.pmLate) n[1]++;
                            } else if (d.late()) n[0]++;
                            break;
                        case 3: // leave requests
                            if (d.leave != null) n[0]++;
                            break;
                        default: // left school / not left
                            if (half) {
                                if (!d.amLeave.isEmpty()) n[0]++;
                                else if (!d.amArrive.isEmpty()) n[2]++;
                                if (!d.pmLeave.isEmpty()) n[1]++;
                                else if (!d.pmArrive.isEmpty()) n[3]++;
                            } else if (d.leftSchool()) n[0]++;
                            else if (d.arrived()) n[2]++;
                    }
                }
                for (int i = 0; i < 4; i++) total[i] += n[i];
                JsonObject row = s.classRow(cid);
                row.addProperty("school_id", J.i(s.school(), "id"));
                switch (type) {
                    case 1:
                        if (n[0] + n[1] > 0) list.add(with(row.deepCopy(), "am_arrive_count", n[0], "pm_arrive_count", n[1]));
                        if (n[2] + n[3] > 0) noList.add(with(row.deepCopy(), "am_count", n[2], "pm_count", n[3]));
                        break;
                    case 2:
                        if (n[0] + n[1] > 0) list.add(with(row, "am_late_count", n[0], "pm_late_count", n[1], "created", today.toString()));
                        break;
                    case 3:
                        if (n[0] > 0) list.add(with(row, "leave_count", n[0]));
                        break;
                    default:
                        if (n[0] + n[1] > 0) list.add(with(row.deepCopy(), "am_leave_count", n[0], "pm_leave_count", n[1]));
                        if (n[2] + n[3] > 0) noList.add(with(row.deepCopy(), "am_count", n[2], "pm_count", n[3]));
                }
            }
            int rule = rec.ruleType();
            switch (type) {
                case 1:
                    return J.o("am_arrrive_num", total[0], "pm_arrrive_num", total[1], "arrrive_list", list,
                            "no_am_arrrive_num", total[2], "no_pm_arrrive_num", total[3], "no_arrive_list", noList, "rule_type", rule);
                case 2:
                    return J.o("am_late_num", total[0], "pm_late_num", total[1], "late_list", list, "rule_type", rule);
                case 3:
                    return J.o("leave_count", total[0], "leave_list", list);
                default:
                    return J.o("am_num", total[0], "pm_num", total[1], "list", list,
                            "no_am_num", total[2], "no_pm_num", total[3], "no_list", noList, "rule_type", rule);
            }
        });

        r.get("student/attence/distribute", q -> {
            int cid = q.need("class_id");
            s.ownClass(q.user(), cid);
            int type = q.num("attence_type", 1);
            LocalDate today = School.today();
            boolean half = rec.ruleType() == 1;
            int schoolId = J.i(s.school(), "id");
            JsonArray list = new JsonArray();
            for (JsonObject st : s.studentsOf(cid)) {
                Records.Day d = rec.day(st, today);
                int sid = J.i(st, "id");
                String name = J.s(st, "truename");
                switch (type) {
                    case 1:
                        if (d.arrived()) list.add(s.withParent(J.o("am_attence_time", d.amArrive, "pm_attence_time", half ? d.pmArrive : "",
                                "attence_type", 1, "class_id", cid, "student_id", sid, "student_truename", name), st));
                        break;
                    case 2: {
                        boolean noAm = d.amArrive.isEmpty(), noPm = d.pmArrive.isEmpty();
                        if (half ? (noAm || noPm) : !d.arrived()) {
                            list.add(s.withParent(J.o("arrive_am_status", noAm ? 2 : 1, "arrive_pm_status", noPm ? 2 : 1,
                                    "class_id", cid, "leave_status", d.leave != null ? 1 : 0, "school_id", schoolId,
                                    "student_id", sid, "student_truename", name), st));
                        }
                        break;
                    }
                    case 3:
                        if (d.late()) list.add(s.withParent(J.o("arrive_am_time", d.amLate ? d.amArrive : "",
                                "arrive_pm_time", d.pmLate ? d.pmArrive : "", "student_truename", name), st));
                        break;
                    case 4:
                        if (d.leave != null) list.add(s.withParent(J.o("leave_reason", J.s(d.leave, "leave_reason"),
                                "leave_type", J.i(d.leave, "leave_type"), "status", J.i(d.leave, "status"), "student_id", sid,
                                "student_truename", name, "user_id", J.i(s.parent(st), "user_id")), st));
                        break;
                    case 5:
                        if (half ? (!d.amLeave.isEmpty() || !d.pmLeave.isEmpty()) : d.leftSchool()) {
                            list.add(s.withParent(J.o("class_id", cid, "student_truename", name,
                                    "arrive_am_time", half ? d.amLeave : (d.pmLeave.isEmpty() ? d.amLeave : d.pmLeave),
                                    "arrive_pm_time", half ? d.pmLeave : ""), st));
                        }
                        break;
                    default: {
                        String am = !d.amArrive.isEmpty() && d.amLeave.isEmpty() ? d.amArrive : "";
                        String pm = !d.pmArrive.isEmpty() && d.pmLeave.isEmpty() ? d.pmArrive : "";
                        if (half ? (!am.isEmpty() || !pm.isEmpty()) : (d.arrived() && !d.leftSchool())) {
                            list.add(s.withParent(J.o("arrive_am_time", half ? am : (d.pmArrive.isEmpty() ? d.amArrive : d.pmArrive),
                                    "arrive_pm_time", half ? pm : "", "student_truename", name), st));
                        }
                    }
                }
            }
            if (list.size() == 0) q.say("该班级暂无相关学生");
            if (type == 4) return list;
            return J.o("list", list, "rule_type", rec.ruleType());
        });

        // ---- safety (safe_type 1 fence, 2 water, 3 SOS) ----

        r.get("school/safe/statistics", q -> {
            int[] n = new int[3];
            for (JsonObject st : s.studentsOf(q.user())) {
                for (JsonObject a : rec.alarmsToday(J.i(st, "id"), null)) n[kindIndex(Records.SAFETY_KINDS, J.s(a, "kind"))]++;
            }
            return J.o("today_fence_count", n[0], "today_drownCount", n[1], "today_sos_count", n[2]);
        });

        r.get("class/safe/statistics", q -> {
            String kind = Records.SAFETY_KINDS[clamp(q.num("safe_type", 1), 3) - 1];
            JsonArray list = new JsonArray();
            int total = 0;
            for (JsonObject c : s.classesOf(q.user())) {
                int cid = J.i(c, "id"), count = 0;
                for (JsonObject st : s.studentsOf(cid)) count += rec.alarmsToday(J.i(st, "id"), kind).size();
                total += count;
                if (count > 0) list.add(with(s.classRow(cid), "count", count));
            }
            return J.o("list", list, "total_count", total);
        });

        r.get("student/safe/statistics", q -> {
            int cid = q.need("class_id");
            s.ownClass(q.user(), cid);
            String kind = Records.SAFETY_KINDS[clamp(q.num("safe_type", 1), 3) - 1];
            JsonArray list = new JsonArray();
            for (JsonObject st : s.studentsOf(cid)) {
                List<JsonObject> alarms = rec.alarmsToday(J.i(st, "id"), kind);
                if (alarms.isEmpty()) continue;
                JsonObject last = alarms.get(0);
                JsonObject p = s.parent(st);
                list.add(J.o("parent_mobile", J.s(p, "mobile"), "parent_nickname", J.s(p, "nickname"), "count", alarms.size(),
                        "actual_at", J.s(last, "actual_at"), "student_id", J.i(st, "id"), "student_truename", J.s(st, "truename"),
                        "address", J.s(last, "address")));
            }
            if (list.size() == 0) q.say("该班级今天没有预警");
            return list;
        });

        // ---- health (health_type 1 temperature, 2 heart rate, 3 blood pressure, 4 steps) ----

        r.get("school/health/statistics", q -> {
            int[] n = new int[4];
            for (JsonObject st : s.studentsOf(q.user())) {
                for (int k = 0; k < 4; k++) {
                    String kind = Records.healthKind(k);
                    JsonObject h = rec.lastHealth(J.i(st, "id"), kind, Records.healthDay(kind));
                    if (h != null && rec.abnormal(kind, J.s(h, "meas_value"))) n[k]++;
                }
            }
            return J.o("temperature_abnormal_num", n[0], "heart_abnormal_num", n[1], "blood_abnormal_num", n[2], "step_abnormal_num", n[3]);
        });

        r.get("class/health/statistics", q -> {
            String kind = Records.healthKind(clamp(q.num("health_type", 1), 4) - 1);
            LocalDate day = Records.healthDay(kind);
            JsonArray normal = new JsonArray(), abnormal = new JsonArray();
            int normalTotal = 0, abnormalTotal = 0;
            for (JsonObject c : s.classesOf(q.user())) {
                int cid = J.i(c, "id"), ok = 0, bad = 0;
                for (JsonObject st : s.studentsOf(cid)) {
                    JsonObject h = rec.lastHealth(J.i(st, "id"), kind, day);
                    if (h == null) continue;
                    if (rec.abnormal(kind, J.s(h, "meas_value"))) bad++;
                    else ok++;
                }
                normalTotal += ok;
                abnormalTotal += bad;
                if (ok > 0) normal.add(healthClass(s, cid, ok));
                if (bad > 0) abnormal.add(healthClass(s, cid, bad));
            }
            return J.o("list", normal, "total_count", normalTotal, "abnormal_list", abnormal, "abnormal_total_count", abnormalTotal);
        });

        r.get("student/health/statistics", q -> {
            int cid = q.need("class_id");
            s.ownClass(q.user(), cid);
            String kind = Records.healthKind(clamp(q.num("health_type", 1), 4) - 1);
            boolean wantAbnormal = q.num("status", 2) == 2;
            JsonArray list = new JsonArray();
            for (JsonObject st : s.studentsOf(cid)) {
                JsonObject h = rec.lastHealth(J.i(st, "id"), kind, Records.healthDay(kind));
                if (h == null || rec.abnormal(kind, J.s(h, "meas_value")) != wantAbnormal) continue;
                JsonObject p = s.parent(st);
                list.add(J.o("parent_mobile", J.s(p, "mobile"), "parent_nickname", J.s(p, "nickname"),
                        "meas_value", J.s(h, "meas_value"), "meas_time", J.s(h, "meas_time"), "student_id", J.i(st, "id"),
                        "student_truename", J.s(st, "truename"), "class_id", cid));
            }
            if (list.size() == 0) q.say("该班级暂无相关学生");
            return list;
        });

        // ---- notices ----

        r.get("school/notices", q -> {
            List<JsonObject> all = new ArrayList<>();
            for (JsonObject n : s.db.table("school_notices")) all.add(notice(s, n));
            all.sort(Comparator.comparing((JsonObject n) -> J.s(n, "release_at")).reversed());
            return J.page(all, q.page(), 10);
        });

        r.get("school/notice", q -> {
            JsonObject n = s.db.byId("school_notices", q.need("notice_id"));
            if (n == null) throw ApiError.fail("通知不存在或已删除");
            return notice(s, n);
        });

        // ---- reminders ("stare") sent to a class ----

        r.post("stare", q -> {
            JsonObject me = q.user();
            int cid = q.need("class_id");
            s.ownClass(me, cid);
            int type = q.need("stare_type");
            String title = stareTitle(s, type);
            if (title == null) throw ApiError.fail("不支持的提醒类型");
            List<JsonObject> concerned = concerned(s, cid, type);
            StringBuilder names = new StringBuilder();
            for (JsonObject st : concerned) names.append(names.length() == 0 ? "" : "、").append(J.s(st, "truename"));
            String content = s.className(cid) + "：" + title.replace("提醒", "") + "——"
                    + (concerned.isEmpty() ? "暂无学生" : names + "，共" + concerned.size() + "人") + "。请及时关注并与家长联系。";
            JsonArray receivers = new JsonArray();
            JsonObject admin = s.adminOf(cid);
            List<Integer> teacherIds = new ArrayList<>();
            if (admin != null && J.i(admin, "id") != J.i(me, "id")) teacherIds.add(J.i(admin, "id"));
            for (JsonObject a : s.db.table("accounts")) {
                int id = J.i(a, "id");
                if (q.num("is_all") == 1 && id != J.i(me, "id") && !teacherIds.contains(id) && s.teaches(a, cid)) teacherIds.add(id);
            }
            for (int id : teacherIds) receivers.add(J.o("type", "teacher", "id", id, "is_read", 0));
            List<JsonObject> parentsOf = q.num("is_all") == 1 ? s.studentsOf(cid) : concerned;
            for (JsonObject st : parentsOf) receivers.add(J.o("type", "parent", "id", J.i(s.parent(st), "user_id"), "is_read", 0));
            JsonObject stare = J.o("sender_id", J.i(me, "id"), "class_id", cid, "stare_type", type, "title", title,
                    "content", content, "actual_at", School.now(), "receivers", receivers);
            s.db.insert("stares", stare);
            q.say("提醒已发送");
            return null;
        });

        r.get("device/students", q -> {
            String name = q.str("truename").trim();
            JsonArray list = new JsonArray();
            for (JsonObject st : s.studentsOf(q.user())) {
                JsonObject d = s.device(st);
                if (d == null || !J.s(st, "truename").contains(name)) continue;
                int cid = J.i(st, "class_id");
                list.add(J.o("object_id", J.i(d, "object_id"), "student_id", J.i(st, "id"), "class_id", cid,
                        "student_truename", J.s(st, "truename"), "class_truename", s.className(cid), "uuid", J.s(d, "uuid")));
            }
            if (list.size() == 0) q.say("未找到该学生");
            return list;
        });
    }

    /** The students a reminder of the type is about, from today's records of the class. */
    static List<JsonObject> concerned(School s, int cid, int type) {
        Records rec = s.records;
        LocalDate today = School.today();
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject st : s.studentsOf(cid)) {
            int sid = J.i(st, "id");
            Records.Day d = rec.day(st, today);
            boolean hit;
            if (type >= 7 && type <= 9) {
                hit = !rec.alarmsToday(sid, Records.SAFETY_KINDS[type - 7]).isEmpty();
            } else if (type >= 10 && type <= 13) {
                String kind = Records.healthKind(type - 10);
                JsonObject h = rec.lastHealth(sid, kind, Records.healthDay(kind));
                hit = h != null && rec.abnormal(kind, J.s(h, "meas_value"));
            } else {
                switch (type) {
                    case 1: hit = d.arrived(); break;
                    case 2: hit = d.amArrive.isEmpty() || d.pmArrive.isEmpty(); break;
                    case 3: hit = d.late(); break;
                    case 4: hit = d.leave != null; break;
                    case 5: hit = d.leftSchool(); break;
                    default: hit = d.arrived() && !d.leftSchool();
                }
            }
            if (hit) out.add(st);
        }
        return out;
    }

    static String stareTitle(School s, int type) {
        JsonObject t = s.db.find("stare_types", "type", String.valueOf(type));
        return t == null ? null : J.s(t, "title");
    }

    static JsonObject notice(School s, JsonObject n) {
        int type = J.i(n, "notice_type");
        String target;
        if (type == 1) {
            target = "全体教师";
        } else {
            JsonObject g = s.db.byId("grades", J.i(n, "grade_id"));
            target = (g == null ? "" : J.s(g, "truename")) + "全体学生";
        }
        JsonObject t = s.account(J.i(n, "teacher_id"));
        return J.o("content", J.s(n, "content"), "id", J.i(n, "id"), "notice_object_name", target, "notice_type", type,
                "release_at", J.s(n, "release_at"), "school_id", J.i(s.school(), "id"),
                "teacher_truename", t == null ? "" : J.s(t, "truename"), "title", J.s(n, "title"),
                "user_id", J.i(n, "teacher_id"), "medias", J.s(n, "medias"));
    }

    private static JsonObject healthClass(School s, int cid, int count) {
        return with(s.classRow(cid), "count", count);
    }

    private static JsonObject with(JsonObject o, Object... kv) {
        for (int i = 0; i + 1 < kv.length; i += 2) o.add((String) kv[i], J.el(kv[i + 1]));
        return o;
    }

    private static int kindIndex(String[] kinds, String kind) {
        for (int i = 0; i < kinds.length; i++) if (kinds[i].equals(kind)) return i;
        return 0;
    }

    private static int clamp(int v, int max) {
        return Math.max(1, Math.min(max, v));
    }
}
