/*
 * Declares three calls on one represent record: fetching its RepresentDetailEntity by id,
 * performing a task from a key-value body, and cancelling a task by id.
 */
package cn.telmedex.user.ui.represent.detail;

import cn.telmedex.user.ui.entity.represent.detail.RepresentDetailEntity;

import io.reactivex.Observable;

import java.util.Map;

public interface RepresentDetailApi {

    Observable<RepresentDetailEntity> getRepresentDetail(long id);

    Observable<Object> performTask(Map<String, Object> performTaskBody);

    Observable<Object> cancelTask(long id);

}
