/*
 * Holds one user's server fields and the app's local flags as mutable fields, each with a getter
 * and a setter that read or replace it directly. No method checks, copies or derives a value, so
 * whatever a caller sets is exactly what the next reader gets.
 */
package com.fenlemex.lib_base.db.bean;

/**
 * The signed-in teacher as the server's login answers it, plus the app's own flags (logged in,
 * guide seen, privacy terms agreed, push registration). TokenManager keeps it as JSON.
 */
public class User {

    /**
     * A fresh User has 0 in every int field, false in both booleans and null in every String, so a
     * user_id of 0 and a null token are what an unset User reports.
     */
    public int user_id;
    public String username;
    public String truename;
    public String school_truename;
    public String avatar;
    public int sex;
    public String token;
    public boolean isLogin;
    /** 0 until the guide has been shown. */
    public int showGuide;
    /**
     * This is the only private field, so outside code reaches it solely through isProtocolAgree()
     * and setIsProtocolAgree().
     */
    private boolean isProtocolAgree;
    public String push_token;
    public int pushType;

    public int getUser_id() {
        return user_id;
    }

    public void setUser_id(int user_id) {
        this.user_id = user_id;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getTruename() {
        return truename;
    }

    public void setTruename(String truename) {
        this.truename = truename;
    }

    public String getSchool_truename() {
        return school_truename;
    }

    public void setSchool_truename(String school_truename) {
        this.school_truename = school_truename;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public int getSex() {
        return sex;
    }

    public void setSex(int sex) {
        this.sex = sex;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public boolean getIsLogin() {
        return isLogin;
    }

    public void setIsLogin(boolean isLogin) {
        this.isLogin = isLogin;
    }

    public int getShowGuide() {
        return showGuide;
    }

    public void setShowGuide(int showGuide) {
        this.showGuide = showGuide;
    }

    /**
     * The getter drops the Is that the setter keeps (isProtocolAgree versus setIsProtocolAgree);
     * both read or write this one flag.
     */
    public boolean isProtocolAgree() {
        return isProtocolAgree;
    }

    public void setIsProtocolAgree(boolean isProtocolAgree) {
        this.isProtocolAgree = isProtocolAgree;
    }

    public String getPush_token() {
        return push_token;
    }

    public void setPush_token(String push_token) {
        this.push_token = push_token;
    }

    public int getPushType() {
        return pushType;
    }

    public void setPushType(int pushType) {
        this.pushType = pushType;
    }
}
