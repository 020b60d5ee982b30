package cn.telmedex.user.ui.mine.user.update;

import io.reactivex.ab;

/**
 * Each profile field is updated by its own single-value request.
 */
public interface UserUpdateDataSource {
    ab<Object> updateUserHead2(String head);

    ab<Object> updateUserSex2(int sex);

    ab<Object> updateSite2(String site);

}
