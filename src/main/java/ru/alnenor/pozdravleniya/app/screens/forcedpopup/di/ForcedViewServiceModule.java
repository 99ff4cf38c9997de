/*
 * Builds the ForcedViewService as a ForcedViewServiceImpl from a Context and an ImageLoader; the
 * scope annotation makes each component that includes this module keep and reuse the first
 * instance.
 */
package ru.alnenor.pozdravleniya.app.screens.forcedpopup.di;

import android.content.Context;

import dagger.Provides;

import ru.alnenor.pozdravleniya.app.core.utilities.ImageLoader;
import ru.alnenor.pozdravleniya.app.services.forcedview.ForcedViewService;
import ru.alnenor.pozdravleniya.app.services.forcedview.ForcedViewServiceImpl;

@dagger.Module
public class ForcedViewServiceModule {

    @ForcedDialogScope
    @Provides
    public ForcedViewService provideForcedViewService(Context context, ImageLoader imageLoader){
        return new ForcedViewServiceImpl(context, imageLoader);
    }
}
