/*
 * Declares the category screen's data source: the menu of categories, and the content list for one
 * category id.
 */
package cn.telmedex.user.ui.shop.classify;

import cn.telmedex.user.ui.entity.shop.classify.content.ClassifyContentEntity;
import cn.telmedex.user.ui.entity.shop.classify.menu.ClassifyMenuEntity;

import io.reactivex.Observable;

import java.util.List;

public interface ClassifyModel {

    Observable<List<ClassifyMenuEntity>> getClassifyMenus();
    Observable<List<ClassifyContentEntity>> getClassifyContents(long classifyId);
}
