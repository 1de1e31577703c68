/*
 * Holds five String values, each in a package-private field with a getter and setter. Nothing is
 * validated, so every field reads null until set, and any value, null included, is stored as
 * given. Code in the same package can also bypass the setters.
 */
package com.fenlemex.tuding.teacher.my.bean;

public class ParamEntity {

    String    名称;
    String    学校名称;
    String    客户端;
    String    应用;
    String    手机;

    public String get名称() {
        return 名称;
    }

    public String get学校名称() {
        return 学校名称;
    }

    public String get客户端() {
        return 客户端;
    }

    public String get应用() {
        return 应用;
    }

    public String get手机() {
        return 手机;
    }

    public void set名称(String 名称) {
        this.名称 = 名称;
    }

    public void set学校名称(String 学校名称) {
        this.学校名称 = 学校名称;
    }

    public void set客户端(String 客户端) {
        this.客户端 = 客户端;
    }

    public void set应用(String 应用) {
        this.应用 = 应用;
    }

    public void set手机(String 手机) {
        this.手机 = 手机;
    }
}
