package cn.telmedex.user.ui.viewmodel.mine.setting.info;

import android.app.Application;
import android.support.annotation.NonNull;

import cn.telmedex.user.ui.mine.user.update.UserUpdateDataSource;
import cn.telmedex.user.ui.mine.user.update.UserUpdateDataSourceImpl;
import cn.telmedex.user.ui.base.BaseViewModel;
import cn.telmedex.user.util.ErrorHandler;

import io.reactivex.disposables.Disposable;

/**
 * All three updates post the same true value, so an observer cannot tell which field changed. It
 * only learns that the latest request succeeded.
 */
public class UpdateUserInfoViewModel extends BaseViewModel<Boolean> {

    private UserUpdateDataSource userInfoRepository;


    public UpdateUserInfoViewModel(@NonNull Application application) {
        super(application);
        userInfoRepository = new UserUpdateDataSourceImpl();
    }


    /**
     * The emitted result is ignored. A failure never posts false; errors go only to handleError.
     */
    private void onNicknameUpdated(Object o) throws Exception {
        setValue(true);
    }


    /**
     * 更新昵称
     *
     * @param nickname
     */
    public void updateNickname(String nickname) {
        Disposable disposable = showRequestLoading(userInfoRepository
                .updateUserHead2(nickname))
                .subscribe(this::onNicknameUpdated, ErrorHandler::handleError);
        compositeDisposable.add(disposable);
    }


    /**
     * 更新头像
     *
     * @param avatar
     */
    public void updateAvatar(String avatar) {
        Disposable disposable = showRequestLoading(userInfoRepository
                .updateSite2(avatar))
                .subscribe(this::onAvatarUpdated, ErrorHandler::handleError);
        compositeDisposable.add(disposable);

    }

    private void onAvatarUpdated(Object o) throws Exception {
        setValue(true);
    }


    /**
     * 更新性别
     *
     * @param sex
     */
    public void updateGender(int sex) {
        Disposable disposable = showRequestLoading(userInfoRepository
                .updateUserSex2(sex))
                .subscribe(this::onGenderUpdated, ErrorHandler::handleError);
        compositeDisposable.add(disposable);
    }

    private void onGenderUpdated(Object o) throws Exception {
        setValue(true);
    }
}
