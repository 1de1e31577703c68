/* Stand-in for Android-PickerView's OnItemSelectedListener: told the position a WheelView settles on. */
package com.contrarywind.listener;

public interface OnItemSelectedListener {
    void onItemSelected(int index);
}
