/*
 * Single-field profile updates: head string, sex as int, and site string.
 */
package cn.telmedex.user.ui.mine.user.update;

import io.reactivex.Observable;

public interface UserUpdateDataSource {
    Observable<Object> updateUserHead(String head);

    Observable<Object> updateUserSex(int sex);

    Observable<Object> updateSite(String site);

}
