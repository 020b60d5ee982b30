package cn.telmedex.user.ui.team.profit;

import cn.telmedex.user.ui.entity.mine.team.profit.ProfitEntity;

import io.reactivex.ab;

import java.util.Map;

/**
 * getProfitTotal returns an untyped map, so callers read its keys themselves.
 */
public interface TeamProfitApi {

    ab<Map<String, Object>> getProfitTotal();

    ab<ProfitEntity> getProfitData(int pageSize, String searchValue);

}
