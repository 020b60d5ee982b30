/*
 * A ViewFlipper that cycles through caller-supplied views using the marquee in and out animations
 * from resources, and reports which child was tapped through OnItemClickListener. setViews
 * replaces the children and starts flipping. The listener is read at click time, so it can be set
 * before or after setViews.
 */
package cn.telmedex.user.util;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ViewFlipper;

import cn.telmedex.user.R;

import java.util.List;

public class TextViewVerticalMore extends ViewFlipper {

    private Context context;
    //轮播间隔时间（毫秒）
    private int flipInterval=5000;
    //是否自定义动画时长
    private boolean customDuration = false;
    //自定义的动画时长（毫秒）
    private int animDuration = 500;
    //子项点击回调监听
    private OnItemClickListener listener;

    public interface OnItemClickListener {
        void onItemClick(int position, View view);
    }

    public TextViewVerticalMore(Context context, AttributeSet attrs) {
        super(context, attrs);
        initFlipper(context, attrs, 0);
    }

    private void initFlipper(Context context, AttributeSet attrs, int defStyle) {
        this.context = context;
        setFlipInterval(flipInterval);

        Animation in = AnimationUtils.loadAnimation(this.context, R.anim.anim_marquee_in);
        // Field initialisers have already run when the constructor calls this, so the interval is
        // 5000 ms and customDuration is false; while it is false, the animation resources' own
        // durations apply.
        if (customDuration)
            in.setDuration(animDuration);
        setInAnimation(in);

        Animation out = AnimationUtils.loadAnimation(this.context, R.anim.anim_marquee_out);
        if (customDuration)
            out.setDuration(animDuration);
        setOutAnimation(out);
    }

    /**
     * 加载需要显示的View
     */
    public void setViews(final List<View> views) {
        // A null or empty list returns early, keeping the current children and the flipping state.
        if (views == null || views.size() == 0)
            return;
        removeAllViews();

        for (int i = 0; i < views.size(); i++) {
            final int index = i;
            // Each view's own click listener is replaced; index is copied to a final local so each
            // click reports its own position, for example the third view reports 2.
            views.get(i).setOnClickListener(new OnClickListener() {
                public void onClick(View v) {
                    if (listener != null) {
                        listener.onItemClick(index, views.get(index));
                    }
                }
            });
            addView(views.get(i));
        }

        startFlipping();
    }

    public void setOnItemClickListener(OnItemClickListener listener){
        this.listener = listener;
    }

}
