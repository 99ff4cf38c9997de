// Stand-in for Varioqub's VarioqubSettings.
package com.yandex.varioqub.config;

public final class VarioqubSettings {
    public final String clientId;

    private VarioqubSettings(String clientId) {
        this.clientId = clientId;
    }

    public static final class Builder {
        private final String clientId;

        public Builder(String clientId) {
            this.clientId = clientId;
        }

        public VarioqubSettings build() {
            return new VarioqubSettings(clientId);
        }
    }
}
