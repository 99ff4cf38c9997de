/*
 * Supplies the poll dialog graph with two things: the dialog instance passed to the constructor,
 * and a PollAdapter built from the context, the image loader and that same dialog.
 */
package ru.alnenor.pozdravleniya.app.screens.pollpopup.di;

import android.content.Context;

import dagger.Module;
import dagger.Provides;

import ru.alnenor.pozdravleniya.app.core.utilities.ImageLoader;
import ru.alnenor.pozdravleniya.app.screens.pollpopup.PollAdapter;
import ru.alnenor.pozdravleniya.app.screens.pollpopup.PollDialog;

@Module
public class PollDialogModule {

    private final PollDialog dialog;

    public PollDialogModule(PollDialog dialog) {
        this.dialog = dialog;
    }

    @PollDialogScope
    @Provides
    public PollDialog providePollDialog() {
        return dialog;
    }

    /**
     * Scoped, so one component yields one adapter even when it injects repeatedly.
     */
    @PollDialogScope
    @Provides
    PollAdapter providesPollAdapter(Context context, ImageLoader imageLoader, PollDialog dialog) {
        return new PollAdapter(context, imageLoader, dialog);
    }
}
