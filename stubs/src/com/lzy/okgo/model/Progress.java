/* Stand-in for OkGo's Progress: how far a download has come. */
package com.lzy.okgo.model;

public class Progress {
    /** From 0 to 1; stays 0 until the end when the server sends no length. */
    public float fraction;
}
