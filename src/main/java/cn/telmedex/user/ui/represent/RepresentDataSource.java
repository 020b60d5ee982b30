package cn.telmedex.user.ui.represent;

import cn.telmedex.user.ui.entity.represent.RepresentEntity;

import io.reactivex.ab;

/**
 * Paged task list; page numbering follows what RepresentService expects.
 */
public interface RepresentDataSource {
    ab<RepresentEntity> getMyTask2(int page, int pageSize);
}
