/*
 * Pairs a list of LostChild alerts with a separate count; getList and setList read and write the
 * alerts field, and nothing ties count to that list's size.
 */
package com.fenlemex.tuding.teacher.missingwarn.bean;

import java.util.ArrayList;

public class LostCount {
    private ArrayList<LostChild> alerts;
    private int count;

    public int getCount() {
        return this.count;
    }

    public ArrayList<LostChild> getList() {
        return this.alerts;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public void setList(ArrayList<LostChild> alerts) {
        this.alerts = alerts;
    }
}
