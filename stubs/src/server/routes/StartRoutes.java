/* Stand-in school server (replaces the school's REST server the app calls): the start of the app
 * and the account — sign-in by password or SMS code, versions, the user/* paths, uploads, web pages
 * the app opens, and the test hook that stores pushed messages. */
package server.routes;

import com.google.gson.JsonObject;

import server.ApiError;
import server.J;
import server.Multipart;
import server.Raw;
import server.Route;
import server.School;

import java.net.URLConnection;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.HexFormat;
import java.util.List;
import java.util.Map;

public final class StartRoutes {
    private StartRoutes() {
    }

    public static void register(Route r, School s) {
        r.open("user/login", "sms/code", "version", "update/notes", "user/resetpwd", "upload", "upload/token",
                "files/", "page/", "_stub/");

        r.get("sms/code", q -> {
            String mobile = q.str("mobile").trim();
            if (!mobile.matches("1\\d{10}")) throw ApiError.fail("请输入正确的手机号");
            if (s.accountByPhone(mobile) == null) throw ApiError.fail("该手机号未注册");
            s.issueSmsCode(mobile);
            q.say("验证码已发送");
            return null;
        });

        r.post("user/login", q -> {
            String username = q.str("username").trim();
            JsonObject account = s.accountByPhone(username);
            int type = q.num("type");
            if (type == 1) {
                if (account == null) throw ApiError.fail("该手机号未注册");
                if (!s.useSmsCode(username, q.str("vcode").trim())) throw ApiError.fail("验证码错误或已失效");
            } else if (type == 2) {
                if (account == null || !J.s(account, "password").equals(q.str("password"))) {
                    throw ApiError.fail("账号或密码错误");
                }
            } else {
                throw ApiError.fail("不支持的登录方式");
            }
            q.say("登录成功");
            return J.o("user_id", J.i(account, "id"), "username", J.s(account, "username"),
                    "truename", J.s(account, "truename"), "school_truename", J.s(s.school(), "truename"),
                    "avatar", J.s(account, "avatar"), "sex", J.i(account, "sex"), "token", s.signIn(account));
        });

        r.get("user/info", q -> {
            JsonObject a = q.user();
            return J.o("user_id", J.i(a, "id"), "username", J.s(a, "username"), "mobile", J.s(a, "username"),
                    "truename", J.s(a, "truename"), "nickname", J.s(a, "nickname"), "avatar", J.s(a, "avatar"),
                    "sex", J.i(a, "sex"), "school_truename", J.s(s.school(), "truename"), "unionid", J.s(a, "unionid"));
        });

        r.put("user/resetpwd", q -> {
            String username = q.str("username").trim();
            JsonObject account = s.accountByPhone(username);
            if (account == null) throw ApiError.fail("该手机号未注册");
            String pwd = q.str("password");
            checkPassword(pwd);
            if (!pwd.equals(q.str("confirm_password"))) throw ApiError.fail("两次输入的密码不一致");
            if (!s.useSmsCode(username, q.str("vcode").trim())) throw ApiError.fail("验证码错误或已失效");
            account.addProperty("password", pwd);
            q.say("密码修改成功");
            return null;
        });

        r.put("user/pwd", q -> {
            String pwd = q.str("password");
            checkPassword(pwd);
            q.user().addProperty("password", pwd);
            q.say("密码设置成功");
            return null;
        });

        r.post("user/pushid", q -> {
            String id = q.needText("push_id", "推送ID不能为空");
            q.user().addProperty("push_type", q.num("push_type"));
            q.user().addProperty("push_id", id);
            return null;
        });

        r.get("version", q -> {
            JsonObject latest = latestVersion(s);
            if (latest == null) return J.o("action", 0, "version", "", "content", "", "url", "", "upgraded", "", "application_id", 0);
            JsonObject v = latest.deepCopy();
            // The update is as pressing as the most pressing version the app has not got yet:
            // an app at (or beyond) the newest version gets action 0.
            String current = q.header("version");
            int action = 0;
            for (JsonObject x : s.db.table("versions")) {
                if (current.isEmpty() || compareVersions(current, J.s(x, "version")) < 0) action = Math.max(action, J.i(x, "action"));
            }
            if (current.isEmpty()) action = 0;
            v.addProperty("action", action);
            v.remove("version_code");
            return v;
        });

        r.get("update/notes", q -> {
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject v : s.db.table("versions")) {
                JsonObject c = v.deepCopy();
                c.remove("version_code");
                list.add(c);
            }
            list.sort((a, b) -> compareVersions(J.s(b, "version"), J.s(a, "version")));
            return list;
        });

        r.get("upload/token", q -> s.newUploadToken());

        r.post("upload", q -> {
            Map<String, Multipart.Part> parts = Multipart.parse(q.contentType, q.raw);
            Multipart.Part token = parts.get("token");
            if (token == null || !s.isUploadToken(token.text().trim())) return Raw.json(401, J.o("error", "invalid upload token"));
            Multipart.Part file = parts.get("file");
            if (file == null) return Raw.json(400, J.o("error", "file is missing"));
            String hash = sha1(file.data);
            Multipart.Part keyPart = parts.get("key");
            String key = keyPart == null ? "" : keyPart.text().trim();
            if (key.isEmpty()) key = "upload/" + hash.substring(0, 16) + extension(file.filename);
            s.storeUpload(key, file.data);
            return Raw.json(200, J.o("key", key, "hash", hash));
        });

        r.prefix("GET", "files/", q -> {
            String key = q.path.substring("files/".length());
            byte[] data = s.file(key);
            if (data == null) return Raw.json(404, J.o("error", "no such file"));
            String type = URLConnection.guessContentTypeFromName(key);
            return new Raw(200, type == null ? "application/octet-stream" : type, data);
        });

        r.prefix("GET", "page/", q -> {
            String name = q.path.substring("page/".length()).replaceAll("\\.html?$", "");
            JsonObject page = s.db.find("pages", "name", name);
            String title = page == null ? name : J.s(page, "title");
            String text = page == null ? "" : J.s(page, "body");
            return Raw.html("<!DOCTYPE html><html><head><meta charset=\"utf-8\">"
                    + "<meta name=\"viewport\" content=\"width=device-width,initial-scale=1\"><title>" + esc(title)
                    + "</title></head><body><h2>" + esc(title) + "</h2><p>" + esc(text) + "</p><p>"
                    + esc(J.s(s.school(), "truename")) + "</p></body></html>");
        });

        // Test hook: a pushed message (title, content, model_type) for the push stand-in to deliver.
        r.post("_stub/push", q -> {
            JsonObject m = J.o("id", s.pushCount() + 1, "title", q.str("title"), "content", q.str("content"),
                    "model_type", q.str("model_type"), "create_at", School.now());
            s.addPush(m);
            return m;
        });

        // The pushed messages with an id above "after".
        r.get("_stub/push", q -> s.pushesAfter(q.num("after")));
    }

    private static void checkPassword(String pwd) {
        if (pwd.length() < 6 || pwd.length() > 20) throw ApiError.fail("密码长度为6-20位");
    }

    static JsonObject latestVersion(School s) {
        JsonObject best = null;
        for (JsonObject v : s.db.table("versions")) {
            if (best == null || compareVersions(J.s(v, "version"), J.s(best, "version")) > 0) best = v;
        }
        return best;
    }

    /** Compares dotted version names number by number ("2.10" > "2.9"). */
    static int compareVersions(String a, String b) {
        String[] x = a.split("\\."), y = b.split("\\.");
        for (int i = 0; i < Math.max(x.length, y.length); i++) {
            int p = i < x.length ? num(x[i]) : 0, q = i < y.length ? num(y[i]) : 0;
            if (p != q) return Integer.compare(p, q);
        }
        return 0;
    }

    private static int num(String t) {
        String d = t.replaceAll("\\D.*$", "");
        return d.isEmpty() ? 0 : Integer.parseInt(d);
    }

    private static String sha1(byte[] data) {
        try {
            return HexFormat.of().formatHex(MessageDigest.getInstance("SHA-1").digest(data));
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    private static String extension(String filename) {
        if (filename == null) return "";
        int dot = filename.lastIndexOf('.');
        return dot < 0 ? "" : filename.substring(dot).toLowerCase();
    }

    private static String esc(String t) {
        return t.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
    }
}
