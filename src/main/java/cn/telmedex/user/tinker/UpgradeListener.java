/*
 * Reports patch results exactly as Tinker's default reporter does; only the context is passed
 * through.
 */
package cn.telmedex.user.tinker;

import android.content.Context;

import com.tencent.tinker.lib.reporter.DefaultPatchReporter;

/**
 * Passed by TinkerManager in the install slot of the patch (upgrade) reporter, so it is one.
 */
public class UpgradeListener extends DefaultPatchReporter {

    public UpgradeListener(Context context) {
        super(context);
    }
}
