/* Stand-in for Android-PickerView's CustomListener: handed the picker's own inflated layout to wire up. */
package com.bigkoo.pickerview.listener;

import android.view.View;

public interface CustomListener {
    void customLayout(View v);
}
