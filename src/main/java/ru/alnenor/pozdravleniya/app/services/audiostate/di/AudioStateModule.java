/*
 * Dagger module that binds AudioStateService to AudioStateServiceImpl.
 */
package ru.alnenor.pozdravleniya.app.services.audiostate.di;

import android.content.Context;

import dagger.Module;
import dagger.Provides;

import ru.alnenor.pozdravleniya.app.core.di.scope.ApplicationScope;
import ru.alnenor.pozdravleniya.app.services.audiostate.AudioStateService;
import ru.alnenor.pozdravleniya.app.services.audiostate.AudioStateServiceImpl;

@Module()
public class AudioStateModule {

    /**
     * The Context comes from the graph, and one instance is shared within each ApplicationScope
     * component.
     */
    @Provides
    @ApplicationScope
    static AudioStateService providesAudioStateService(Context context) {
        return new AudioStateServiceImpl(context);
    }
}
