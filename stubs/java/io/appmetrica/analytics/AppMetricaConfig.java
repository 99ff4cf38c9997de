// Stand-in for AppMetrica's AppMetricaConfig.
package io.appmetrica.analytics;

public final class AppMetricaConfig {
    public final String apiKey;

    private AppMetricaConfig(String apiKey) {
        this.apiKey = apiKey;
    }

    public static Builder newConfigBuilder(String apiKey) {
        return new Builder(apiKey);
    }

    public static final class Builder {
        private final String apiKey;

        Builder(String apiKey) {
            this.apiKey = apiKey;
        }

        /**
         * Ignores the flag and keeps nothing, unlike AppMetrica, whose config records whether ANR
         * monitoring is on.
         */
        public Builder withAnrMonitoring(boolean enabled) {
            return this;
        }

        public AppMetricaConfig build() {
            return new AppMetricaConfig(apiKey);
        }
    }
}
