/*
 * Supplies an already created PremiumDialog to the graph. The constructor captures it, and the
 * scoped provider hands back that same instance.
 */
package com.alnenor.pozdravleniya.feature.imageeditor.premium.di;

import com.alnenor.pozdravleniya.feature.imageeditor.premium.PremiumDialog;

import dagger.Provides;

@dagger.Module
public class PremiumDialogModule {

    private final PremiumDialog dialog;

    public PremiumDialogModule(PremiumDialog dialog) {
        this.dialog = dialog;
    }

    @Provides
    @PremiumDialogScope
    public PremiumDialog providePremiumDialog() {
        return dialog;
    }
}
