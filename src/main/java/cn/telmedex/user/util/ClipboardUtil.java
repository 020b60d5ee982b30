/*
 * Copies non-empty text to the system clipboard as a plain-text clip and confirms with a short
 * toast; null or empty input returns before the clipboard service is looked up.
 */
package cn.telmedex.user.util;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.text.TextUtils;

public class ClipboardUtil {
	/**
	 * 复制内容到剪切板
	 * @param copyStr 要复制的字符串
	 */
	public static void copyToClipboard(Context context,String copyStr) {
		if (TextUtils.isEmpty(copyStr)){
			return;
		}
		ClipboardManager clipboard = (ClipboardManager) context
				.getSystemService(Context.CLIPBOARD_SERVICE);
		ClipData clip = ClipData.newPlainText("demoapp", copyStr);
		if (clipboard != null && clip != null) {
			clipboard.setPrimaryClip(clip);
			ToastUtils.showShort(context, "复制成功");
		}
	}
}
