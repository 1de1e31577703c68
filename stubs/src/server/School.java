/* Stand-in school server (replaces the school's REST server the app calls): the running school,
 * that is the loaded data plus what lives only while the server runs (sign-in tokens, SMS codes,
 * uploaded files, pushed messages), and the lookups the route classes share. */
package server;

import com.google.gson.JsonObject;

import java.security.SecureRandom;
import java.time.DateTimeException;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class School {
    public static final DateTimeFormatter DATE_TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
    private static final long SMS_LIFETIME_MS = 10 * 60 * 1000L;

    public final Db db;
    public final String baseUrl;
    public final Records records;
    private final SecureRandom random = new SecureRandom();
    private final Map<String, Integer> sessions = new HashMap<>();
    private final Map<String, String[]> smsCodes = new HashMap<>();
    private final Set<String> uploadTokens = new HashSet<>();
    private final Map<String, byte[]> uploads = new HashMap<>();
    private final List<JsonObject> pushes = new ArrayList<>();

    School(Db db, String baseUrl) {
        this.db = db;
        this.baseUrl = baseUrl;
        this.records = new Records(this);
    }

    // ---- time ----

    public static LocalDate today() {
        return LocalDate.now();
    }

    public static String now() {
        return LocalDateTime.now().format(DATE_TIME);
    }

    public static String day(int offset) {
        return today().plusDays(offset).toString();
    }

    /** A date written as yyyy-MM-dd, yyyy/M/d or yyyy年M月d日 (a time after it is ignored), or null. */
    public static LocalDate parseDate(String text) {
        Matcher m = Pattern.compile("(\\d{4})\\D(\\d{1,2})\\D(\\d{1,2})").matcher(text == null ? "" : text);
        if (!m.find()) return null;
        try {
            return LocalDate.of(Integer.parseInt(m.group(1)), Integer.parseInt(m.group(2)), Integer.parseInt(m.group(3)));
        } catch (DateTimeException e) {
            return null;
        }
    }

    // ---- accounts and sign-in ----

    public JsonObject account(int id) {
        return db.byId("accounts", id);
    }

    public JsonObject accountByPhone(String phone) {
        return db.find("accounts", "username", phone);
    }

    /** Starts a session for the account and gives its token. */
    public String signIn(JsonObject account) {
        String token = UUID.randomUUID().toString().replace("-", "");
        sessions.put(token, J.i(account, "id"));
        return token;
    }

    public JsonObject accountByToken(String token) {
        Integer id = token == null ? null : sessions.get(token);
        return id == null ? null : account(id);
    }

    /** Issues a fresh 4-digit code for the phone, valid for ten minutes, and prints it. */
    public String issueSmsCode(String phone) {
        String code = String.format("%04d", random.nextInt(10000));
        smsCodes.put(phone, new String[]{code, String.valueOf(System.currentTimeMillis() + SMS_LIFETIME_MS)});
        System.out.println("SMS to " + phone + ": " + code);
        return code;
    }

    /** The code last sent to the phone and still unused, or null. */
    public String smsCode(String phone) {
        String[] c = smsCodes.get(phone);
        if (c == null || Long.parseLong(c[1]) < System.currentTimeMillis()) return null;
        return c[0];
    }

    /** Checks and uses up the code sent to the phone. */
    public boolean useSmsCode(String phone, String code) {
        String expected = smsCode(phone);
        if (expected == null || !expected.equals(code)) return false;
        smsCodes.remove(phone);
        return true;
    }

    public String newUploadToken() {
        String t = "up-" + UUID.randomUUID().toString().replace("-", "");
        uploadTokens.add(t);
        return t;
    }

    public boolean isUploadToken(String token) {
        return uploadTokens.contains(token);
    }

    public void storeUpload(String key, byte[] data) {
        uploads.put(key, data);
    }

    /** An uploaded file, else a file shipped under stubs/data/files/, else null. */
    public byte[] file(String key) {
        byte[] d = uploads.get(key);
        return d != null ? d : db.read("files/" + key);
    }

    public int pushCount() {
        return pushes.size();
    }

    public void addPush(JsonObject message) {
        pushes.add(message);
    }

    public List<JsonObject> pushesAfter(int id) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject m : pushes) if (J.i(m, "id") > id) out.add(m);
        return out;
    }

    // ---- school, classes, students ----

    public JsonObject school() {
        return db.object("school");
    }

    public JsonObject rule() {
        return db.object("attendance_rule");
    }

    public JsonObject klass(int id) {
        return db.byId("classes", id);
    }

    public String className(int classId) {
        JsonObject c = klass(classId);
        return c == null ? "" : J.s(c, "truename");
    }

    /** The head teacher's account of a class, or null. */
    public JsonObject adminOf(int classId) {
        JsonObject c = klass(classId);
        return c == null ? null : account(J.i(c, "admin_teacher_id"));
    }

    public String adminNickname(int classId) {
        JsonObject a = adminOf(classId);
        return a == null ? "" : J.s(a, "nickname");
    }

    public String adminTruename(int classId) {
        JsonObject a = adminOf(classId);
        return a == null ? "" : J.s(a, "truename");
    }

    /** The classes the teacher looks after, in id order. */
    public List<JsonObject> classesOf(JsonObject teacher) {
        List<JsonObject> out = new ArrayList<>();
        List<Integer> ids = J.ints(teacher, "class_ids");
        for (JsonObject c : db.table("classes")) if (ids.contains(J.i(c, "id"))) out.add(c);
        return out;
    }

    public boolean teaches(JsonObject teacher, int classId) {
        return J.ints(teacher, "class_ids").contains(classId);
    }

    /** Refuses a class the teacher does not look after (or that does not exist). */
    public JsonObject ownClass(JsonObject teacher, int classId) {
        JsonObject c = klass(classId);
        if (c == null) throw ApiError.fail("班级不存在");
        if (!teaches(teacher, classId)) throw ApiError.fail("您不是该班级的老师");
        return c;
    }

    public JsonObject student(int id) {
        return db.byId("students", id);
    }

    /** A student of one of the teacher's classes; others are refused. */
    public JsonObject ownStudent(JsonObject teacher, int studentId) {
        JsonObject st = student(studentId);
        if (st == null) throw ApiError.fail("学生不存在");
        if (!teaches(teacher, J.i(st, "class_id"))) throw ApiError.fail("您不是该学生的老师");
        return st;
    }

    public List<JsonObject> studentsOf(int classId) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject s : db.table("students")) if (J.i(s, "class_id") == classId) out.add(s);
        return out;
    }

    /** The students of all the teacher's classes. */
    public List<JsonObject> studentsOf(JsonObject teacher) {
        List<Integer> ids = J.ints(teacher, "class_ids");
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject s : db.table("students")) if (ids.contains(J.i(s, "class_id"))) out.add(s);
        return out;
    }

    /** The student's first parent (the contact shown in every list). */
    public JsonObject parent(JsonObject student) {
        return J.arr(student, "parents").size() == 0 ? new JsonObject() : J.arr(student, "parents").get(0).getAsJsonObject();
    }

    public JsonObject device(JsonObject student) {
        return J.obj(student, "device");
    }

    /** Adds the student's parent fields (parent_mobile, parent_nickname, parent_truename) to o. */
    public JsonObject withParent(JsonObject o, JsonObject student) {
        JsonObject p = parent(student);
        o.addProperty("parent_mobile", J.s(p, "mobile"));
        o.addProperty("parent_nickname", J.s(p, "nickname"));
        o.addProperty("parent_truename", J.s(p, "truename"));
        return o;
    }

    /** Head-teacher fields of a class row (admin_teacher_nickname, admin_teacher_truename, class_truename). */
    public JsonObject classRow(int classId) {
        return J.o("class_id", classId, "class_truename", className(classId),
                "admin_teacher_nickname", adminNickname(classId), "admin_teacher_truename", adminTruename(classId));
    }
}
