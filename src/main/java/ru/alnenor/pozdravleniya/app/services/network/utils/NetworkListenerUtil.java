/*
 * Relays "network is back" signals through one process-wide PublishSubject to at most one
 * registered listener at a time. Each registration disposes the previous subscription and
 * subscribes the new listener on the Android main thread. Emitters push any Boolean into
 * getNetworkSubject().
 */
package ru.alnenor.pozdravleniya.app.services.network.utils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.subjects.PublishSubject;

public final class NetworkListenerUtil {

    /**
     * A PublishSubject delivers only values emitted after subscription, so a signal sent while no
     * listener is registered is lost.
     */
    private static final PublishSubject<Boolean> subject = PublishSubject.create();
    /**
     * Holds the last subscription handed out; it also stays in the composite until it is replaced.
     */
    private static Disposable disposable;

    private final static CompositeDisposable compositeDisposable = new CompositeDisposable();

    /**
     * A null listener still subscribes, but each emission is then ignored.
     */
    public static void onNetworkDisappears(final NetworkInterruptListener networkCameListener) {

        // remove takes the previous subscription out of the composite and disposes it.
        deleteNetworkDisposable(getNetworkDisposable());

        setNetworkDisposable(getNetworkSubject()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableObserver<Boolean>() {
                    // The emitted Boolean is not inspected; any onNext triggers the listener.
                    @Override
                    public void onNext(Boolean aBoolean) {
                        if (networkCameListener != null) {
                            networkCameListener.next();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                    }

                    @Override
                    public void onComplete() {
                    }
                }));

        addNetworkDisposable(getNetworkDisposable());
    }

    public static PublishSubject<Boolean> getNetworkSubject() {
        return subject;
    }

    private static void setNetworkDisposable(Disposable disp) {
        disposable = disp;
    }

    public static void deleteNetworkDisposable(Disposable disp) {
        if (compositeDisposable != null && disp != null) {
            compositeDisposable.remove(disp);
        }
    }

    public static Disposable getNetworkDisposable() {
        return disposable;
    }

    private static void addNetworkDisposable(Disposable disp) {
        if (compositeDisposable != null && disp != null) {
            compositeDisposable.add(disp);
        }
    }

    public interface NetworkInterruptListener {
        void next();
    }
}
