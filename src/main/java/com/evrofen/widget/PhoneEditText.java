/*
 * Keeps a phone field's text grouped as "ddd dddd dddd". A TextWatcher reformats after every edit,
 * keeping only the first eleven digits and reinserting the spaces. format and getPhoneText both
 * build on digitsOf, which reads digits up to a given end. The constructor also formats any text
 * already present, because the watcher only sees later changes.
 */
package com.evrofen.widget;

import android.content.Context;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * Phone number field that shows up to 11 digits grouped 3-4-4 ("138 0013 8000"); getPhoneText
 * gives the digits alone.
 */
public class PhoneEditText extends AppCompatEditText {

    private static final int MAX_DIGITS = 11;

    public PhoneEditText(Context context) {
        this(context, null);
    }

    public PhoneEditText(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.editTextStyle);
    }

    public PhoneEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setInputType(InputType.TYPE_CLASS_PHONE);
        // Eleven digits and two spaces.
        setFilters(new InputFilter[]{new InputFilter.LengthFilter(MAX_DIGITS + 2)});
        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                format(s);
            }
        });
        Editable text = getText();
        if (text != null) {
            format(text);
        }
    }

    /**
     * The digits typed, without the grouping spaces; empty when there are none.
     */
    public String getPhoneText() {
        return digitsOf(getText(), getText() == null ? 0 : getText().length());
    }

    private void format(Editable s) {
        String digits = digitsOf(s, s.length());
        StringBuilder formatted = new StringBuilder();
        for (int i = 0; i < digits.length(); i++) {
            // Spaces go before the 4th and 8th digits, so the five digits 13800 become "138 00".
            if (i == 3 || i == 7) {
                formatted.append(' ');
            }
            formatted.append(digits.charAt(i));
        }
        // Replacing the text below fires afterTextChanged again. That second pass finds the text
        // already formatted and returns here, which ends the recursion.
        if (formatted.toString().contentEquals(s)) {
            return;
        }
        // The cursor stays after the same number of digits as before.
        int cursor = getSelectionEnd();
        // Counts the digits left of the cursor in the old text. Take "1381" with the cursor at the
        // end: that is 4 digits, so after reformatting to "138 1" the loop below walks past 4
        // non-space characters and the cursor lands at 5.
        int digitsBefore = digitsOf(s, cursor < 0 ? s.length() : Math.min(cursor, s.length())).length();
        s.replace(0, s.length(), formatted);
        int position = 0;
        for (int seen = 0; position < formatted.length() && seen < digitsBefore; position++) {
            if (formatted.charAt(position) != ' ') {
                seen++;
            }
        }
        setSelection(Math.min(position, s.length()));
    }

    private static String digitsOf(CharSequence s, int end) {
        StringBuilder digits = new StringBuilder();
        if (s == null) {
            return "";
        }
        // Stops after eleven digits, so any further digits are dropped rather than kept.
        for (int i = 0; i < end && digits.length() < MAX_DIGITS; i++) {
            char c = s.charAt(i);
            if (c >= '0' && c <= '9') {
                digits.append(c);
            }
        }
        return digits.toString();
    }
}
