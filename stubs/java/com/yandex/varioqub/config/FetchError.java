// Stand-in for Varioqub's FetchError.
package com.yandex.varioqub.config;

public enum FetchError {
    NETWORK_ERROR
}
