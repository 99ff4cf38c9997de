/*
 * Dagger module that binds the Firebase-related services to their implementations and supplies the
 * shared Firestore client. Every provider carries the application scope, so a component with that
 * scope builds each object once and reuses it.
 */
package ru.alnenor.pozdravleniya.app.core.services.firebase.di;

import android.content.Context;

import com.google.firebase.firestore.FirebaseFirestore;

import dagger.Provides;

import ru.alnenor.pozdravleniya.app.core.di.scope.ApplicationScope;
import ru.alnenor.pozdravleniya.app.core.services.firebase.RemoteConfigService;
import ru.alnenor.pozdravleniya.app.core.services.firebase.RemoteConfigServiceImpl;
import ru.alnenor.pozdravleniya.app.core.services.firebase.helpers.UserPropertyHelper;
import ru.alnenor.pozdravleniya.app.core.services.firebase.helpers.UserPropertyHelperImpl;
import ru.alnenor.pozdravleniya.app.core.services.preferences.EditorPreferences;
import ru.alnenor.pozdravleniya.app.core.services.preferences.MetricaPreferences;

@dagger.Module
public class FirebaseModule {

    /**
     * RemoteConfigServiceImpl takes the UserPropertyHelper from the provider below, so asking for
     * this service brings that helper into the graph first.
     */
    @Provides
    @ApplicationScope
    RemoteConfigService provideRemoteConfigService(UserPropertyHelper helper, EditorPreferences editorPreferences) {
        return new RemoteConfigServiceImpl(helper, editorPreferences);
    }

    @Provides
    @ApplicationScope
    UserPropertyHelper provideUserPropertyHelper(Context mContext, MetricaPreferences metricaPreferences) {
        return new UserPropertyHelperImpl(mContext, metricaPreferences);
    }

    @Provides
    @ApplicationScope
    FirebaseFirestore providesFireStore() {
        return FirebaseFirestore.getInstance();
    }
}
