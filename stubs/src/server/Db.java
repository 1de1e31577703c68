/* Stand-in school server (replaces the school's REST server the app calls): the school's data,
 * loaded at start from the JSON files in stubs/data/ and kept in memory while the server runs.
 * Each file is an object whose arrays become tables and whose other members become single
 * objects. In the files "{server}" stands for the server's base URL and "{today}", "{today-3}",
 * "{today+1}" for dates (yyyy-MM-dd) relative to the day the server starts. */
package server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Stream;

public final class Db {
    /** Files read from the class path (under stubs/data/) when no data folder is found. */
    static final String[] FILES = {"school.json", "students.json", "tracks.json", "attendance.json", "health.json",
            "safety.json", "notices.json", "classwork.json", "map.json", "my.json"};
    private static final Pattern TODAY = Pattern.compile("\\{today([+-]\\d+)?}");

    private final Map<String, List<JsonObject>> tables = new LinkedHashMap<>();
    private final Map<String, JsonObject> objects = new LinkedHashMap<>();
    private final Path dir;

    private Db(Path dir) {
        this.dir = dir;
    }

    /** The data folder: property school.data, else stubs/data under user.dir; null means the class path. */
    static Path dataDir() {
        String p = System.getProperty("school.data");
        if (p != null && !p.isEmpty()) return Paths.get(p);
        Path d = Paths.get(System.getProperty("user.dir"), "stubs", "data");
        return Files.isDirectory(d) ? d : null;
    }

    static Db load(String baseUrl) {
        Db db = new Db(dataDir());
        List<String> names = new ArrayList<>();
        if (db.dir != null) {
            try (Stream<Path> s = Files.list(db.dir)) {
                s.map(x -> x.getFileName().toString()).filter(n -> n.endsWith(".json")).sorted().forEach(names::add);
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
        } else {
            names.addAll(List.of(FILES));
        }
        LocalDate today = LocalDate.now();
        for (String name : names) {
            byte[] bytes = db.read(name);
            if (bytes == null) throw new IllegalStateException("school data file missing: " + name);
            String text = new String(bytes, StandardCharsets.UTF_8).replace("{server}", baseUrl);
            Matcher m = TODAY.matcher(text);
            StringBuilder sb = new StringBuilder();
            while (m.find()) {
                long n = m.group(1) == null ? 0 : Long.parseLong(m.group(1));
                m.appendReplacement(sb, today.plusDays(n).toString());
            }
            m.appendTail(sb);
            JsonObject root = JsonParser.parseString(sb.toString()).getAsJsonObject();
            for (Map.Entry<String, JsonElement> e : root.entrySet()) {
                if (e.getValue().isJsonArray()) {
                    List<JsonObject> t = db.table(e.getKey());
                    for (JsonElement x : e.getValue().getAsJsonArray()) t.add(x.getAsJsonObject());
                } else if (e.getValue().isJsonObject()) {
                    db.objects.put(e.getKey(), e.getValue().getAsJsonObject());
                }
            }
        }
        return db;
    }

    /** A file under the data folder (or stubs/data/ on the class path), null when absent. */
    byte[] read(String relPath) {
        if (relPath.contains("..")) return null;
        try {
            if (dir != null) {
                Path p = dir.resolve(relPath);
                return Files.isRegularFile(p) ? Files.readAllBytes(p) : null;
            }
            try (InputStream in = Db.class.getClassLoader().getResourceAsStream("stubs/data/" + relPath)) {
                return in == null ? null : in.readAllBytes();
            }
        } catch (IOException e) {
            return null;
        }
    }

    /** The named table; an empty one is made when the data has none. */
    public List<JsonObject> table(String name) {
        return tables.computeIfAbsent(name, k -> new ArrayList<>());
    }

    /** The named single object; an empty one is made when the data has none. */
    public JsonObject object(String name) {
        return objects.computeIfAbsent(name, k -> new JsonObject());
    }

    public JsonObject byId(String table, int id) {
        return find(table, "id", String.valueOf(id));
    }

    /** The first row whose field equals value (compared as text). */
    public JsonObject find(String table, String field, String value) {
        for (JsonObject o : table(table)) if (J.has(o, field) && J.s(o, field).equals(value)) return o;
        return null;
    }

    /** Appends a row; a row without "id" gets the next free number. */
    public JsonObject insert(String table, JsonObject row) {
        if (!J.has(row, "id")) {
            int max = 0;
            for (JsonObject o : table(table)) max = Math.max(max, J.i(o, "id"));
            row.addProperty("id", max + 1);
        }
        table(table).add(row);
        return row;
    }

    public boolean remove(String table, JsonObject row) {
        return table(table).removeIf(x -> x == row);
    }
}
