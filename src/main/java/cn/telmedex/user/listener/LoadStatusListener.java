/*
 * A callback that receives which error state was shown and the view whose retry was tapped.
 */
package cn.telmedex.user.listener;

import android.view.View;

/**
 * StateLayout 的重试点击
 */
public interface LoadStatusListener {
    void onRetryClick(int whichError, View view);
}
