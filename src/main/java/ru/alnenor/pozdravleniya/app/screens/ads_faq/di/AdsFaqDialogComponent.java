/*
 * A Dagger component scoped to one ads FAQ dialog; it takes core services from CoreComponent and
 * the dialog itself from AdsFaqDialogModule, and it can return that dialog or inject its fields.
 */
package ru.alnenor.pozdravleniya.app.screens.ads_faq.di;

import dagger.Component;

import ru.alnenor.pozdravleniya.app.core.di.CoreComponent;
import ru.alnenor.pozdravleniya.app.screens.ads_faq.AdsFaqDialogFull;

@AdsFaqDialogScope
@Component(
        dependencies = {CoreComponent.class},
        modules = {AdsFaqDialogModule.class}
)
public interface AdsFaqDialogComponent {
    AdsFaqDialogFull adsFaqDialog();

    void inject(AdsFaqDialogFull dialog);
}
