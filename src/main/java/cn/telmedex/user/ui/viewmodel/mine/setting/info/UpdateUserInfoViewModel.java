/*
 * Updates single user-profile fields (head image, site and sex), each as its own request wrapped
 * in showRequestLoading. Every success publishes the same value, true. An observer therefore
 * learns that an update finished but not which one, and the value alone cannot tell them apart.
 * Subscriptions are kept in compositeDisposable and failures go to ErrorHandler.handleError.
 */
package cn.telmedex.user.ui.viewmodel.mine.setting.info;

import android.app.Application;
import android.support.annotation.NonNull;

import cn.telmedex.user.ui.mine.user.update.UserUpdateDataSource;
import cn.telmedex.user.ui.mine.user.update.UserUpdateDataSourceImpl;
import cn.telmedex.user.ui.base.BaseViewModel;
import cn.telmedex.user.util.ErrorHandler;

import io.reactivex.disposables.Disposable;

public class UpdateUserInfoViewModel extends BaseViewModel<Boolean> {

    private UserUpdateDataSource userInfoRepository;


    public UpdateUserInfoViewModel(@NonNull Application application) {
        super(application);
        userInfoRepository = new UserUpdateDataSourceImpl();
    }


    /**
     * The response object is ignored, so the observer never sees the stored head value.
     */
    private void onHeadImageUpdated(Object o) throws Exception {
        setValue(true);
    }


    /**
     * 更新头像
     *
     * @param head
     */
    public void updateHeadImage(String head) {
        // head is a string forwarded to updateUserHead as is; no check on it happens here.
        Disposable disposable = showRequestLoading(userInfoRepository
                .updateUserHead(head))
                .subscribe(this::onHeadImageUpdated, ErrorHandler::handleError);
        compositeDisposable.add(disposable);
    }


    /**
     * 更新地区
     *
     * @param site
     */
    public void updateSite(String site) {
        Disposable disposable = showRequestLoading(userInfoRepository
                .updateSite(site))
                .subscribe(this::onSiteUpdated, ErrorHandler::handleError);
        compositeDisposable.add(disposable);

    }

    private void onSiteUpdated(Object o) throws Exception {
        setValue(true);
    }


    /**
     * 更新性别
     *
     * @param sex
     */
    public void updateGender(int sex) {
        // sex is an int passed straight to updateUserSex, with no range check in this method.
        Disposable disposable = showRequestLoading(userInfoRepository
                .updateUserSex(sex))
                .subscribe(this::onGenderUpdated, ErrorHandler::handleError);
        compositeDisposable.add(disposable);
    }

    /**
     * As with the other two updates, only true is published, so a sex change looks identical to a
     * site or head change.
     */
    private void onGenderUpdated(Object o) throws Exception {
        setValue(true);
    }
}
