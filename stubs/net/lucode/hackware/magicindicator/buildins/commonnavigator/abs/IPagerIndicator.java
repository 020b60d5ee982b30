// Stand-in for MagicIndicator (net.lucode.hackware.magicindicator): the mark under the selected title.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.abs;

import java.util.List;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.model.PositionData;

public interface IPagerIndicator {

    void onPageSelected(int position);

    /**
     * Gives the left and right edge of every title, in the indicator's own coordinates.
     */
    void onPositionDataProvide(List<PositionData> dataList);
}
