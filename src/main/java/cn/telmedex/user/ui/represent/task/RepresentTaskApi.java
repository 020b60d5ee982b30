/*
 * Declares the task-side calls on a represent record by id: load its detail, collect it or cancel
 * collecting it, start its task, and fetch share URLs as a string map.
 */
package cn.telmedex.user.ui.represent.task;

import cn.telmedex.user.ui.entity.represent.detail.RepresentDetailEntity;

import io.reactivex.Observable;

import java.util.Map;

public interface RepresentTaskApi {

    Observable<RepresentDetailEntity> getRepresentDetail(long id);

    Observable<Object> collectRepresent(long id);

    Observable<Object> cancelCollectRepresent(long id);

    Observable<Object> startTask(long id);

    Observable<Map<String, String>> getTaskShareUrl(long id);

}
