/*
 * Declares the Dagger component for the postcard details screen: it combines
 * PostcardDetailsFragmentModule with what CoreComponent exposes, with every binding under
 * DetailFragmentScope.
 */
package ru.alnenor.pozdravleniya.app.screens.detail.di;

import dagger.Component;

import ru.alnenor.pozdravleniya.app.core.di.CoreComponent;
import ru.alnenor.pozdravleniya.app.screens.detail.PostcardDetailsFragment;

@DetailFragmentScope
@Component(
        dependencies = CoreComponent.class,
        modules = PostcardDetailsFragmentModule.class
)
public interface PostcardDetailsComponent {

    PostcardDetailsFragment postcardDetailsFragment();

    void inject(PostcardDetailsFragment fragment);

}
