/*
 * Uses Tinker's default load reporting unchanged; the constructor only passes the context through.
 */
package cn.telmedex.user.tinker;

import android.content.Context;

import com.tencent.tinker.lib.reporter.DefaultLoadReporter;

/**
 * Passed by TinkerManager in the install slot of the patch load reporter, so it is one.
 */
public class PatchListener extends DefaultLoadReporter {

    public PatchListener(Context context) {
        super(context);
    }
}
