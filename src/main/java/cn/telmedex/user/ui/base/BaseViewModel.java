/*
 * Base view model that holds one LiveData value and a CompositeDisposable, which onCleared
 * disposes. Two wrappers attach request side effects to an Observable. compose reports to an
 * IBaseView, and showRequestLoading reports to an OnRequestDataListener, which BaseActivity and
 * BaseFragment set when they create the model.
 */
package cn.telmedex.user.ui.base;

import android.app.Application;
import android.arch.lifecycle.AndroidViewModel;
import android.arch.lifecycle.LiveData;
import android.arch.lifecycle.MutableLiveData;
import android.support.annotation.NonNull;

import cn.telmedex.user.util.ErrorHandler;

import io.reactivex.Observable;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

public class BaseViewModel<T> extends AndroidViewModel {
    private MutableLiveData<T> liveData;
    protected IBaseView baseView;
    protected OnRequestDataListener onRequestDataListener;

    protected CompositeDisposable compositeDisposable;

    public BaseViewModel(@NonNull Application application) {
        super(application);
        liveData = new MutableLiveData<>();
        compositeDisposable = new CompositeDisposable();
    }

    public LiveData<T> getLiveData() {
        return liveData;
    }

    /**
     * MutableLiveData.setValue must be called on the main thread.
     */
    public void setValue(T value) {
        liveData.setValue(value);
    }

    public void setBaseView(IBaseView baseView) {
        this.baseView = baseView;
    }

    /**
     * Shows loading on subscribe and hides it on completion or error. The net-error view appears
     * only when ErrorHandler.isRetryable accepts the throwable. Each step does nothing while
     * baseView is null.
     */
    public <E> Observable<E> compose(Observable<E> observable) {
        return observable.doOnSubscribe(disposable -> {
                    if (baseView != null) {
                        baseView.onShowLoading();
                    }
                }
        ).doOnError(throwable -> {
            if (ErrorHandler.isRetryable(throwable) && baseView != null) {
                        baseView.onShowNetError();
                    }
                }
        ).doOnTerminate(() -> {
                    if (baseView != null) {
                        baseView.onHideLoading();
                    }
                }
        );
    }

    /**
     * Maps subscribe, error and termination to onRequestStart, onRequestError and
     * onRequestComplete. With the base activity or fragment as listener, the loading dialog opens
     * on subscribe. It is dismissed after either outcome, because doOnTerminate runs on both
     * completion and error.
     */
    public <E> Observable<E> showRequestLoading(Observable<E> observable) {
        return observable
                .doOnSubscribe(disposable -> {
                    if (onRequestDataListener != null)
                        onRequestDataListener.onRequestStart();
                })
                .doOnError(throwable -> {
                    if (onRequestDataListener != null)
                        onRequestDataListener.onRequestError(throwable);
                })
                .doOnTerminate(() -> {
                    if (onRequestDataListener != null)
                        onRequestDataListener.onRequestComplete();
                });
    }

    /**
     * Lets subclasses report an error or an end by hand for work that showRequestLoading does not
     * wrap.
     */
    protected void setOnError(Throwable throwable) {
        if (onRequestDataListener != null)
            onRequestDataListener.onRequestError(throwable);
    }

    protected void setOnTerminate() {
        if (onRequestDataListener != null)
            onRequestDataListener.onRequestComplete();
    }

    public interface OnRequestDataListener {
        void onRequestStart();
        void onRequestError(Throwable throwable);
        void onRequestComplete();
    }

    public void setOnRequestDataListener(OnRequestDataListener onRequestDataListener) {
        this.onRequestDataListener = onRequestDataListener;
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        compositeDisposable.dispose();
    }
}
