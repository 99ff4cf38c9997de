// Stand-in for AppMetrica's UserProfile: collects the updates it is given.
package io.appmetrica.analytics.profile;

import java.util.ArrayList;
import java.util.List;

public final class UserProfile {
    private final List<UserProfileUpdate> updates;

    private UserProfile(List<UserProfileUpdate> updates) {
        this.updates = updates;
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    public List<UserProfileUpdate> getUserProfileUpdates() {
        return updates;
    }

    public static final class Builder {
        private final List<UserProfileUpdate> updates = new ArrayList<>();

        public Builder apply(UserProfileUpdate update) {
            updates.add(update);
            return this;
        }

        public UserProfile build() {
            return new UserProfile(updates);
        }
    }
}
