package cn.telmedex.user.ui.login;

import cn.telmedex.user.ui.entity.mine.user.UserEntity;

import io.reactivex.Observable;

import java.util.Map;

/**
 * Account calls for the login screens; each returns an Observable stream of the response.
 */
public interface AccountRepository {
    /**
     * 登录
     */
    Observable<Map<String, String>> login(Map<String, String> params);

    /**
     * 微信登录
     */
    Observable<Map<String, String>> weChatLogin(Map<String, Object> params);

    /**
     * 获取个人信息
     */
    Observable<UserEntity> getUserInfo();
}
