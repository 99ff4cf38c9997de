// Stand-in for AppMetrica's StringAttribute.
package io.appmetrica.analytics.profile;

/**
 * Only withValue; AppMetrica's has more.
 */
public final class StringAttribute {
    private final String key;

    StringAttribute(String key) {
        this.key = key;
    }

    public UserProfileUpdate withValue(String value) {
        return new UserProfileUpdate(key, value);
    }
}
