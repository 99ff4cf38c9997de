// Stand-in for Varioqub's OnFetchCompleteListener.
package com.yandex.varioqub.config;

public interface OnFetchCompleteListener {
    void onSuccess();

    void onError(String message, FetchError error);
}
