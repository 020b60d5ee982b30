/*
 * Data-binding adapter for the textSizeResource attribute. It reads a dimension resource in
 * pixels, converts it to sp through DensityUtil and applies the result as the text size.
 */
package cn.telmedex.user.util;

import android.databinding.BindingAdapter;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

public class TextSizeBindingAdapter {

    @BindingAdapter("textSizeResource")
    public static void bindTextSize(View view, int textSizeResource) {
        if (view instanceof TextView) {
            ((TextView) view).setTextSize(DensityUtil.convertToSp(view.getContext(), view.getContext().getResources().getDimension(textSizeResource)));
        }

        // EditText extends TextView, so an EditText passes both checks and gets the same size set
        // twice.
        if (view instanceof EditText) {
            ((EditText) view).setTextSize(DensityUtil.convertToSp(view.getContext(), view.getContext().getResources().getDimension(textSizeResource)));
        }
    }

}
