/*
 * Turns an EditText into a numeric code field of BOX_COUNT boxes. The constructor removes the
 * background and cursor and caps the length. onTextChanged fires the listener and redraws.
 * onSelectionChanged pins the caret to the end. onDraw paints every box and the typed characters
 * itself, without calling the EditText's own drawing.
 */
package com.evrofen.lib.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.text.InputFilter;
import android.text.InputType;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * Code input drawn as a row of boxes, one character per box. Once all boxes are filled, the input
 * listener gets the whole code.
 */
public class PasswordInputView extends AppCompatEditText {

    /**
     * Called with the full code each time the last box is filled.
     */
    public interface InputListener {
        void onInput(String code);
    }

    /**
     * Drives the length filter, the completion check and the number of boxes drawn.
     */
    private static final int BOX_COUNT = 4;

    private final Paint boxPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF box = new RectF();
    private InputListener inputListener;

    public PasswordInputView(Context context) {
        this(context, null);
    }

    public PasswordInputView(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.editTextStyle);
    }

    public PasswordInputView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        float density = getResources().getDisplayMetrics().density;
        setBackground(null);
        setCursorVisible(false);
        setLongClickable(false);
        setInputType(InputType.TYPE_CLASS_NUMBER);
        // The filter caps the text at four characters, so a longer paste is cut to its first four.
        setFilters(new InputFilter[]{new InputFilter.LengthFilter(BOX_COUNT)});
        setMinHeight((int) (48 * density));
        boxPaint.setStyle(Paint.Style.STROKE);
        boxPaint.setStrokeWidth(density);
        textPaint.setTextAlign(Paint.Align.CENTER);
    }

    public void setInputListener(InputListener listener) {
        this.inputListener = listener;
    }

    @Override
    protected void onTextChanged(CharSequence text, int start, int lengthBefore, int lengthAfter) {
        super.onTextChanged(text, start, lengthBefore, lengthAfter);
        // lengthAfter > 0 limits firing to changes that inserted text. Typing the fourth digit of
        // 1234 fires "1234", while a change that only removes characters never does.
        if (text != null && text.length() == BOX_COUNT && lengthAfter > 0 && inputListener != null) {
            inputListener.onInput(text.toString());
        }
        // onDraw paints from the current text, so every change redraws the boxes.
        invalidate();
    }

    @Override
    protected void onSelectionChanged(int selStart, int selEnd) {
        // Typing and deleting always happen at the end of the code.
        int end = getText() == null ? 0 : getText().length();
        // setSelection calls back into this method with start and end both at the end, which then
        // reaches super. For example, tapping into "12" moves the caret back to 2.
        if (selStart != end || selEnd != end) {
            setSelection(end);
            return;
        }
        super.onSelectionChanged(selStart, selEnd);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float density = getResources().getDisplayMetrics().density;
        float gap = 12 * density;
        float width = getWidth() - getPaddingLeft() - getPaddingRight();
        float height = getHeight() - getPaddingTop() - getPaddingBottom();
        // Boxes are square and as large as both the width and the height allow. For example, a
        // width of 300, a height of 96 and a gap of 24 give (300 - 72) / 4 = 57.
        float side = Math.min(height, (width - gap * (BOX_COUNT - 1)) / BOX_COUNT);
        // Centres the row of boxes horizontally in the padded area.
        float left = getPaddingLeft() + (width - side * BOX_COUNT - gap * (BOX_COUNT - 1)) / 2f;
        float top = getPaddingTop() + (height - side) / 2f;
        CharSequence text = getText();
        int length = text == null ? 0 : text.length();
        textPaint.setColor(getCurrentTextColor());
        textPaint.setTextSize(getTextSize());
        Paint.FontMetrics metrics = textPaint.getFontMetrics();
        // Insetting each box by half the stroke keeps its outline within the square.
        float half = boxPaint.getStrokeWidth() / 2f;
        for (int i = 0; i < BOX_COUNT; i++) {
            box.set(left + i * (side + gap) + half, top + half,
                    left + i * (side + gap) + side - half, top + side - half);
            // The box that takes the next character is drawn in the text colour.
            boxPaint.setColor(i == length && isFocused() ? getCurrentTextColor() : Color.LTGRAY);
            canvas.drawRoundRect(box, 4 * density, 4 * density, boxPaint);
            if (i < length) {
                // Ascent is negative, so this places the baseline where the glyph's middle meets
                // the box's centre.
                float baseline = box.centerY() - (metrics.ascent + metrics.descent) / 2f;
                canvas.drawText(String.valueOf(text.charAt(i)), box.centerX(), baseline, textPaint);
            }
        }
    }
}
