/*
 * Pages through tasks by page and pageSize, returning one RepresentEntity.
 */
package cn.telmedex.user.ui.represent;

import cn.telmedex.user.ui.entity.represent.RepresentEntity;

import io.reactivex.Observable;

public interface RepresentDataSource {
    Observable<RepresentEntity> getMyTask(int page, int pageSize);
}
