/*
 * Helpers for files on external storage and in the app's assets. getPublicDir creates, when
 * needed, a folder named after the package with a type subfolder under the external storage root.
 * getImageUri, getImagePath and getFilePath build file names inside that folder.
 * getRealPathFromUri turns file and content Uris into a file path, and the remaining methods read
 * asset text, asset bitmaps and file sizes.
 */
package cn.telmedex.user.util;

import android.content.Context;
import android.content.res.AssetManager;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.widget.Toast;

import cn.telmedex.user.WumApplication;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;

/**
 * 文件路径处理
 */

public class FileUtils {
    // 保存头像路径
    public static final String AVATAR_DIR = "head";

    /**
     * Returns null and shows a toast when storage is not mounted. Otherwise it returns the folder;
     * for example, type "head" gives <external root>/<package name>/head.
     */
    public static File getPublicDir(String type) {
        File file = null;
        if (isSdCardMounted()) {
            file =
                    new File(Environment.getExternalStorageDirectory() + File.separator + WumApplication.getAppContext().getPackageName() + File.separator + type);
            if (!file.exists()) {
                file.mkdirs();
            }
        } else {
            Toast.makeText(WumApplication.getInstance().getApplicationContext(),
                    "没有可用的存储卡", Toast.LENGTH_SHORT).show();
        }
        return file;
    }

    public static Uri getImageUri(String suffix, String name) {
        File file = getPublicDir(suffix);
        if (file != null) {
            return Uri.fromFile(new File(file, name + ".jpg"));
        }
        return null;
    }

    /**
     * Unlike getImageUri, this has no null check. When storage is unmounted, new File(null, name +
     * ".jpg") yields the bare relative path, e.g. "avatar.jpg".
     */
    public static String getImagePath(String suffix, String name) {
        File file = getPublicDir(suffix);
        String imagePath = new File(file, name + ".jpg").getPath();
        return imagePath;
    }

    /**
     * Same as getImagePath, but keeps name as given with no ".jpg" added.
     */
    public static String getFilePath(String suffix, String name) {
        File file = getPublicDir(suffix);
        String imagePath = new File(file, name).getPath();
        return imagePath;
    }

    public static boolean isSdCardMounted() {
        return Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED);
    }

    /**
     * 根据Uri获取图片绝对路径
     */
    public static String getRealPathFromUri(Uri contentUri) {
        if (contentUri == null) {
            return null;
        }
        String filePath = null;
        // A Uri with no scheme or with "file" uses its path directly, and "content" is resolved
        // through the MediaStore DATA column of the first row. Any other scheme, an empty cursor
        // or a missing column returns null.
        String uriStr = contentUri.getScheme();
        if (uriStr == null) {
            filePath = contentUri.getPath();
        } else if ("file".equals(uriStr)) {
            filePath = contentUri.getPath();
        } else if ("content".equals(uriStr)) {
            //如果是content格式的Uri
            Cursor cursor = WumApplication.getInstance().getContentResolver().query(contentUri, new String[]{MediaStore.Images.Media.DATA}, null, null, null);
            if (null != cursor) {
                if (cursor.moveToFirst()) {
                    int index = cursor.getColumnIndex(MediaStore.Images.Media.DATA);
                    if (index > -1) {
                        filePath = cursor.getString(index);
                    }
                }
                cursor.close();
            }
        }
        return filePath;
    }

    public static String readAssetText(String fileName) {
        try {
            InputStream is = WumApplication.getInstance().getAssets().open(fileName);
            BufferedReader reader = new BufferedReader(new InputStreamReader(is, "UTF-8"));
            String line;
            StringBuilder result = new StringBuilder();
            // readLine drops line endings and nothing puts them back, so a file holding "a" and
            // "b" on two lines returns "ab". Any failure returns "", the same as an empty file.
            while ((line = reader.readLine()) != null) {
                result.append(line);
            }
            reader.close();
            is.close();

            return result.toString();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }

    /**
     * 获取文件 size
     */
    public static long getFileSize(String filePath) {
        // An empty or null path, a missing file and a directory all give 0, so 0 does not tell
        // them apart from an empty file.
        if (TextUtils.isEmpty(filePath)) {
            return 0;
        }
        File file = new File(filePath);
        if (!file.exists() || file.isDirectory()) {
            return 0;
        }
        return file.length();
    }

    /**
     * 从Assets中读取图片
     */
    public static Bitmap loadBitmapFromAssets(Context context, String fileName) {
        AssetManager am = context.getResources().getAssets();
        Bitmap bitmap = null;
        try {
            InputStream is = am.open(fileName);
            // bitmap stays null if the asset can't be opened or decodeStream cannot decode it.
            bitmap = BitmapFactory.decodeStream(is);
            is.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return bitmap;
    }
}
