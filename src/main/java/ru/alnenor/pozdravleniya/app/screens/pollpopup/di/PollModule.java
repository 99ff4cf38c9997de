/*
 * Supplies the poll dialog's adapter under PollDialogScope, built from a context, an image loader
 * and the dialog itself acting as callback.
 */
package ru.alnenor.pozdravleniya.app.screens.pollpopup.di;

import android.content.Context;

import dagger.Provides;

import ru.alnenor.pozdravleniya.app.screens.pollpopup.PollAdapter;
import ru.alnenor.pozdravleniya.app.screens.pollpopup.PollDialog;
import ru.alnenor.pozdravleniya.app.util.ImageLoader;

/**
 * Poll dialog's dagger module.
 */

@SuppressWarnings("unused")
@dagger.Module
public class PollModule {

    @Provides
    @PollDialogScope
    PollAdapter providesPollAdapter(Context context, ImageLoader imageLoader, PollDialog callback) {
        return new PollAdapter(context, imageLoader, callback);
    }
}
