/*
 * Mutable holder for one update-version record. It has six private fields, each read and written
 * only through its own getter and setter. No accessor checks or converts anything, so nulls and
 * any numbers are stored and returned as given.
 */
package com.fenlemex.lib_base.bean;

/**
 *
 * 更新版本信息
 */
public class Version {

    private int action;
    private int application_id;
    private String content;
    /**
     * upgraded and version are plain strings, so nothing here parses, compares or orders versions;
     * callers must do that.
     */
    private String upgraded;
    private String url;
    private String version;

    public int getAction() {
        return action;
    }

    public void setAction(int action) {
        this.action = action;
    }

    public int getApplication_id() {
        return application_id;
    }

    public void setApplication_id(int application_id) {
        this.application_id = application_id;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getUpgraded() {
        return upgraded;
    }

    public void setUpgraded(String upgraded) {
        this.upgraded = upgraded;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getVersion() {
        return version;
    }

    public void setVersion(String version) {
        this.version = version;
    }
}
