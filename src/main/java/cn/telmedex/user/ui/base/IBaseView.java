/*
 * Callbacks that BaseViewModel.compose uses for loading and network errors.
 */
package cn.telmedex.user.ui.base;

public interface IBaseView {
    void onShowLoading();
    void onShowNetError();
    void onHideLoading();
}
