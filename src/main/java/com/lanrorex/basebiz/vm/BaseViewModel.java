package com.lanrorex.basebiz.vm;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.disposables.Disposable;

/**
 * View model with one LiveData (mainData), a load state (idle, loading, error) and the
 * subscriptions it owns. The state is set before mainData is posted, so observers read the new
 * state.
 */
public class BaseViewModel<T> extends ViewModel {
    public static final int STATE_IDLE = 0;
    public static final int STATE_LOADING = 1;
    public static final int STATE_ERROR = 2;

    public final MutableLiveData<T> mainData = new MutableLiveData<>();
    /**
     * Volatile so that a state written on a background thread is seen by the main-thread observers
     * that postValue wakes.
     */
    public volatile int state = STATE_IDLE;
    private final CompositeDisposable disposables = new CompositeDisposable();

    public void doLoadData() {
    }

    public void setLoading() {
        state = STATE_LOADING;
    }

    public void setIdle(T data) {
        state = STATE_IDLE;
        // postValue delivers later on the main thread, so state is already set when observers run.
        // Quick successive posts may collapse into the last value.
        mainData.postValue(data);
    }

    public void setError(T data) {
        state = STATE_ERROR;
        mainData.postValue(data);
    }

    public boolean isLoading() {
        return state == STATE_LOADING;
    }

    public boolean isIdle() {
        return state == STATE_IDLE;
    }

    public boolean isError() {
        return state == STATE_ERROR;
    }

    public void addDisposable(Disposable disposable) {
        disposables.add(disposable);
    }

    public void dispose() {
        // clear() disposes every subscription but leaves the container usable, so addDisposable
        // still works after dispose().
        disposables.clear();
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        dispose();
    }
}
