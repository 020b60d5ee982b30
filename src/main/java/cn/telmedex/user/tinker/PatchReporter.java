/*
 * Keeps Tinker's default patch checks unchanged; the constructor only passes the context to the
 * default listener.
 */
package cn.telmedex.user.tinker;

import android.content.Context;

import com.tencent.tinker.lib.listener.DefaultPatchListener;

/**
 * Passed by TinkerManager in the install slot of the patch listener, so it is one: it checks a
 * received patch before the patch service runs.
 */
public class PatchReporter extends DefaultPatchListener {

    public PatchReporter(Context context) {
        super(context);
    }
}
