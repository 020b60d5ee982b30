/*
 * Six-digit PIN field that draws its own boxes and dots instead of text. The length filter caps
 * input at six characters. onDraw paints one outlined box per slot and a dot in each filled slot,
 * and onTextChanged calls the listener when the text reaches full length. delete and clear edit
 * the underlying text, which triggers a redraw and the same length check.
 */
package cn.telmedex.user.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.support.v7.widget.AppCompatEditText;
import android.text.InputFilter;
import android.util.AttributeSet;
import android.util.TypedValue;

/**
 * Six-box pay-password field fed by PwdKeyboardView (it takes no focus, so the system keyboard
 * never opens). Each entered digit shows as a dot; the sixth digit hands the password to the
 * OnPasswordPullListener.
 */
public class PasswordEditText extends AppCompatEditText {

    private static final int PASSWORD_LENGTH = 6;

    private final Paint boxPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint dotPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private OnPasswordPullListener listener;

    public PasswordEditText(Context context) {
        this(context, null);
    }

    public PasswordEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Characters beyond the sixth are dropped, so the text can never be longer than the number
        // of boxes.
        setFilters(new InputFilter[]{new InputFilter.LengthFilter(PASSWORD_LENGTH)});
        setFocusable(false);
        setFocusableInTouchMode(false);
        setCursorVisible(false);
        setLongClickable(false);
        // No background, so only the boxes drawn in onDraw are visible.
        setBackground(null);
        boxPaint.setStyle(Paint.Style.STROKE);
        boxPaint.setStrokeWidth(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 1, getResources().getDisplayMetrics()));
        boxPaint.setColor(Color.parseColor("#CCCCCC"));
        dotPaint.setStyle(Paint.Style.FILL);
        dotPaint.setColor(Color.BLACK);
    }

    /**
     * Removes the last digit.
     */
    public void delete() {
        int length = length();
        if (length > 0) {
            // Empty text is left alone.
            getText().delete(length - 1, length);
        }
    }

    public void clear() {
        // Empty text runs onTextChanged without reaching the listener, and the next draw shows six
        // empty boxes.
        setText("");
    }

    public void setOnPasswordPullListener(OnPasswordPullListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onTextChanged(CharSequence text, int start, int lengthBefore, int lengthAfter) {
        super.onTextChanged(text, start, lengthBefore, lengthAfter);
        // Fires only when a change that adds characters leaves exactly six; deleting a digit from
        // six leaves five and never reports.
        if (listener != null && text.length() == PASSWORD_LENGTH && lengthAfter > 0) {
            listener.onPasswordDone(text.toString());
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // super.onDraw is never called, so the characters themselves are never drawn, only the
        // dots.
        float half = boxPaint.getStrokeWidth() / 2;
        // The width minus one stroke is split into six boxes, each offset by half a stroke so the
        // outer edges stay inside the view; width 601 px with a 1 px stroke gives 100 px boxes.
        float boxWidth = (getWidth() - boxPaint.getStrokeWidth()) / PASSWORD_LENGTH;
        float height = getHeight();
        // The dot radius is an eighth of the smaller of box width and height.
        float radius = Math.min(boxWidth, height) / 8;
        for (int i = 0; i < PASSWORD_LENGTH; i++) {
            float left = half + i * boxWidth;
            canvas.drawRect(left, half, left + boxWidth, height - half, boxPaint);
            if (i < length()) {
                canvas.drawCircle(left + boxWidth / 2, height / 2, radius, dotPaint);
            }
        }
    }

    /**
     * Gets the password once all six digits are entered.
     */
    public interface OnPasswordPullListener {
        void onPasswordDone(String password);
    }
}
