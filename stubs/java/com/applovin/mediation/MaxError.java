// Stand-in for AppLovin MAX: MaxError, and the no-fill answer that every stand-in load gives.
package com.applovin.mediation;

import android.os.Handler;
import android.os.Looper;

import java.util.function.Consumer;

public interface MaxError {
    int getCode();

    String getMessage();

    /** Answers a load with no fill on the main thread, as the network does. */
    static void postNoFill(Consumer<MaxError> onFailed) {
        MaxError noFill = new MaxError() {
            @Override
            public int getCode() {
                return 204;
            }

            @Override
            public String getMessage() {
                return "No fill";
            }
        };
        new Handler(Looper.getMainLooper()).post(() -> onFailed.accept(noFill));
    }
}
