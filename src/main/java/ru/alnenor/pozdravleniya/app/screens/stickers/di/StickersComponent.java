/*
 * Declares the stickers screen component under StickersFragmentScope, drawing shared services from
 * CoreComponent and screen objects from StickersFragmentModule.
 */
package ru.alnenor.pozdravleniya.app.screens.stickers.di;

import dagger.Component;

import ru.alnenor.pozdravleniya.app.core.di.CoreComponent;
import ru.alnenor.pozdravleniya.app.screens.stickers.StickersFragment;

@StickersFragmentScope
@Component(dependencies = CoreComponent.class,
modules = StickersFragmentModule.class
)
public interface StickersComponent {
    StickersFragment stickersFragment();
    void inject(StickersFragment stickersFragment);
}
