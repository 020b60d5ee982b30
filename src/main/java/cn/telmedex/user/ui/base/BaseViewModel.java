package cn.telmedex.user.ui.base;

import android.app.Application;
import android.arch.lifecycle.AndroidViewModel;
import android.arch.lifecycle.LiveData;
import android.arch.lifecycle.k;
import android.support.annotation.NonNull;

import cn.telmedex.user.util.ErrorHandler;

import io.reactivex.ab;
import io.reactivex.b.b;
import io.reactivex.b.c;
import io.reactivex.e.g;

/**
 * Holds one live value of type T and reports request progress to an IBaseView or an
 * OnRequestDataListener; both are optional.
 */
public class BaseViewModel<T> extends AndroidViewModel {
    private k<T> liveData;
    protected IBaseView baseView;
    protected OnRequestDataListener onRequestDataListener;

    protected b compositeDisposable;

    public BaseViewModel(@NonNull Application application) {
        super(application);
        liveData = new k<>();
        compositeDisposable = new b();
    }

    public LiveData<T> getLiveData() {
        return liveData;
    }

    public void setValue(T value) {
        liveData.setValue(value);
    }

    public void setBaseView(IBaseView baseView) {
        this.baseView = baseView;
    }

    /**
     * Sends loading and error events to baseView; every callback checks for null, so it works
     * without a view. Only retryable errors show the network error state.
     */
    public <E> ab<E> compose(ab<E> observable) {
        return observable.h((g<c>) disposable -> {
                    if (baseView != null) {
                        baseView.onShowLoading();
                    }
                }
        ).f((g<Throwable>) throwable -> {
            if (ErrorHandler.isRetryable(throwable) && baseView != null) {
                        baseView.onShowNetError();
                    }
                }
        ).e(() -> {
                    if (baseView != null) {
                        baseView.onHideLoading();
                    }
                }
        );
    }

    /**
     * Like compose, but reports to onRequestDataListener and passes on every error, not just
     * retryable ones.
     */
    public <E> ab<E> showRequestLoading(ab<E> observable) {
        return observable
                .h((g<c>) disposable -> {
                    if (onRequestDataListener != null)
                        onRequestDataListener.onRequestStart();
                })
                .f((g<Throwable>) throwable -> {
                    if (onRequestDataListener != null)
                        onRequestDataListener.onRequestError(throwable);
                })
                .e(() -> {
                    if (onRequestDataListener != null)
                        onRequestDataListener.onRequestComplete();
                });
    }

    /**
     * For requests not wrapped by showRequestLoading; does nothing without a listener.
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
        compositeDisposable.c();
    }
}
