/*
 * Loads, scales, captures, saves and compresses Android bitmaps, and rewrites img tags in HTML.
 * The resource and file loaders decode twice: first bounds only, then calculateSampleOptions
 * derives a target size that keeps the source aspect ratio inside the requested box plus a
 * power-of-two sample factor, and scaleBitmapIfLarger shrinks the decoded result to that size. The
 * saving helpers write JPEG files under external storage, and some also register the image with
 * MediaStore and the media scanner. compressImageFile samples by the longer side, then scales once
 * more by estimated JPEG size.
 */
package cn.telmedex.user.util;

import android.content.Context;
import android.content.Intent;
import android.content.res.AssetManager;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.View;

import cn.telmedex.user.WumApplication;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Iterator;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;
import org.jsoup.nodes.Element;
import org.jsoup.select.Elements;

/**
 * 图片加载工具类
 */
public class ImageUtil {

	/**
	 * Set by calculateSampleOptions and read right after by scaleBitmapIfLarger within the same
	 * load call; being static, they are shared by every call.
	 */
	private static int scaledWidth;
	private static int scaledHeight;

	public static Bitmap loadAssetBitmap(Context context, String assertFile) {
		AssetManager assetManager = context.getResources().getAssets();

		Bitmap bitmap = null;

		try {
			// Any failure, such as a missing asset name, is printed and leaves the result null.
			InputStream is = assetManager.open(assertFile);
			bitmap = BitmapFactory.decodeStream(is);
		} catch (Exception e) {
			e.printStackTrace();
		}

		return bitmap;
	}

	public static Bitmap loadResourceBitmap(Resources resources, int resId,
			int width, int height) {
		BitmapFactory.Options options = new BitmapFactory.Options();
		options.inJustDecodeBounds = true;

		// With inJustDecodeBounds set, this decode returns null and only fills outWidth and
		// outHeight, which calculateSampleOptions reads.
		Bitmap bitmap = BitmapFactory.decodeResource(resources, resId, options);
		bitmap = BitmapFactory.decodeResource(resources, resId,
				calculateSampleOptions(options, width, height));
		return scaleBitmapIfLarger(bitmap, scaledWidth, scaledHeight);
	}

	public static Bitmap loadFileBitmap(String filePath, int width, int height) {
		BitmapFactory.Options options = new BitmapFactory.Options();
		options.inJustDecodeBounds = true;

		Bitmap bitmap = BitmapFactory.decodeFile(filePath, options);
		bitmap = BitmapFactory.decodeFile(filePath,
				calculateSampleOptions(options, width, height));
		return scaleBitmapIfLarger(bitmap, scaledWidth, scaledHeight);
	}

	private static BitmapFactory.Options calculateSampleOptions(
			BitmapFactory.Options options, int width, int height) {
		final int oriWidth = options.outWidth;
		final int oriHeight = options.outHeight;

		// Fits the source aspect into the requested box: for a 400x200 source and a 100x100
		// request, scaledWidth stays 100 and scaledHeight becomes 100 / 2 = 50.
		scaledWidth = calcScaledSide(width, height, oriWidth, oriHeight);
		scaledHeight = calcScaledSide(height, width, oriHeight, oriWidth);

		options.inSampleSize = calcInSampleSize(oriWidth, oriHeight,
				scaledWidth, scaledHeight);
		// Cleared so the next decode with these options returns pixels instead of bounds only.
		options.inJustDecodeBounds = false;

		return options;
	}

	private static int calcScaledSide(int side, int anotherSide, int oriSize,
			int oriAnotherSize) {
		// scale is the source's other side over this side; if keeping that ratio at the requested
		// side would overflow the other requested side, the other side limits and this side
		// shrinks to anotherSide / scale.
		double scale = (double) oriAnotherSize / oriSize;
		if (side * scale > anotherSide) {
			return (int) (anotherSide / scale);
		}
		return side;
	}

	private static int calcInSampleSize(int oriWidth, int oriHeight, int width,
			int height) {
		double wSize = (double) oriWidth / width;
		double hSize = (double) oriHeight / height;
		// Taking the smaller ratio keeps both decoded sides at or above the target; the loop
		// doubles while doubling stays within it, so a ratio of 4 gives 4, a ratio of 7 gives 4
		// and anything below 2 gives 1.
		double size = Math.min(wSize, hSize);
		float sampleSize = 1;
		while (sampleSize * 2 <= size) {
			sampleSize *= 2;
		}
		return (int) sampleSize;
	}

	private static Bitmap scaleBitmapIfLarger(Bitmap bitmap, int width,
			int height) {
		// Scales only when a side exceeds the target, then recycles the decoded bitmap, whose only
		// reference is the local one in the caller.
		if (bitmap != null && (bitmap.getWidth() > width || bitmap.getHeight() > height)) {
			Bitmap retBitmap = Bitmap.createScaledBitmap(bitmap, width, height,
					true);
			bitmap.recycle();
			return retBitmap;
		}

		return bitmap;
	}

	/**
	 * 修改html中图片宽度以适应屏幕
	 * @param htmlDetail html内容
	 */
	public static String fixImageUrls(String htmlDetail) {
		String detailShow = "";
		// Null or empty HTML returns an empty string rather than null.
		if (TextUtils.isEmpty(htmlDetail)) {
			return detailShow;
		}
		// Jsoup.parse wraps the input in a full html, head and body document, and doc.toString()
		// returns that whole document.
		Document doc = Jsoup.parse(htmlDetail);
		Elements imgEles = doc.getElementsByTag("img");
		Iterator<Element> it2 = imgEles.iterator();
		while (it2.hasNext()) {
			Element img = it2.next();
			String imgSrc = img.attr("src");
			// Images from the fixed content host prefix or with a root-relative src are set to
			// full width and automatic height; all other images are left unchanged.
			if (imgSrc.trim().startsWith("http://content.example") || imgSrc.trim().startsWith("/")) {
				img.attr("width", "100%").attr("height", "auto");
			}

			boolean isRelative = imgSrc.trim().startsWith("/");
			if (isRelative) {
				// The untrimmed src is appended to the same prefix, turning a root-relative path
				// into an absolute URL.
				img.attr("src", "http://content.example" + imgSrc);
			}
		}

		detailShow = doc.toString();
		return detailShow;
	}

	/**
	 * 截屏
	 */
	public static Bitmap captureView(View view) {
		/* 打开图像缓存 */
		view.setDrawingCacheEnabled(true);
		view.setDrawingCacheQuality(view.DRAWING_CACHE_QUALITY_HIGH);
		view.setDrawingCacheBackgroundColor(Color.WHITE);
		Bitmap bitmap = drawViewToBitmap(view);
		/* 将缓存内的图像生成资源副本后,销毁图像缓存 */
		view.destroyDrawingCache();
		return bitmap;
	}

	/**
	 * 获取view的bitmap，并处理兼容性问题
	 */
	private static Bitmap drawViewToBitmap(View view) {
		Bitmap bitmap;
		int width = view.getWidth();
		int height = view.getHeight();
		// A view that has not been laid out reports zero size, so it is measured with UNSPECIFIED
		// specs to get its content size instead.
		if (width <= 0 || height <= 0) {
			width = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
			height = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
			view.measure(width, height);
			width = view.getMeasuredWidth();
			height = view.getMeasuredHeight();
		}

		// 创建对应大小的bitmap
		bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
		Canvas canvas = new Canvas(bitmap);
		// Fills the bitmap white first so transparent parts of the view come out white.
		canvas.drawColor(Color.WHITE);
		/* 将controlView内的视图绘制到Canvas图像中 */
		view.layout(0, 0, width, height);
		view.draw(canvas);
		return bitmap;
	}

	/**
	 * 保存图片到相册
	 */
	public static void saveBitmapToGallery(Context context, Bitmap bitmap){
		// The folder is external storage/<package name>/download/, and each file is named by the
		// current time in milliseconds with a .jpg ending.
		String file = Environment.getExternalStorageDirectory()
				+ File.separator
				+ context.getPackageName()
				+ File.separator + "download"
				+ File.separator ;
		FileOutputStream fos = null;
		String fileName = null;
		File outFile = null ;
		try {
			File filepath = new File(file);
			if(!filepath.exists()){
				filepath.mkdirs();
			}
			outFile = new File(file,System.currentTimeMillis()+".jpg") ;
			fileName = outFile.toString();
			fos = new FileOutputStream(fileName);
			bitmap.compress(Bitmap.CompressFormat.JPEG, 90, fos);
		} catch (Exception e) {
			e.getStackTrace();
		} finally {
			try {
				if (fos != null) {
					fos.close();
				}
			} catch (IOException e) {
				e.printStackTrace();
			}
		}

        // Besides the JPEG file written above, insertImage adds a separate copy to the MediaStore
        // images collection, and the broadcast asks the media scanner to index the written file.
        MediaStore.Images.Media.insertImage(context.getContentResolver(), bitmap, fileName, null);
        Intent intentBroadcast = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
        intentBroadcast.setData(Uri.fromFile(outFile));
        context.sendBroadcast(intentBroadcast);

		String sdcard = " SDCard" ;
		sdcard += "/" + context.getPackageName() + "/" + "download" + " 文件夹" ;
		ToastUtils.showShort(context, "图片已保存至" + sdcard);
	}

	/**
	 * 保存bitmap到相册
	 */
	public static void saveBitmapToFile(Context context, Bitmap bitmap, String filePath, String fileName){
		String filename = null;
		FileOutputStream fos = null;
		File saveFile = null;
		try {

			File filepath = new File(filePath);
			if(!filepath.exists()){
				filepath.mkdirs();
			}
			// Same steps as saveBitmapToGallery, but with a caller-chosen folder and name and no
			// toast.
			saveFile = new File(filePath, fileName) ;
			filename = saveFile.toString();
			fos = new FileOutputStream(filename);
			bitmap.compress(Bitmap.CompressFormat.JPEG, 90, fos);
		} catch (Exception e) {
			e.getStackTrace();
		} finally {
			try {
				if (fos != null) {
					fos.close();
				}
			} catch (IOException e) {
				e.printStackTrace();
			}
		}

		MediaStore.Images.Media.insertImage(context.getContentResolver(), bitmap, filename, null);
		Intent intentBroadcast = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
		intentBroadcast.setData(Uri.fromFile(saveFile));
		context.sendBroadcast(intentBroadcast);
	}

	public static int getBitmapSize(Bitmap bitmap){
		//API 19
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
			return bitmap.getAllocationByteCount();
		}
		//API 12
		if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB_MR1){
			return bitmap.getByteCount();
		}
		return bitmap.getRowBytes() * bitmap.getHeight();
	}

	public static String saveBitmapAndGetPath(Context context, Bitmap bitmap, String filePath, String fileName){
		String filename = null;
		FileOutputStream fos = null;
		try {
			File filepath = new File(filePath);
			if(!filepath.exists()){
				filepath.mkdirs();
			}
			File saveFile;
			saveFile = new File(filePath, fileName) ;
			filename = saveFile.toString();
			fos = new FileOutputStream(filename);
			bitmap.compress(Bitmap.CompressFormat.JPEG, 80, fos);
			// The return value is computed first, and the finally block still closes the stream
			// before the method returns; null means the write failed.
			return saveFile.getAbsolutePath();
		} catch (Exception e) {
			e.getStackTrace();
		} finally {
			try {
				if (fos != null) {
					fos.close();
				}
			} catch (IOException e) {
				e.printStackTrace();
			}
		}
		return null;
	}

	public static Bitmap compressImageFile(String picPath, float hh, float ww, int maxKb) {
		Bitmap bitmap = null;
		BitmapFactory.Options newOpts = new BitmapFactory.Options();

		newOpts.inJustDecodeBounds = true;
		BitmapFactory.decodeFile(picPath, newOpts);

		newOpts.inJustDecodeBounds = false;

		int w = newOpts.outWidth;
		int h = newOpts.outHeight;

		int be = 1;
		// The longer side is compared with hh when the image is wider and with ww when taller, and
		// the truncated ratio becomes the sample factor: a 4000x3000 file with hh = 800 gives be =
		// 5.
		if (w >= h && w > hh) {
			be = (int) (newOpts.outWidth / hh);
		} else if (w < h && h > ww) {
			be = (int) (newOpts.outHeight / ww);
		}
		if (be <= 0) {
			be = 1;
		}
		newOpts.inSampleSize = be;
		bitmap = BitmapFactory.decodeFile(picPath, newOpts);

		// A failed decode, such as an unreadable path, returns null without the size step.
		bitmap = bitmap == null ? null : compressToSize(bitmap, maxKb);
		return bitmap;
	}

	private static Bitmap compressToSize(Bitmap bitmap, int maxSize) {
		int options = 100;
		ByteArrayOutputStream baos = new ByteArrayOutputStream();
		bitmap.compress(Bitmap.CompressFormat.JPEG, options, baos);
		// Size is the full-quality JPEG length in whole kilobytes, truncated.
		int size = baos.toByteArray().length / 1024;
		if (size > maxSize) {
			// Dividing each side by the square root of the ratio shrinks the pixel count by about
			// the ratio: 400 KB against maxSize 100 gives scale 4, so both sides halve. The image
			// is scaled once and not measured again.
			double scale = size / (double) maxSize;
			// newHeight holds the target width and newWidth the target height; scaleBitmap pairs
			// them the same way, dividing its newHeight by the width.
			double newHeight = bitmap.getWidth() / Math.sqrt(scale);
			double newWidth = bitmap.getHeight() / Math.sqrt(scale);
			bitmap = scaleBitmap(bitmap,newHeight,newWidth);
		}
		return bitmap;
	}

	public static Bitmap scaleBitmap(Bitmap origin, double newHeight, double newWidth) {
		float width = origin.getWidth();
		float height = origin.getHeight();
		Matrix matrix = new Matrix();
		// Each factor is target over current for its axis, and createBitmap with this matrix
		// returns a new bitmap while origin is left as it was.
		matrix.postScale(((float) newHeight / width), ((float) newWidth / height));
		return Bitmap.createBitmap(origin, 0, 0, (int) width, (int) height, matrix, true);
	}

	/**
	 * bitmap转字节数组
	 */
	public static byte[] bitmapToPngBytes(Bitmap bitmap) {
		ByteArrayOutputStream stream = new ByteArrayOutputStream();
		// PNG is lossless, so the quality value has no effect.
		bitmap.compress(Bitmap.CompressFormat.PNG, 80, stream);
		return stream.toByteArray();
	}

	/**
	 * 保存Bitmap到临时文件中
	 */
	public static File saveBitmapToTempFile(Bitmap bitmap) {
		// createImageFile makes a file in external storage/<package name>/images/ named by a
		// millisecond timestamp; null is returned only if the stream cannot be opened.
		File file = createImageFile();

		OutputStream out = null;
		try {
			out = new FileOutputStream(file);
		} catch (FileNotFoundException e) {
			return null;
		}

		bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);

		try {
			out.close();
		} catch (IOException e) {
			e.printStackTrace();
		}

		return file;
	}

	private static File createImageFile() {
		File dir = new File(Environment.getExternalStorageDirectory(),
							WumApplication.getInstance().getPackageName() + "/images");
		if (!dir.exists()) {
			dir.mkdirs();
		}
		File file = new File(dir, System.currentTimeMillis() + ".jpg");
		try {
			// An existing file with the same timestamp name is deleted so that createNewFile
			// starts from an empty file.
			if (file.exists()) {
				file.delete();
			}
			file.createNewFile();
		} catch (Exception e) {
			e.printStackTrace();
		}
		return file;
	}

}
