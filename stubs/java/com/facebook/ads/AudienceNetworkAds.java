// Stand-in for Facebook Audience Network: AudienceNetworkAds; initialization completes at once (on the main thread).
package com.facebook.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public final class AudienceNetworkAds {
    private AudienceNetworkAds() {
    }

    public static InitSettingsBuilder buildInitSettings(Context context) {
        return new InitSettingsBuilder();
    }

    public interface InitListener {
        void onInitialized(InitResult result);
    }

    public interface InitResult {
        boolean isSuccess();

        String getMessage();
    }

    public static final class InitSettingsBuilder {
        private InitListener listener;

        public InitSettingsBuilder withInitListener(InitListener listener) {
            this.listener = listener;
            return this;
        }

        /**
         * Always reports success with an empty message; with no listener set it does nothing at
         * all.
         */
        public void initialize() {
            InitListener l = listener;
            if (l != null) {
                new Handler(Looper.getMainLooper()).post(() -> l.onInitialized(new InitResult() {
                    @Override
                    public boolean isSuccess() {
                        return true;
                    }

                    @Override
                    public String getMessage() {
                        return "";
                    }
                }));
            }
        }
    }
}
