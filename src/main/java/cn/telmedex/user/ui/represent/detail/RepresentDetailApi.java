package cn.telmedex.user.ui.represent.detail;

import cn.telmedex.user.ui.entity.represent.detail.RepresentDetailEntity;

import io.reactivex.ab;

import java.util.Map;

/**
 * Calls for the represent detail screen; getRepresentDetail here matches the method of the same
 * name in RepresentTaskApi.
 */
public interface RepresentDetailApi {

    ab<RepresentDetailEntity> getRepresentDetail(long id);

    ab<Object> performTask(Map<String, Object> performTaskBody);

    ab<Object> cancelTask(long id);

}
