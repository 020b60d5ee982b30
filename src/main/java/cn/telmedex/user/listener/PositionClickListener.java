/*
 * Lets one callback serve many views. Each listener keeps a fixed sourceId and forwards it with
 * the clicked view, so the callback switches on the id rather than needing one listener class per
 * view.
 */
package cn.telmedex.user.listener;

import android.view.View;

/**
 * Click listener for the binding classes: each instance carries the source id it was built with
 * and hands it, with the clicked view, to the binding's onPositionClick.
 */
public class PositionClickListener implements View.OnClickListener {

    private final OnPositionClickCallback callback;
    /**
     * Set once in the constructor. Views that share one listener instance report the same id.
     */
    private final int sourceId;

    public PositionClickListener(OnPositionClickCallback callback, int sourceId) {
        this.callback = callback;
        this.sourceId = sourceId;
    }

    @Override
    public void onClick(View view) {
        callback.onPositionClick(sourceId, view);
    }

    public interface OnPositionClickCallback {
        void onPositionClick(int sourceId, View view);
    }
}
