/*
 * Enables injection of StickerInstructionDialog through a subcomponent keyed by its class in the
 * injector-factory map; the subcomponent has no scope and no modules.
 */
package ru.alnenor.pozdravleniya.app.common.di;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

import ru.alnenor.pozdravleniya.app.screens.stickerpopup.StickerInstructionDialog;

@dagger.Module(subcomponents = DialogBindingModule_ContributeStickerInstructionDialog.StickerInstructionDialogSubcomponent.class)
abstract public class DialogBindingModule_ContributeStickerInstructionDialog {
    private DialogBindingModule_ContributeStickerInstructionDialog() {}

    /**
     * Lookup uses the dialog's runtime class, so only instances of exactly
     * StickerInstructionDialog resolve to this builder.
     */
    @Binds
    @IntoMap
    @ClassKey(StickerInstructionDialog.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
            StickerInstructionDialogSubcomponent.Builder builder);

    @Subcomponent
    public interface StickerInstructionDialogSubcomponent extends AndroidInjector<StickerInstructionDialog> {

        /**
         * The body is empty because the inherited builder seeds the dialog and builds the
         * subcomponent.
         */
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<StickerInstructionDialog> {

        }
    }
}
