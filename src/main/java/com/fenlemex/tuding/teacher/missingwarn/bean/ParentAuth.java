/*
 * Wraps a single int flag, read by is_auth() and written unchecked by set_auth().
 */
package com.fenlemex.tuding.teacher.missingwarn.bean;

public final class ParentAuth {
    private int is_auth;

    public final int is_auth() {
        return this.is_auth;
    }

    public final void set_auth(int is_auth) {
        this.is_auth = is_auth;
    }
}
