// Stand-in for MagicIndicator (net.lucode.hackware.magicindicator): where one title sits.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.model;

public class PositionData {
    public int mLeft;
    public int mRight;

    public int horizontalCenter() {
        return mLeft + (mRight - mLeft) / 2;
    }
}
