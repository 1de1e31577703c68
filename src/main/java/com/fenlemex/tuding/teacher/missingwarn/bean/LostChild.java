/*
 * Holds one alert record about a missing child as plain mutable fields, with a getter and setter
 * for each. Two getters derive values instead of returning the field: getChild_lost_time turns the
 * stored long into formatted text, and getImagesUri turns the picture strings into Uri objects.
 * Setters only assign; none validates or copies its input.
 */
package com.fenlemex.tuding.teacher.missingwarn.bean;

import android.net.Uri;

import util.DateFormatter;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Java serialization writes every non-transient field, so the list given to setChild_pics must
 * itself be serializable for the whole object to serialize.
 */
public class LostChild implements Serializable {
    private String aid;
    private int alert_status;
    private int child_age;
    private int child_city;
    private int child_county;
    private int child_gender;
    private String child_lost_address;
    private String child_lost_date;
    private String child_lost_info;
    private double child_lost_lat;
    private double child_lost_lon;
    /**
     * Raw time value; no getter returns it as a number, since getChild_lost_time gives formatted
     * text.
     */
    private long child_lost_time;
    private String child_name;
    private List<String> child_pics;
    private int child_province;
    private String reject_reason;

    public String getAid() {
        return this.aid;
    }

    public int getAlert_status() {
        return this.alert_status;
    }

    public int getChild_age() {
        return this.child_age;
    }

    public int getChild_city() {
        return this.child_city;
    }

    public int getChild_county() {
        return this.child_county;
    }

    public int getChild_gender() {
        return this.child_gender;
    }

    public String getChild_lost_address() {
        return this.child_lost_address;
    }

    public String getChild_lost_date() {
        return this.child_lost_date;
    }

    public String getChild_lost_info() {
        return this.child_lost_info;
    }

    public double getChild_lost_lat() {
        return this.child_lost_lat;
    }

    public double getChild_lost_lon() {
        return this.child_lost_lon;
    }

    // Formatted lost time, or an empty string when no time is set.
    public String getChild_lost_time() {
        // The test is strictly greater than zero, so both 0 (the field default when never set) and
        // negative values such as -5 return "" without calling the formatter.
        if (this.child_lost_time > 0L) {
            DateFormatter dateFormatter = DateFormatter.getInstance();
            long lostTime = this.child_lost_time;

            return dateFormatter.formatTime(lostTime);
        }
        return "";
    }

    public String getChild_name() {
        return this.child_name;
    }

    /**
     * Returns the stored list itself, so changes made through it also change this object and what
     * getImagesUri returns later.
     */
    public List<String> getChild_pics() {
        return this.child_pics;
    }

    public int getChild_province() {
        return this.child_province;
    }

    /**
     * Builds a new list on every call by parsing each picture string with Uri.parse, keeping list
     * order. A null or empty child_pics gives an empty list, never null; two strings give two Uri
     * entries in the same order.
     */
    public List<Uri> getImagesUri() {
        List<Uri> uris = new ArrayList();
        List<String> pics = this.child_pics;
        if (pics != null && pics.size() > 0) {
            for (String pic : this.child_pics) {
                uris.add(Uri.parse(pic));
            }
        }
        return uris;
    }

    public String getReject_reason() {
        return this.reject_reason;
    }

    public void setAid(String aid) {
        this.aid = aid;
    }

    public void setAlert_status(int alert_status) {
        this.alert_status = alert_status;
    }

    public void setChild_age(int child_age) {
        this.child_age = child_age;
    }

    public void setChild_city(int child_city) {
        this.child_city = child_city;
    }

    public void setChild_county(int child_county) {
        this.child_county = child_county;
    }

    public void setChild_gender(int child_gender) {
        this.child_gender = child_gender;
    }

    public void setChild_lost_address(String child_lost_address) {
        this.child_lost_address = child_lost_address;
    }

    public void setChild_lost_date(String child_lost_date) {
        this.child_lost_date = child_lost_date;
    }

    public void setChild_lost_info(String child_lost_info) {
        this.child_lost_info = child_lost_info;
    }

    public void setChild_lost_lat(double child_lost_lat) {
        this.child_lost_lat = child_lost_lat;
    }

    public void setChild_lost_lon(double child_lost_lon) {
        this.child_lost_lon = child_lost_lon;
    }

    /**
     * Stores the raw number; reading it back through getChild_lost_time gives formatted text, not
     * this long.
     */
    public void setChild_lost_time(long child_lost_time) {
        this.child_lost_time = child_lost_time;
    }

    public void setChild_name(String child_name) {
        this.child_name = child_name;
    }

    public void setChild_pics(List<String> child_pics) {
        this.child_pics = child_pics;
    }

    public void setChild_province(int child_province) {
        this.child_province = child_province;
    }

    public void setReject_reason(String reject_reason) {
        this.reject_reason = reject_reason;
    }
}
