package cn.telmedex.user.ui.represent.task;

import cn.telmedex.user.ui.entity.represent.detail.RepresentDetailEntity;

import io.reactivex.ab;

import java.util.Map;

/**
 * Task screen calls keyed by a long id; getRepresentDetail repeats RepresentDetailApi's method.
 */
public interface RepresentTaskApi {

    ab<RepresentDetailEntity> getRepresentDetail(long id);

    ab<Object> collectRepresent(long id);

    ab<Object> cancelCollectRepresent(long id);

    ab<Object> startTask(long id);

    ab<Map<String, String>> getTaskShareUrl(long id);

}
