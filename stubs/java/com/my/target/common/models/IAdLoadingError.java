// Stand-in for myTarget: IAdLoadingError, and the no-fill answer that every stand-in load gives.
package com.my.target.common.models;

import android.os.Handler;
import android.os.Looper;

import java.util.function.Consumer;

public interface IAdLoadingError {
    int getCode();

    String getMessage();

    /** Answers a load with no fill on the main thread, as the network does. */
    static void postNoFill(Consumer<IAdLoadingError> onNoAd) {
        IAdLoadingError noFill = new IAdLoadingError() {
            @Override
            public int getCode() {
                return 1000;
            }

            @Override
            public String getMessage() {
                return "No ad";
            }
        };
        new Handler(Looper.getMainLooper()).post(() -> onNoAd.accept(noFill));
    }
}
