/*
 * Declares two profit calls: a totals map with untyped values, and ProfitEntity data chosen by
 * page size and a search string.
 */
package cn.telmedex.user.ui.team.profit;

import cn.telmedex.user.ui.entity.mine.team.profit.ProfitEntity;

import io.reactivex.Observable;

import java.util.Map;

public interface TeamProfitApi {

    Observable<Map<String, Object>> getProfitTotal();

    Observable<ProfitEntity> getProfitData(int pageSize, String searchValue);

}
