/*
 * Shares one static Boolean subject as a signal bus and lets a single listener react to its
 * emissions on the Android main thread. Each onNetworkDisappears call removes the previous
 * subscription from the composite, which in RxJava also disposes it, and then subscribes the new
 * listener. Only the latest listener is therefore notified.
 */
package ru.alnenor.pozdravleniya.app.core.services.network.utils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.subjects.PublishSubject;

public final class NetworkListenerUtil {

    /**
     * Current subscription; it is null until the first onNetworkDisappears call, whose removal
     * step then does nothing thanks to the null check.
     */
    private static Disposable disposable;

    private static final PublishSubject<Boolean> subject = PublishSubject.create();
    private static final CompositeDisposable compositeDisposable = new CompositeDisposable();

    public static PublishSubject<Boolean> getNetworkSubject() {
        return subject;
    }

    public static Disposable getNetworkDisposable() {
        return disposable;
    }

    private static void setNetworkDisposable(Disposable val) {
        disposable = val;
    }

    private static void addNetworkDisposable(Disposable val) {
        if (compositeDisposable != null && val != null) {
            compositeDisposable.add(val);
        }
    }

    public static void deleteNetworkDisposable(Disposable val) {
        if (compositeDisposable != null && val != null) {
            compositeDisposable.remove(val);
        }
    }

    public static void onNetworkDisappears(NetworkInterruptListener listener) {
        deleteNetworkDisposable(getNetworkDisposable());
        setNetworkDisposable(getNetworkSubject()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableObserver<Boolean>() {
                    @Override
                    public void onNext(Boolean aBoolean) {
                        // Any emitted value, true or false, fires next(). Because this is a
                        // PublishSubject, values sent before subscribing are lost.
                        if (listener != null) listener.next();
                    }

                    @Override
                    public void onError(Throwable e) {}

                    @Override
                    public void onComplete() {}
                }));
        addNetworkDisposable(getNetworkDisposable());
    }

    public interface NetworkInterruptListener {
        void next();
    }
}
