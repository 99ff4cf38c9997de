// Stand-in for Firebase Installations: there is no installations server here, so asking for a token fails.
package com.google.firebase.installations;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.io.IOException;

public final class FirebaseInstallations {
    private static final FirebaseInstallations INSTANCE = new FirebaseInstallations();

    private FirebaseInstallations() {
    }

    public static FirebaseInstallations getInstance() {
        return INSTANCE;
    }

    public Task<InstallationTokenResult> getToken(boolean forceRefresh) {
        return Tasks.forException(new IOException("no installations server"));
    }
}
