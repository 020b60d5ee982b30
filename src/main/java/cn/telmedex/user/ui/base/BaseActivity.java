/*
 * Base class for the app's data-bound activities. onCreate sets up a swipe-back helper, makes the
 * status bar translucent and binds the layout given by attachLayoutId. It then calls initView with
 * the binding and initData with the saved state, in that order. Subclasses use initToolbar and the
 * right-menu helpers from those hooks, after the content view exists. View models made by
 * initViewModel report request start, error and end back here, which shows and hides one shared
 * LoadingDialog. onDestroy releases that dialog and the subscriptions passed to addDisposable.
 */
package cn.telmedex.user.ui.base;

import android.arch.lifecycle.ViewModelProvider;
import android.content.pm.PackageManager;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.bingoogolapple.swipebacklayout.BGASwipeBackHelper;
import cn.telmedex.user.R;
import cn.telmedex.user.dialog.LoadingDialog;
import cn.telmedex.user.listener.LoadStatusListener;
import cn.telmedex.user.util.AppPrefs;
import cn.telmedex.user.util.PermissionUtils;
import cn.telmedex.user.widget.SearchToolbar;
import cn.telmedex.user.widget.StateLayout;

import io.reactivex.disposables.Disposable;

public abstract class BaseActivity extends AppCompatActivity
        implements BGASwipeBackHelper.Delegate,
        BaseViewModel.OnRequestDataListener {
    /**
     * Created in onCreate before any other step; back presses and completed swipes both go through
     * it.
     */
    private BGASwipeBackHelper swipeBackHelper;
    private long clickTime = 0;
    private LoadingDialog loadingDialog;
    private io.reactivex.disposables.CompositeDisposable compositeDisposable;

    protected abstract int attachLayoutId();

    protected abstract void initView(ViewDataBinding viewDataBinding);

    protected abstract void initData(Bundle saveInstanceState);

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // Runs before super.onCreate, so the helper is in place before the rest of creation.
        initSwipeBackFinish();
        super.onCreate(savedInstanceState);
        com.jaeger.library.StatusBarUtil.setTranslucentForImageViewInFragment(this, null);
        // setContentView installs the layout and also returns its binding. initView gets that
        // binding, and initData runs after it, so data loading can rely on the views set up there.
        final ViewDataBinding viewDataBinding = DataBindingUtil.setContentView(this, attachLayoutId());
        initView(viewDataBinding);
        initData(savedInstanceState);
    }

    /**
     * The layout must contain view_status_bar and, unless toolbar is a SearchToolbar,
     * tv_toolbar_title. If either is missing, findViewById returns null and the later call throws
     * NullPointerException. The toolbar's own title is blanked so that only the separate title
     * TextView shows text. The navigation icon finishes the activity.
     */
    public void initToolbar(Toolbar toolbar, String title) {
        setStatusBar();
        if (!(toolbar instanceof SearchToolbar)) {
            TextView titleTv = (TextView) findViewById(R.id.tv_toolbar_title);
            titleTv.setText(title);
        }
        toolbar.setTitle("");
        toolbar.setTitleTextColor(getResources().getColor(R.color.white));
        setSupportActionBar(toolbar);
        getSupportActionBar().setHomeButtonEnabled(true); //设置返回键可用
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        toolbar.setNavigationOnClickListener(v -> finish());
    }

    protected void updateToolbarText(String title) {
        ((TextView)findViewById(R.id.tv_toolbar_title)).setText(title);
    }

    /**
     * Makes the right-hand menu TextView visible before setting its text.
     * setToolbarRightClickListener only attaches a listener and leaves visibility unchanged.
     */
    public void setToolbarRightMenuText(String text) {
        TextView rightMenu = (TextView) findViewById(R.id.tv_toolbar_right_menu);
        rightMenu.setVisibility(View.VISIBLE);
        rightMenu.setText(text);
    }

    public void setToolbarRightClickListener(View.OnClickListener listener) {
        TextView rightMenu = (TextView) findViewById(R.id.tv_toolbar_right_menu);
        rightMenu.setOnClickListener(listener);
    }

    /**
     * create is called on the factory directly, so each call builds a new instance instead of one
     * kept by the activity's ViewModelStore. This activity is registered as the listener, which
     * lets showRequestLoading in the view model drive the loading dialog here.
     */
    protected <T extends BaseViewModel> T initViewModel(Class<T> cls) {
        T t = ViewModelProvider.AndroidViewModelFactory.getInstance(this.getApplication()).create(cls);
        t.setOnRequestDataListener(this);
        return t;
    }


    /**
     * The container is created on first use and handed to dispose() in onDestroy.
     */
    protected void addDisposable(Disposable subscription) {
        if (compositeDisposable == null) {
            compositeDisposable = new io.reactivex.disposables.CompositeDisposable();
        }
        compositeDisposable.add(subscription);
    }

    /**
     * Gives the placeholder status-bar view full width and the height returned by AppPrefs. The
     * LinearLayout params assume its parent is a LinearLayout.
     */
    private void setStatusBar() {
        View statusBar = findViewById(R.id.view_status_bar);
        int statusBarHeight = AppPrefs.getStatusBarHeight(this);
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                statusBarHeight);
        statusBar.setLayoutParams(layoutParams);
    }

    private void initSwipeBackFinish() {
        swipeBackHelper = new BGASwipeBackHelper(this, this);

        swipeBackHelper.setSwipeBackEnable(true);
        swipeBackHelper.setIsOnlyTrackingLeftEdge(true);
        swipeBackHelper.setIsWeChatStyle(true);
        swipeBackHelper.setShadowResId(R.drawable.bga_sbl_shadow);
        swipeBackHelper.setIsNeedShowShadow(true);
        swipeBackHelper.setIsShadowAlphaGradient(true);
        swipeBackHelper.setSwipeBackThreshold(0.3f);
        swipeBackHelper.setIsNavigationBarOverlap(false);
    }

    @Override
    public boolean isSupportSwipeBack() {
        return true;
    }

    @Override
    public void onSwipeBackLayoutSlide(float slideOffset) {

    }

    @Override
    public void onSwipeBackLayoutCancel() {

    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // granted stays true only if every result is PERMISSION_GRANTED. For example, [GRANTED,
        // DENIED] turns it false at the second entry, while an empty grantResults array leaves it
        // true.
        boolean granted = true;
        for (int result : grantResults) {
            if (result != PackageManager.PERMISSION_GRANTED) {
                granted = false;
                break;
            }
        }

        // Finds the first permission for which fromPermission returns a non-null type; the check
        // at the top of the loop stops after that match. If no permission maps to a type,
        // onPermissionCallback is not called.
        PermissionUtils.PermissionType permissionType = null;
        for (String permission : permissions) {
            if (permissionType != null) {
                break;
            }
            permissionType = PermissionUtils.PermissionType.fromPermission(permission);
        }

        if (permissionType != null) {
            onPermissionCallback(permissionType, granted);
        }
    }

    /**
     * Hook for subclasses. It gets one type per request and a single granted flag that covers all
     * results.
     */
    protected void onPermissionCallback(PermissionUtils.PermissionType permissionType, boolean granted) {

    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    public void finish() {
        super.finish();
    }

    @Override
    public void onSwipeBackLayoutExecuted() {
        swipeBackHelper.swipeBackward();
    }

    @Override
    public void onBackPressed() {
        // Back presses are ignored while a slide is in progress. Otherwise back goes through the
        // helper's backward() instead of the superclass handler.
        if (swipeBackHelper.isSliding()) {
            return;
        }
        swipeBackHelper.backward();
    }

    protected void showNetError(StateLayout stateLayout, LoadStatusListener listener) {
        stateLayout.showNetError();
        stateLayout.setOnRetryClickListener(listener);
    }

    @Override
    public void onRequestStart(){
        // The dialog is built once and reused, so repeated requests share one instance.
        if (loadingDialog == null){
            loadingDialog = new LoadingDialog(this);
        }
        loadingDialog.show();
    }

    @Override
    public void onRequestComplete() {
        // Dismisses only if the dialog is showing, so a completion without a prior start, or a
        // second completion, does nothing.
        if (loadingDialog!=null&&loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    @Override
    public void onRequestError(Throwable throwable) {

    }

    @Override
    protected void onDestroy() {
        // Before super.onDestroy, a showing dialog is dismissed and every added subscription is
        // disposed, so those subscriptions stop delivering to a destroyed activity.
        if (loadingDialog!=null&&loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
        if (compositeDisposable != null) {
            compositeDisposable.dispose();
        }
        super.onDestroy();
    }

}
