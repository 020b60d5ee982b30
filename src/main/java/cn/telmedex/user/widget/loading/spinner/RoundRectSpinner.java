/*
 * Reuses DotSpinner's scales and alphas arrays and its animators, but draws short rounded bars
 * pointing outward in place of dots. Twelve bars are drawn and indexed mod 8 into the eight
 * animated slots. The angle still steps by 45°, so bars 8–11 land on the positions of bars 0–3.
 */
package cn.telmedex.user.widget.loading.spinner;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;

import cn.telmedex.user.WumApplication;
import cn.telmedex.user.util.DensityUtil;

public class RoundRectSpinner extends DotSpinner {

    @Override
    public void draw(Canvas canvas, Paint paint) {
        float circleRadius = getWidth() / 10;

        for (int circleCount = 0; circleCount < 12; ++circleCount) {
            canvas.save();
            // The orbit radius is width/2.5 minus the bar half-length, so a width of 100 gives 40
            // − 10 = 30.
            Point point = calculatePoint(getWidth(), getHeight(),
                    getWidth() / 2.5f - circleRadius, Math.PI * circleCount / 4.0D);
            canvas.translate(point.x, point.y);
            canvas.scale(scales[circleCount % 8], scales[circleCount % 8]);
            // Rotating by the same 45° step as the position angle lines each bar up along its
            // radius.
            canvas.rotate(circleCount * 45);
            paint.setAlpha(alphas[circleCount % 8]);
            // The bar runs from −r to 1.5r along its own axis and is 3 dp thick. That makes the
            // outer end longer than the inner end, with a 5 px corner radius.
            canvas.drawRoundRect(new RectF(-circleRadius,
                            -DensityUtil.dpToPx(WumApplication.getAppContext(), 1.5f),
                            circleRadius * 1.5f,
                            DensityUtil.dpToPx(WumApplication.getAppContext(), 1.5f)), 5f, 5f,
                    paint);
            canvas.restore();
        }
    }
}
