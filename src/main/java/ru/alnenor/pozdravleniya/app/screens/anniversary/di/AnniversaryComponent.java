/*
 * Declares the anniversary screen's Dagger component, which takes shared services from
 * CoreComponent, fills an AnniversaryFragment's fields, and returns the fragment it holds.
 */
package ru.alnenor.pozdravleniya.app.screens.anniversary.di;

import dagger.Component;

import ru.alnenor.pozdravleniya.app.core.di.CoreComponent;
import ru.alnenor.pozdravleniya.app.screens.anniversary.AnniversaryFragment;

@AnniversaryFragmentScope
@Component(modules = AnniversaryFragmentModule.class, dependencies = {CoreComponent.class})
public interface AnniversaryComponent {
    void inject(AnniversaryFragment fragment);
    AnniversaryFragment anniversaryFragment();
}
