/*
 * Declares loading product evaluations from a caller-built parameter map.
 */
package cn.telmedex.user.ui.shop.product.evaluate;

import cn.telmedex.user.ui.entity.shop.product.evaluate.EvaluateEntity;

import io.reactivex.Observable;

import java.util.Map;

public interface EvaluateModel {

    Observable<EvaluateEntity> getEvaluateList(Map<String, Object> params);
}
