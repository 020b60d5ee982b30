/*
 * Fragment counterpart of BaseActivity. onCreateView inflates the layout given by attachLayoutId,
 * stores its root and hands the binding to initView; initData waits until onActivityCreated. The
 * toolbar helpers read the stored root and install the toolbar on the host activity, which must be
 * a BaseActivity. View models from initViewModel report requests back here to show or hide a
 * lazily built LoadingDialog. onDestroy dismisses that dialog and disposes the subscriptions added
 * with addDisposable.
 */
package cn.telmedex.user.ui.base;

import android.arch.lifecycle.ViewModelProvider;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.telmedex.user.R;
import cn.telmedex.user.WumApplication;
import cn.telmedex.user.dialog.LoadingDialog;
import cn.telmedex.user.listener.LoadStatusListener;
import cn.telmedex.user.util.AppPrefs;
import cn.telmedex.user.widget.SearchToolbar;
import cn.telmedex.user.widget.StateLayout;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

public abstract class BaseFragment extends Fragment implements BaseViewModel.OnRequestDataListener {
    private CompositeDisposable compositeDisposable;
    protected abstract void initView(ViewDataBinding viewDataBinding);

    protected abstract void initData(Bundle saveInstanceState);

    protected abstract int attachLayoutId();

    /**
     * Root of the inflated binding, set in onCreateView. initToolbar and setStatusBar read it, so
     * they must not run before onCreateView.
     */
    private View view;
    private long clickTime = 0;
    private LoadingDialog loadingDialog;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToParent is false because the fragment manager adds the returned view to the
        // container itself.
        ViewDataBinding viewDataBinding = DataBindingUtil.inflate(inflater, attachLayoutId(), container, false);
        view = viewDataBinding.getRoot();
        initView(viewDataBinding);
        return view;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Calling initData here instead of in onCreateView means the host activity is attached and
        // created when subclasses load data.
        initData(savedInstanceState);
    }


    /**
     * Unlike the activity version, this turns the home/up button off, though the navigation
     * listener still finishes the host. The cast throws ClassCastException if the host is not a
     * BaseActivity.
     */
    public void initToolbar(Toolbar toolbar,String title) {
        setStatusBar();
        if (!(toolbar instanceof SearchToolbar)) {
            TextView titleTv = (TextView) view.findViewById(R.id.tv_toolbar_title);
            titleTv.setText(title);
        }

        BaseActivity baseActivity = (BaseActivity) getActivity();
        toolbar.setTitle("");
        toolbar.setTitleTextColor(getResources().getColor(R.color.white));
        baseActivity.setSupportActionBar(toolbar);
        baseActivity.getSupportActionBar().setHomeButtonEnabled(false); //设置返回键不可用
        baseActivity.getSupportActionBar().setDisplayHomeAsUpEnabled(false);
        toolbar.setNavigationOnClickListener(v -> baseActivity.finish());
    }

    public <T extends BaseViewModel> T initViewModel(Class<T> cls) {
        // Takes the application from WumApplication instead of from the host activity. As in the
        // activity version, each call builds a fresh instance, with this fragment as listener.
        T t = ViewModelProvider.AndroidViewModelFactory.getInstance(WumApplication.getInstance()).create(cls);
        t.setOnRequestDataListener(this);
        return t;
    }

    private void setStatusBar() {
        View statusBar = view.findViewById(R.id.view_status_bar);
        int statusBarHeight = AppPrefs.getStatusBarHeight(getContext());
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                statusBarHeight);
        statusBar.setLayoutParams(layoutParams);
    }

    protected void addDisposable(Disposable subscription) {
        if (compositeDisposable == null) {
            compositeDisposable = new CompositeDisposable();
        }
        compositeDisposable.add(subscription);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // getView() is null before onCreateView, so the visibility change applies only while a
        // view exists. A hint set earlier is not replayed when the view is created later.
        if (isVisibleToUser) {
            if (getView() != null )
                getView().setVisibility(View.VISIBLE);
        } else {
            if (getView() != null )
                getView().setVisibility(View.GONE);
        }

    }


    protected void showNetError(StateLayout stateLayout, LoadStatusListener listener) {
        stateLayout.showNetError();
        stateLayout.setOnRetryClickListener(listener);
    }

    @Override
    public void onRequestStart(){
        if (loadingDialog== null) {
            loadingDialog = new LoadingDialog(getActivity());
        }
        loadingDialog.show();
    }

    @Override
    public void onRequestComplete() {
        if (loadingDialog!=null&&loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    @Override
    public void onRequestError(Throwable throwable) {

    }

    @Override
    public void startActivityForResult(Intent intent, int requestCode, @Nullable Bundle options) {
        // Drops any call that comes within 500 ms of the last accepted one. For example, with
        // calls at 1000, 1300 and 1501 ms, the first and third start and the second is silently
        // ignored. Because clickTime starts at 0, the first call passes.
        long currentTime = System.currentTimeMillis();
        if (currentTime - clickTime > 500) {
            clickTime = currentTime;
            super.startActivityForResult(intent, requestCode, options);
        }
    }

    @Override
    public void onDestroy() {
        // Cleanup runs in the same order as in the activity: dialog, then subscriptions, then
        // super.
        if (loadingDialog!=null&&loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
        if (compositeDisposable != null) {
            compositeDisposable.dispose();
        }
        super.onDestroy();
    }
}
