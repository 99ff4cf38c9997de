// Stand-in for the style of Google's native-ad templates sample (copied into apps, not served): text sizes.
package ru.alnenor.pozdravleniya.app.core.services.ads.providers.google.helper;

public final class NativeTemplateStyle {
    /**
     * These sizes have no getters here, unlike Google's template sample, which reads them through
     * getPrimaryTextSize and getSecondaryTextSize.
     */
    final float primaryTextSize;
    final float secondaryTextSize;

    private NativeTemplateStyle(float primaryTextSize, float secondaryTextSize) {
        this.primaryTextSize = primaryTextSize;
        this.secondaryTextSize = secondaryTextSize;
    }

    public static final class Builder {
        private float primaryTextSize;
        private float secondaryTextSize;

        public Builder withPrimaryTextSize(float size) {
            primaryTextSize = size;
            return this;
        }

        public Builder withSecondaryTextSize(float size) {
            secondaryTextSize = size;
            return this;
        }

        public NativeTemplateStyle build() {
            return new NativeTemplateStyle(primaryTextSize, secondaryTextSize);
        }
    }
}
