/*
 * Runs in Tinker's result step after a patch attempt. It logs the result and ends the patch
 * process. On success it deletes the raw patch file; a failed attempt keeps it.
 */
package cn.telmedex.user.service;

import com.tencent.tinker.lib.service.AbstractResultService;
import com.tencent.tinker.lib.service.PatchResult;
import com.tencent.tinker.lib.util.TinkerLog;
import com.tencent.tinker.lib.util.TinkerServiceInternals;
import com.tencent.tinker.loader.shareutil.SharePatchFileUtil;

import java.io.File;

/**
 * 补丁结果：stops the patch process and, on success, deletes the downloaded patch file. The patch
 * is loaded at the next start (MainActivity kills the process on exit).
 */
public class SampleResultService extends AbstractResultService {

    private static final String TAG = "Tinker.SampleResultService";

    @Override
    public void onPatchResult(PatchResult result) {
        if (result == null) {
            TinkerLog.e(TAG, "SampleResultService received null result!");
            return;
        }
        TinkerLog.i(TAG, "SampleResultService receive result: %s", result.toString());
        // Runs for both success and failure, before any file is deleted.
        TinkerServiceInternals.killTinkerPatchServiceProcess(getApplicationContext());
        if (result.isSuccess) {
            SharePatchFileUtil.safeDeleteFile(new File(result.rawPatchFilePath));
        }
    }
}
