/*
 * Fetches user info, taking no arguments, as an Observable of UserEntity.
 */
package cn.telmedex.user.ui.mine.user;

import cn.telmedex.user.ui.entity.mine.user.UserEntity;

import io.reactivex.Observable;

public interface UserInfoDataSource {
    Observable<UserEntity> getUserInfo();
}
