/*
 * Draws QR codes as Bitmaps with ZXing. Both public methods encode the content as UTF-8 with error
 * correction level H and crop the matrix to the code's enclosing rectangle. They paint each module
 * into an ARGB_8888 pixel array and, when a logo is given, overlayLogo draws it centred at a fifth
 * of the code's width. createQrCode paints black on white, while createGradientQrCode shades dark
 * modules from startRgb to endRgb by distance from the top-left corner. Null or empty content, or
 * a WriterException, gives null.
 */
package cn.telmedex.user.util;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel;

import java.util.HashMap;
import java.util.Map;

/**
 * 二维码工具
 */

public class QrCodeUtils {

    //创建二维码
    public static Bitmap createQrCode(String content, int width, int height, Bitmap bitmap) {
        try {
            if (content == null || "".equals(content)) {
                return null;
            }
            //配置参数
            Map<EncodeHintType, Object> hints=new HashMap<>();
            hints.put(EncodeHintType.CHARACTER_SET, "utf-8");
            hints.put(EncodeHintType.ERROR_CORRECTION, ErrorCorrectionLevel.H);

            BitMatrix matrix = new QRCodeWriter().encode(content, BarcodeFormat.QR_CODE, width, height,
                    hints);

            // Cropping removes ZXing's quiet zone, so the bitmap comes out smaller than requested.
            // A 300x300 request for a 21-module code scales each module by 10 and places a 210x210
            // code, and cropMatrix then returns 211x211.
            matrix=cropMatrix(matrix);
            int matrixWidth=matrix.getWidth();
            int matrixHeight=matrix.getHeight();

            // Pixels are stored row by row at index y * width + x, which matches the stride passed
            // to setPixels. Set bits become opaque black and clear bits opaque white.
            int[] pixels = new int[matrixWidth * matrixHeight];
            for (int y = 0; y < matrixHeight; y++) {
                for (int x = 0; x < matrixWidth; x++) {
                    if (matrix.get(x, y)) {
                        pixels[y * matrixWidth + x] = 0xff000000;
                    } else {
                        pixels[y * matrixWidth + x] = 0xffffffff;
                    }
                }
            }

            Bitmap qrCodeBitmap = Bitmap.createBitmap(matrixWidth, matrixHeight, Bitmap.Config.ARGB_8888);
            qrCodeBitmap.setPixels(pixels, 0, matrixWidth, 0, 0, matrixWidth, matrixHeight);

            if (bitmap != null) {
                qrCodeBitmap = overlayLogo(qrCodeBitmap, bitmap);
            }
            return qrCodeBitmap;
        } catch (WriterException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * 创建渐变的二维码
     *
     * @param content       二维码数据字符串
     * @param width         二维码的宽度
     * @param height        二维码的高度
     * @param startRgb      起始颜色的RGB
     * @param endRgb        结束颜色的RGB(建议两个颜色是一个色系的)
     * @param logoBitmap    中间的logo
     * @return 生成二维码图片
     */
    public static Bitmap createGradientQrCode(String content, int width, int height, int[] startRgb, int[] endRgb, Bitmap logoBitmap) {
        try {
            if (content == null || "".equals(content)) {
                return null;
            }
            // Each colour must have exactly three components (red, green, blue); any other length
            // returns null.
            if (startRgb.length != 3 || endRgb.length != 3) {
                return null;
            }
            //配置参数
            Map<EncodeHintType, Object> hints=new HashMap<>();
            hints.put(EncodeHintType.CHARACTER_SET, "utf-8");
            hints.put(EncodeHintType.ERROR_CORRECTION, ErrorCorrectionLevel.H);

            BitMatrix matrix = new QRCodeWriter().encode(content, BarcodeFormat.QR_CODE, width, height,
                    hints);

            matrix=cropMatrix(matrix);
            int matrixWidth=matrix.getWidth();
            int matrixHeight=matrix.getHeight();

            int[] pixels = new int[matrixWidth * matrixHeight];
            for (int y = 0; y < matrixHeight; y++) {
                for (int x = 0; x < matrixWidth; x++) {
                    if (matrix.get(x, y)) {
                        // Each channel is start - (start - end) / diagonal * (distance from (0,0)
                        // + 1), where diagonal = sqrt(w² + h²). For red 255 to 0 on a 211x211
                        // matrix the diagonal is ≈ 298.4. So (0,0) gets 254, and (210,210), at
                        // distance ≈ 297.0, truncates to 0.
                        int qrRed = (int) (startRgb[0] - (((float) startRgb[0] - endRgb[0]) / Math.sqrt(((double) matrixHeight * matrixHeight) + ((double) matrixWidth * matrixWidth))) * (Math.sqrt((double) x * x + (double) y * y) + 1));
                        int qrGreen = (int) (startRgb[1] - (((float) startRgb[1] - endRgb[1]) / Math.sqrt(((double) matrixHeight * matrixHeight) + ((double) matrixWidth * matrixWidth))) * (Math.sqrt((double) x * x + (double) y * y) + 1));
                        int qrBlue = (int) (startRgb[2] - (((float) startRgb[2] - endRgb[2]) / Math.sqrt(((double) matrixHeight * matrixHeight) + ((double) matrixWidth * matrixWidth))) * (Math.sqrt((double) x * x + (double) y * y) + 1));
                        pixels[y * matrixWidth + x] = matrix.get(x, y) ? Color.argb(255, qrRed, qrGreen, qrBlue) : 0x00ffffff;
                    } else {
                        // 设置二维码背景颜色
                        pixels[y * matrixWidth + x] = 0xffffffff;
                    }
                }
            }

            Bitmap qrCodeBitmap = Bitmap.createBitmap(matrixWidth, matrixHeight, Bitmap.Config.ARGB_8888);
            qrCodeBitmap.setPixels(pixels, 0, matrixWidth, 0, 0, matrixWidth, matrixHeight);

            if (logoBitmap != null) {
                qrCodeBitmap = overlayLogo(qrCodeBitmap, logoBitmap);
            }
            return qrCodeBitmap;
        } catch (WriterException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * 按二维码图形裁剪
     *
     * @param matrix   位图矩阵对象
     * @return 裁剪后的位图矩阵对象
     */
    private static BitMatrix cropMatrix(BitMatrix matrix){
        // getEnclosingRectangle gives left, top, width and height of the set bits. The new matrix
        // is width + 1 by height + 1, so it also copies the column to the right of that rectangle
        // and the row below it.
        int[] rect=matrix.getEnclosingRectangle();
        int x1=rect[2]+1;
        int y1=rect[3]+1;
        BitMatrix new_matrix=new BitMatrix(x1,y1);
        new_matrix.clear();
        for (int y = 0; y < y1; y++) {
            for (int x = 0; x < x1; x++) {
                if (matrix.get(rect[0]+x,rect[1]+y))
                    new_matrix.set(x,y);
            }
        }
        return new_matrix;
    }

    /**
     * 在二维码中间添加Logo图案
     */
    private static Bitmap overlayLogo(Bitmap src, Bitmap logo) {
        if (src==null)
            return null;
        if (logo==null)
            return src;

        //获取图片的宽高（二维码）
        int sWidth = src.getWidth();
        int sHeight = src.getHeight();
        //获取图片的宽高（logo）
        int lWidth = logo.getWidth();
        int lHeight = logo.getHeight();
        // A zero-sized code gives null; a zero-sized logo leaves the code as it is.
        if (sWidth == 0 || sHeight == 0 || lWidth == 0 || lHeight == 0) {
            if (sWidth==0 || sHeight==0) {
                return null;
            }else
                return src;
        }
        //计算缩放比例
        float scaleSize = 1.0f * sWidth / 5 / lWidth;
        // The logo is drawn onto a new bitmap, so src itself is not changed.
        Bitmap bitmap = Bitmap.createBitmap(sWidth, sHeight, Bitmap.Config.ARGB_8888);
        try {
            Canvas canvas = new Canvas(bitmap);
            canvas.drawBitmap(src, 0, 0, null);
            // Scaling by sWidth / 5 / lWidth makes the logo a fifth of the code's width while
            // keeping its aspect ratio. For example, a 100x50 logo on a 211-pixel code scales by
            // 0.422, to about 42x21.
            canvas.scale(scaleSize, scaleSize, sWidth / 2, sHeight / 2);
            // The canvas is scaled about its centre, so a logo drawn at its unscaled centred spot
            // stays centred. With sWidth 211 and lWidth 100 it starts at x 55, and its middle at
            // 105 maps back to 105.
            canvas.drawBitmap(logo, (sWidth - lWidth) / 2, (sHeight - lHeight) / 2, null);
            canvas.save(Canvas.ALL_SAVE_FLAG);
            canvas.restore();
            return bitmap;
        } catch (Exception e) {
            // Any drawing failure returns null.
            bitmap = null;
            e.getStackTrace();
        }
        return bitmap;
    }
}
