/*
 * An immutable pair of ARGB colours that gives the colour at any point between them.
 * interpolateColor splits both colours into channels, blends each pair with channel, and packs the
 * results into one colour again.
 */
package cn.telmedex.user.util;

import android.graphics.Color;

/**
 * 两色之间的渐变色
 */
public class ColorGradient {

    private final int startColor;
    private final int endColor;

    public ColorGradient(int startColor, int endColor) {
        this.startColor = startColor;
        this.endColor = endColor;
    }

    /**
     * progress 0 gives startColor and 1 gives endColor; each ARGB channel moves linearly between.
     */
    public int interpolateColor(float progress) {
        return Color.argb(channel(Color.alpha(startColor), Color.alpha(endColor), progress),
                channel(Color.red(startColor), Color.red(endColor), progress),
                channel(Color.green(startColor), Color.green(endColor), progress),
                channel(Color.blue(startColor), Color.blue(endColor), progress));
    }

    private static int channel(int start, int end, float progress) {
        // The cast truncates: red going from 0 to 255 at progress 0.5 is 127.5, which gives 127.
        return (int) (start + (end - start) * progress);
    }
}
