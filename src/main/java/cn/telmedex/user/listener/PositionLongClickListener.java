/*
 * The long-click form of PositionClickListener: one callback can serve many views, which it tells
 * apart by the fixed sourceId each listener forwards.
 */
package cn.telmedex.user.listener;

import android.view.View;

/**
 * Long-click counterpart of PositionClickListener. The callback's return value tells whether the
 * long click was consumed.
 */
public class PositionLongClickListener implements View.OnLongClickListener {

    private final OnPositionLongClickCallback callback;
    private final int sourceId;

    public PositionLongClickListener(OnPositionLongClickCallback callback, int sourceId) {
        this.callback = callback;
        this.sourceId = sourceId;
    }

    @Override
    public boolean onLongClick(View view) {
        // Returning true consumes the long press. Returning false lets the view go on with its
        // normal click handling on release.
        return callback.onPositionLongClick(sourceId, view);
    }

    public interface OnPositionLongClickCallback {
        boolean onPositionLongClick(int sourceId, View view);
    }
}
