package reactive.base.stream.core;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableSource;
import io.reactivex.rxjava3.core.Observer;

/**
 * An api request stream: an Observable that hands each subscriber to the request it wraps.
 */
public class ApiObservable<T> extends Observable<T> {

    private final ObservableSource<T> source;

    public ApiObservable(ObservableSource<T> source) {
        this.source = source;
    }

    @Override
    protected void subscribeActual(Observer<? super T> observer) {
        // Each subscriber subscribes straight to the wrapped source, and nothing is shared between
        // subscribers here.
        source.subscribe(observer);
    }
}
