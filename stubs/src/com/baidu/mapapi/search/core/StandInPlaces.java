/* Part of the stand-in for the Baidu location and search SDK (no SDK class): the small place list the
 * stand-in answers from, stubs/data/baidu/places.json, read from the class path (baidu/places.json)
 * or from <user.dir>/stubs/data/baidu/places.json. Gives the nearest place to a point (reverse
 * geocoding, a location fix's address) and keyword matches (POI search). */
package com.baidu.mapapi.search.core;

import android.util.Log;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

public final class StandInPlaces {
    /** Farther than this from every place, a point has no address. */
    public static final double MAX_ADDRESS_METERS = 30_000;

    public static final class Place {
        public final String name;
        public final String address;
        public final String city;
        public final String district;
        public final double lat;
        public final double lng;

        Place(String name, String address, String city, String district, double lat, double lng) {
            this.name = name;
            this.address = address;
            this.city = city;
            this.district = district;
            this.lat = lat;
            this.lng = lng;
        }

        /** City, district and street, e.g. 杭州市西湖区龙井路1号. */
        public String fullAddress() {
            return city + district + address;
        }
    }

    private static List<Place> places;

    private StandInPlaces() {
    }

    public static synchronized List<Place> all() {
        if (places == null) places = Collections.unmodifiableList(load());
        return places;
    }

    /** The place nearest to the point within maxMeters, or null. */
    public static Place nearest(double lat, double lng, double maxMeters) {
        Place best = null;
        double bestDistance = maxMeters;
        for (Place place : all()) {
            double d = distance(lat, lng, place.lat, place.lng);
            if (d <= bestDistance) {
                best = place;
                bestDistance = d;
            }
        }
        return best;
    }

    /** Places whose name or address (city, district, street) contains the keyword: name matches
     * before address matches, each in the city before elsewhere. When cityLimit is true only the
     * city's places count. */
    public static List<Place> search(String keyword, String city, boolean cityLimit) {
        List<List<Place>> groups = new ArrayList<>();
        for (int i = 0; i < 4; i++) groups.add(new ArrayList<>());
        String key = normalize(keyword);
        List<Place> found = new ArrayList<>();
        if (key.isEmpty()) return found;
        for (Place place : all()) {
            boolean byName = normalize(place.name).contains(key);
            if (!byName && !normalize(place.fullAddress()).contains(key)) continue;
            boolean here = sameCity(place.city, city);
            if (!here && cityLimit) continue;
            groups.get((byName ? 0 : 2) + (here ? 0 : 1)).add(place);
        }
        for (List<Place> group : groups) found.addAll(group);
        return found;
    }

    /** Great-circle distance in metres (haversine). */
    public static double distance(double lat1, double lng1, double lat2, double lng2) {
        double p1 = Math.toRadians(lat1);
        double p2 = Math.toRadians(lat2);
        double dp = p2 - p1;
        double dl = Math.toRadians(lng2 - lng1);
        double a = Math.sin(dp / 2) * Math.sin(dp / 2) + Math.cos(p1) * Math.cos(p2) * Math.sin(dl / 2) * Math.sin(dl / 2);
        return 2 * 6_371_000 * Math.asin(Math.min(1, Math.sqrt(a)));
    }

    /** Where the point lies seen from the place: 附近 within 50 m, else one of eight compass words. */
    public static String direction(Place from, double lat, double lng) {
        if (distance(from.lat, from.lng, lat, lng) <= 50) return "附近";
        double dy = lat - from.lat;
        double dx = (lng - from.lng) * Math.cos(Math.toRadians(from.lat));
        double bearing = (Math.toDegrees(Math.atan2(dx, dy)) + 360) % 360;
        String[] words = {"北", "东北", "东", "东南", "南", "西南", "西", "西北"};
        return words[(int) Math.round(bearing / 45) % 8];
    }

    private static boolean sameCity(String a, String b) {
        String x = stripCity(a);
        String y = stripCity(b);
        return !x.isEmpty() && !y.isEmpty() && (x.contains(y) || y.contains(x));
    }

    private static String stripCity(String city) {
        String s = normalize(city);
        return s.endsWith("市") ? s.substring(0, s.length() - 1) : s;
    }

    private static String normalize(String s) {
        return s == null ? "" : s.replaceAll("\\s+", "").toLowerCase(Locale.ROOT);
    }

    private static List<Place> load() {
        List<Place> list = new ArrayList<>();
        try (InputStream in = open()) {
            if (in == null) {
                Log.w("StandInPlaces", "places.json not found; searches find nothing");
                return list;
            }
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            for (int n; (n = in.read(buffer)) > 0; ) out.write(buffer, 0, n);
            JSONArray array = new JSONArray(new String(out.toByteArray(), StandardCharsets.UTF_8));
            for (int i = 0; i < array.length(); i++) {
                JSONObject o = array.getJSONObject(i);
                list.add(new Place(o.getString("name"), o.getString("address"), o.getString("city"),
                        o.getString("district"), o.getDouble("lat"), o.getDouble("lng")));
            }
        } catch (Exception e) {
            throw new IllegalStateException("cannot read places.json", e);
        }
        return list;
    }

    private static InputStream open() throws Exception {
        InputStream in = StandInPlaces.class.getClassLoader().getResourceAsStream("baidu/places.json");
        if (in != null) return in;
        File file = new File(System.getProperty("user.dir", "."), "stubs/data/baidu/places.json");
        return file.isFile() ? new FileInputStream(file) : null;
    }
}
