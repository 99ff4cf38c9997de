/*
 * Declares the premium dialog's component. It draws on PremiumDialogModule and on services
 * exported by CoreComponent, and it both returns the scoped dialog and injects the dialog's
 * fields.
 */
package com.alnenor.pozdravleniya.feature.imageeditor.premium.di;

import com.alnenor.pozdravleniya.feature.imageeditor.premium.PremiumDialog;

import dagger.Component;

import ru.alnenor.pozdravleniya.app.core.di.CoreComponent;

@Component(modules = PremiumDialogModule.class, dependencies = CoreComponent.class)
@PremiumDialogScope
public interface PremiumDialogComponent {
    PremiumDialog premiumDialog();

    void inject(PremiumDialog premiumDialog);
}
