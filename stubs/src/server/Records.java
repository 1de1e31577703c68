/* Stand-in school server (replaces the school's REST server the app calls): reads the day-by-day
 * records of the data (attendance, leave requests, health measurements, safety alarms) into the
 * facts the statistics are counted from. Lateness and health status are worked out here from the
 * school's rules, not stored. */
package server;

import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

public final class Records {
    /** One student's attendance on one day; times are "yyyy-MM-dd HH:mm:ss" or "". */
    public static final class Day {
        public String amArrive = "", amLeave = "", pmArrive = "", pmLeave = "";
        public boolean amLate, pmLate;
        /** A leave request (pending or granted) covering the day, or null. */
        public JsonObject leave;

        public boolean arrived() {
            return !amArrive.isEmpty() || !pmArrive.isEmpty();
        }

        public boolean late() {
            return amLate || pmLate;
        }

        /** Gone home for the day: left in the afternoon, or left at noon and did not come back. */
        public boolean leftSchool() {
            return !pmLeave.isEmpty() || (!amLeave.isEmpty() && pmArrive.isEmpty());
        }
    }

    public static final String[] HEALTH_KINDS = {"temp", "heart", "blood", "step"};
    public static final String[] SAFETY_KINDS = {"fence", "water", "sos"};

    private final School s;

    Records(School s) {
        this.s = s;
    }

    // ---- attendance ----

    public Day day(JsonObject student, LocalDate date) {
        Day d = new Day();
        int id = J.i(student, "id");
        String ds = date.toString();
        JsonObject rule = s.rule();
        for (JsonObject r : s.db.table("attendance")) {
            if (J.i(r, "student_id") != id || !J.s(r, "day").equals(ds)) continue;
            d.amArrive = at(ds, J.s(r, "am_arrive"));
            d.amLeave = at(ds, J.s(r, "am_leave"));
            d.pmArrive = at(ds, J.s(r, "pm_arrive"));
            d.pmLeave = at(ds, J.s(r, "pm_leave"));
            d.amLate = !J.s(r, "am_arrive").isEmpty() && J.s(r, "am_arrive").compareTo(J.s(rule, "am_start")) > 0;
            d.pmLate = !J.s(r, "pm_arrive").isEmpty() && J.s(r, "pm_arrive").compareTo(J.s(rule, "pm_start")) > 0;
        }
        d.leave = leaveOn(id, date);
        return d;
    }

    private static String at(String day, String time) {
        return time.isEmpty() ? "" : day + " " + time;
    }

    /** The student's leave request covering the date that was not refused, or null. */
    public JsonObject leaveOn(int studentId, LocalDate date) {
        String ds = date.toString();
        for (JsonObject l : s.db.table("leaves")) {
            if (J.i(l, "student_id") != studentId || J.i(l, "status") == 2) continue;
            String from = J.s(l, "start_time").substring(0, 10), to = J.s(l, "end_time").substring(0, 10);
            if (from.compareTo(ds) <= 0 && to.compareTo(ds) >= 0) return l;
        }
        return null;
    }

    /** Whether the school holds classes on the date (attendance_rule.school_days, 1 = Monday). */
    public boolean schoolDay(LocalDate date) {
        String days = J.s(s.rule(), "school_days");
        return days.isEmpty() || days.contains(String.valueOf(date.getDayOfWeek().getValue()));
    }

    public int ruleType() {
        int t = J.i(s.rule(), "rule_type");
        return t == 0 ? 1 : t;
    }

    // ---- health ----

    /** The index (0-3) of a kind in HEALTH_KINDS. */
    public static String healthKind(int index) {
        return HEALTH_KINDS[Math.max(0, Math.min(3, index))];
    }

    /** Whether a measured value lies outside the school's health rule (steps: below the goal). */
    public boolean abnormal(String kind, String value) {
        JsonObject r = s.db.object("health_rule");
        try {
            switch (kind) {
                case "temp":
                    return Double.parseDouble(value) >= J.d(r, "temp_max");
                case "heart": {
                    double v = Double.parseDouble(value);
                    return v < J.d(r, "heart_min") || v > J.d(r, "heart_max");
                }
                case "blood": {
                    String[] p = value.split("/");
                    double high = Double.parseDouble(p[0]);
                    return high >= J.d(r, "blood_high") || high < J.d(r, "blood_low");
                }
                case "step":
                    return Double.parseDouble(value) < J.d(r, "step_min");
                default:
                    return false;
            }
        } catch (RuntimeException e) {
            return false;
        }
    }

    /** 2 for an abnormal value, 1 for a normal one (the client's status codes). */
    public int healthStatus(String kind, String value) {
        return abnormal(kind, value) ? 2 : 1;
    }

    /** The student's measurements of a kind between two times ("yyyy-MM-dd HH:mm:ss"), newest first. */
    public List<JsonObject> health(int studentId, String kind, String from, String to) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject h : s.db.table("health")) {
            if (J.i(h, "student_id") != studentId || !J.s(h, "kind").equals(kind)) continue;
            String t = J.s(h, "meas_time");
            if (t.compareTo(from) >= 0 && t.compareTo(to) <= 0) out.add(h);
        }
        out.sort(Comparator.comparing((JsonObject h) -> J.s(h, "meas_time")).reversed());
        return out;
    }

    /** The student's last measurement of a kind on the date, or null. */
    public JsonObject lastHealth(int studentId, String kind, LocalDate date) {
        List<JsonObject> l = health(studentId, kind, date + " 00:00:00", date + " 23:59:59");
        return l.isEmpty() ? null : l.get(0);
    }

    /** The day a health kind is judged on: steps are counted for yesterday, the rest for today. */
    public static LocalDate healthDay(String kind) {
        return "step".equals(kind) ? School.today().minusDays(1) : School.today();
    }

    // ---- safety ----

    /** The student's alarms of a kind (null = any) between two times, newest first. */
    public List<JsonObject> alarms(int studentId, String kind, String from, String to) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject a : s.db.table("safety")) {
            if (J.i(a, "student_id") != studentId || (kind != null && !J.s(a, "kind").equals(kind))) continue;
            String t = J.s(a, "actual_at");
            if (t.compareTo(from) >= 0 && t.compareTo(to) <= 0) out.add(a);
        }
        out.sort(Comparator.comparing((JsonObject a) -> J.s(a, "actual_at")).reversed());
        return out;
    }

    public List<JsonObject> alarmsToday(int studentId, String kind) {
        LocalDate t = School.today();
        return alarms(studentId, kind, t + " 00:00:00", t + " 23:59:59");
    }
}
