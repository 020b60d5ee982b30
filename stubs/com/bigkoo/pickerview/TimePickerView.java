// Stand-in for Android-PickerView 3.x (com.bigkoo.pickerview): a date and time picker shown over the activity.
package com.bigkoo.pickerview;

import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import java.util.Calendar;
import java.util.Date;

/**
 * One wheel (a NumberPicker) for each field the type array turns on: year, month, day, hour,
 * minute, second. The wheels keep the date within the range, and the fields without a wheel keep
 * the values of the start date (clamped to the range, the day also to the month's length). The
 * submit button hands the date to the listener and closes the picker; cancel and, if allowed, a tap
 * on the shade around it only close it. The picker is laid over the activity's content (or the
 * given decor view). The wheels draw their rows themselves, so the divider colour, the colour of
 * rows off centre, the line spacing, the centre-label and the dialog options are taken and not
 * applied.
 */
public class TimePickerView {
    private static final int[] FIELDS = {Calendar.YEAR, Calendar.MONTH, Calendar.DAY_OF_MONTH,
            Calendar.HOUR_OF_DAY, Calendar.MINUTE, Calendar.SECOND};

    private final Builder builder;
    private final FrameLayout rootView;
    private final NumberPicker[] wheels = new NumberPicker[FIELDS.length];
    /** year, month 1-12, day, hour, minute, second */
    private final int[] values = new int[FIELDS.length];
    private final Calendar start;
    private final Calendar end;

    public interface OnTimeSelectListener {
        void onTimeSelect(Date date, View v);
    }

    private TimePickerView(Builder builder) {
        this.builder = builder;
        Context context = builder.context;
        float density = context.getResources().getDisplayMetrics().density;

        start = builder.startDate != null ? builder.startDate : calendar(1900, 0, 1);
        end = builder.endDate != null ? builder.endDate : calendar(2100, 11, 31);
        Calendar initial = builder.date != null ? (Calendar) builder.date.clone() : Calendar.getInstance();
        if (initial.before(start)) {
            initial = (Calendar) start.clone();
        } else if (initial.after(end)) {
            initial = (Calendar) end.clone();
        }
        for (int i = 0; i < FIELDS.length; i++) {
            values[i] = initial.get(FIELDS[i]) + (i == 1 ? 1 : 0);
        }

        rootView = new FrameLayout(context);
        rootView.setBackgroundColor(builder.backgroundId);
        rootView.setOnClickListener(v -> {
            if (builder.outSideCancelable) {
                dismiss();
            }
        });
        LinearLayout content = new LinearLayout(context);
        content.setOrientation(LinearLayout.VERTICAL);
        content.setBackgroundColor(builder.bgColor);
        content.setClickable(true);
        rootView.addView(content, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));

        LinearLayout titleBar = new LinearLayout(context);
        titleBar.setGravity(Gravity.CENTER_VERTICAL);
        titleBar.setBackgroundColor(builder.titleBgColor);
        int padding = (int) (16 * density);
        titleBar.setPadding(padding, 0, padding, 0);
        TextView cancel = text(context, builder.cancelText, builder.cancelColor, builder.subCalSize);
        cancel.setOnClickListener(v -> dismiss());
        titleBar.addView(cancel);
        TextView title = text(context, builder.titleText, builder.titleColor, builder.titleSize);
        title.setGravity(Gravity.CENTER);
        titleBar.addView(title, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        TextView submit = text(context, builder.submitText, builder.submitColor, builder.subCalSize);
        submit.setOnClickListener(v -> onSubmit());
        titleBar.addView(submit);
        content.addView(titleBar, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, (int) (44 * density)));

        LinearLayout wheelRow = new LinearLayout(context);
        wheelRow.setGravity(Gravity.CENTER);
        for (int i = 0; i < FIELDS.length; i++) {
            if (!builder.type[i]) {
                continue;
            }
            final int field = i;
            NumberPicker wheel = new NumberPicker(context);
            wheel.setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS);
            // Below API 29, the wheels keep NumberPicker's own text colour and size, so the centre
            // colour and content size reach only the labels. The library's own wheels use both on
            // every Android version.
            if (Build.VERSION.SDK_INT >= 29) {
                wheel.setTextColor(builder.textColorCenter);
                wheel.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, builder.contentSize,
                        context.getResources().getDisplayMetrics()));
            }
            wheel.setOnValueChangedListener((picker, oldVal, newVal) -> {
                values[field] = newVal;
                updateRanges();
            });
            wheels[i] = wheel;
            wheelRow.addView(wheel);
            if (builder.labels[i] != null && builder.labels[i].length() > 0) {
                wheelRow.addView(text(context, builder.labels[i], builder.textColorCenter, builder.contentSize));
            }
        }
        content.addView(wheelRow, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        updateRanges();
    }

    private static Calendar calendar(int year, int month, int day) {
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        calendar.set(year, month, day);
        return calendar;
    }

    private static TextView text(Context context, String text, int color, int sizeSp) {
        TextView view = new TextView(context);
        view.setText(text);
        view.setTextColor(color);
        view.setTextSize(sizeSp);
        return view;
    }

    /**
     * Narrows month and day (and fixes values outside) to what the range and the month allow.
     */
    private void updateRanges() {
        int startYear = start.get(Calendar.YEAR);
        int endYear = end.get(Calendar.YEAR);
        int startMonth = start.get(Calendar.MONTH) + 1;
        int endMonth = end.get(Calendar.MONTH) + 1;
        values[0] = clamp(values[0], startYear, endYear);
        int minMonth = values[0] == startYear ? startMonth : 1;
        int maxMonth = values[0] == endYear ? endMonth : 12;
        values[1] = clamp(values[1], minMonth, maxMonth);
        Calendar month = calendar(values[0], values[1] - 1, 1);
        int minDay = values[0] == startYear && values[1] == startMonth ? start.get(Calendar.DAY_OF_MONTH) : 1;
        int maxDay = month.getActualMaximum(Calendar.DAY_OF_MONTH);
        if (values[0] == endYear && values[1] == endMonth) {
            maxDay = Math.min(maxDay, end.get(Calendar.DAY_OF_MONTH));
        }
        values[2] = clamp(values[2], minDay, maxDay);
        setWheel(0, startYear, endYear);
        setWheel(1, minMonth, maxMonth);
        setWheel(2, minDay, maxDay);
        setWheel(3, 0, 23);
        setWheel(4, 0, 59);
        setWheel(5, 0, 59);
    }

    private static int clamp(int value, int min, int max) {
        return Math.max(min, Math.min(max, value));
    }

    private void setWheel(int field, int min, int max) {
        NumberPicker wheel = wheels[field];
        if (wheel == null) {
            return;
        }
        wheel.setMinValue(Math.min(min, wheel.getMaxValue()));
        wheel.setMaxValue(max);
        wheel.setMinValue(min);
        wheel.setValue(values[field]);
        wheel.setWrapSelectorWheel(builder.cyclic);
    }

    private void onSubmit() {
        for (int i = 0; i < wheels.length; i++) {
            if (wheels[i] != null) {
                values[i] = wheels[i].getValue();
            }
        }
        updateRanges();
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        calendar.set(values[0], values[1] - 1, values[2], values[3], values[4], values[5]);
        dismiss();
        if (builder.listener != null) {
            builder.listener.onTimeSelect(calendar.getTime(), null);
        }
    }

    public void show() {
        if (isShowing()) {
            return;
        }
        ViewGroup parent = builder.decorView != null ? builder.decorView
                : (ViewGroup) ((Activity) builder.context).findViewById(android.R.id.content);
        parent.addView(rootView, new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    public boolean isShowing() {
        return rootView.getParent() != null;
    }

    /**
     * The picker is removed at once, with no exit animation. The library slides it out first and
     * removes it only when that animation ends.
     */
    public void dismiss() {
        if (isShowing()) {
            ((ViewGroup) rootView.getParent()).removeView(rootView);
        }
    }

    public static class Builder {
        private final Context context;
        private final OnTimeSelectListener listener;
        private boolean[] type = {true, true, true, true, true, true};
        private String[] labels = {"年", "月", "日", "时", "分", "秒"};
        private Calendar date;
        private Calendar startDate;
        private Calendar endDate;
        private String submitText = "确定";
        private String cancelText = "取消";
        private String titleText = "";
        private int subCalSize = 17;
        private int titleSize = 18;
        private int contentSize = 18;
        private int titleColor = 0xFF000000;
        private int submitColor = 0xFF057DFF;
        private int cancelColor = 0xFF057DFF;
        private int titleBgColor = 0xFFF5F5F5;
        private int bgColor = 0xFFFFFFFF;
        private int textColorCenter = 0xFF2A2A2A;
        private int backgroundId = 0x60000000;
        private boolean outSideCancelable = true;
        private boolean cyclic;
        private ViewGroup decorView;

        public Builder(Context context, OnTimeSelectListener listener) {
            this.context = context;
            this.listener = listener;
        }

        /** year, month, day, hour, minute, second */
        public Builder setType(boolean[] type) {
            this.type = type;
            return this;
        }

        public Builder setLabel(String label_year, String label_month, String label_day,
                                String label_hours, String label_mins, String label_seconds) {
            labels = new String[]{label_year, label_month, label_day, label_hours, label_mins, label_seconds};
            return this;
        }

        public Builder setDate(Calendar date) {
            this.date = date;
            return this;
        }

        public Builder setRangDate(Calendar startDate, Calendar endDate) {
            this.startDate = startDate;
            this.endDate = endDate;
            return this;
        }

        public Builder setSubmitText(String submitText) {
            this.submitText = submitText;
            return this;
        }

        public Builder setCancelText(String cancelText) {
            this.cancelText = cancelText;
            return this;
        }

        public Builder setTitleText(String titleText) {
            this.titleText = titleText;
            return this;
        }

        /** Text size (sp) of the submit and cancel buttons. */
        public Builder setSubCalSize(int subCalSize) {
            this.subCalSize = subCalSize;
            return this;
        }

        public Builder setTitleSize(int titleSize) {
            this.titleSize = titleSize;
            return this;
        }

        /** Text size (sp) of the wheels and their labels. */
        public Builder setContentSize(int contentSize) {
            this.contentSize = contentSize;
            return this;
        }

        public Builder setTitleColor(int titleColor) {
            this.titleColor = titleColor;
            return this;
        }

        public Builder setSubmitColor(int submitColor) {
            this.submitColor = submitColor;
            return this;
        }

        public Builder setCancelColor(int cancelColor) {
            this.cancelColor = cancelColor;
            return this;
        }

        public Builder setTitleBgColor(int titleBgColor) {
            this.titleBgColor = titleBgColor;
            return this;
        }

        public Builder setBgColor(int bgColor) {
            this.bgColor = bgColor;
            return this;
        }

        /** Colour of the shade laid over the screen around the picker. */
        public Builder setBackgroundId(int backgroundId) {
            this.backgroundId = backgroundId;
            return this;
        }

        public Builder setOutSideCancelable(boolean cancelable) {
            outSideCancelable = cancelable;
            return this;
        }

        public Builder isCyclic(boolean cyclic) {
            this.cyclic = cyclic;
            return this;
        }

        public Builder setTextColorCenter(int textColorCenter) {
            this.textColorCenter = textColorCenter;
            return this;
        }

        public Builder setTextColorOut(int textColorOut) {
            return this;
        }

        public Builder setDividerColor(int dividerColor) {
            return this;
        }

        public Builder setLineSpacingMultiplier(float lineSpacingMultiplier) {
            return this;
        }

        public Builder isCenterLabel(boolean isCenterLabel) {
            return this;
        }

        public Builder isDialog(boolean isDialog) {
            return this;
        }

        /** The view group to lay the picker over; null means the activity's content. */
        public Builder setDecorView(ViewGroup decorView) {
            this.decorView = decorView;
            return this;
        }

        public TimePickerView build() {
            return new TimePickerView(this);
        }
    }
}
