/*
 * Makes a RecyclerView settle with one child's leading edge on the list's start line, instead of
 * centering it as LinearSnapHelper does. findSnapView picks the attached child whose start is
 * nearest that line, and calculateDistanceToFinalSnap returns how far to scroll so that child's
 * start lands there; flings still use the inherited target logic.
 */
package cn.telmedex.user.snap;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearSnapHelper;
import android.support.v7.widget.OrientationHelper;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * Snaps the child whose start edge is nearest to the start of the list.
 */
public class RecyclerSnapHelper extends LinearSnapHelper {

    /**
     * Created on first use by getVerticalHelper and reused afterwards; horizontalHelper is handled
     * the same way by getHorizontalHelper.
     */
    @Nullable
    private OrientationHelper verticalHelper;
    @Nullable
    private OrientationHelper horizontalHelper;

    @NonNull
    private OrientationHelper getVerticalHelper(@NonNull RecyclerView.LayoutManager layoutManager) {
        if (verticalHelper == null) {
            verticalHelper = OrientationHelper.createVerticalHelper(layoutManager);
        }
        return verticalHelper;
    }


    @NonNull
    private OrientationHelper getHorizontalHelper(
            @NonNull RecyclerView.LayoutManager layoutManager) {
        if (horizontalHelper == null) {
            horizontalHelper = OrientationHelper.createHorizontalHelper(layoutManager);
        }
        return horizontalHelper;
    }

    @Nullable
    @Override
    public int[] calculateDistanceToFinalSnap(@NonNull RecyclerView.LayoutManager layoutManager, @NonNull View targetView) {
        int[] out = new int[2];
        // Returns {dx, dy}; an axis the layout manager can't scroll gets 0.
        if (layoutManager.canScrollHorizontally()) {
            out[0] = distanceToStart(layoutManager, targetView, getHorizontalHelper(layoutManager));
        }else {
            out[0] = 0;
        }

        if (layoutManager.canScrollVertically()){
            out[1] = distanceToStart(layoutManager, targetView, getVerticalHelper(layoutManager));
        }else{
            out[1] = 0;
        }

        return out;
    }

    /**
     * Positive results scroll forward. Example: with top padding 16 and clipToPadding on, a child
     * starting at 40 gives 40 - 16 = 24 pixels, and a child at -10 gives -26, a scroll back; with
     * clipToPadding off the start line is 0.
     */
    private int distanceToStart(RecyclerView.LayoutManager layoutManager, View targetView, OrientationHelper helper) {
        final int childStart = helper.getDecoratedStart(targetView);
        final int containerStart;
        if (layoutManager.getClipToPadding()){
            containerStart = helper.getStartAfterPadding();
        }else {
            containerStart = 0;
        }
        return childStart - containerStart;
    }


    @Nullable
    @Override
    public View findSnapView(RecyclerView.LayoutManager layoutManager) {
        // A layout that scrolls vertically is measured vertically; otherwise the horizontal helper
        // is used, even if neither axis scrolls.
        if (layoutManager.canScrollVertically()) {
            return findStartView(layoutManager, getVerticalHelper(layoutManager));

        }
        return findStartView(layoutManager, getHorizontalHelper(layoutManager));
    }

    private View findStartView(RecyclerView.LayoutManager layoutManager, OrientationHelper helper) {
        int childCount = layoutManager.getChildCount();
        // With no attached children there is no snap target, and null tells the caller not to
        // snap.
        if (childCount == 0) {
            return null;
        }
        View closestChild = null;
        int startest = Integer.MAX_VALUE;
        final int containerStart;
        if (layoutManager.getClipToPadding()){
            containerStart = helper.getStartAfterPadding();
        }else{
            containerStart = 0;
        }
        for (int i = 0; i < childCount; i++) {
            final View child = layoutManager.getChildAt(i);
            // Distance is absolute, so a child 30 pixels before the start beats one 50 after it;
            // with strict less-than an equal distance keeps the earlier child.
            final int childStart = Math.abs(helper.getDecoratedStart(child)-containerStart);
            if (childStart < startest) {
                startest = childStart;
                closestChild = child;
            }
        }
        return closestChild;
    }


    /**
     * Fling handling is left unchanged to LinearSnapHelper.
     */
    @Override
    public int findTargetSnapPosition(RecyclerView.LayoutManager layoutManager, int velocityX, int velocityY) {

        return super.findTargetSnapPosition(layoutManager, velocityX, velocityY);
    }
}
