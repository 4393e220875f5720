/*
 * Gives Observer empty onError and onComplete, so subclasses need only onSubscribe and onNext;
 * errors are ignored.
 */
package app.rx;

import io.reactivex.rxjava3.annotations.NonNull;
import io.reactivex.rxjava3.core.Observer;

public abstract class SimpleRxObserver<T> implements Observer<T> {
    @Override
    public void onError(@NonNull Throwable e) {

    }

    @Override
    public void onComplete() {

    }
}
