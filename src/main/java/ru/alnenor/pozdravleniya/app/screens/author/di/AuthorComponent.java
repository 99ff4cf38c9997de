/*
 * Dagger component for the author screen: AuthorFragmentModule supplies the screen objects,
 * CoreComponent the rest, and scoped bindings exist once per component.
 */
package ru.alnenor.pozdravleniya.app.screens.author.di;

import dagger.Component;

import ru.alnenor.pozdravleniya.app.core.di.CoreComponent;
import ru.alnenor.pozdravleniya.app.screens.author.AuthorFragment;

@AuthorFragmentScope
@Component(dependencies = CoreComponent.class, modules = AuthorFragmentModule.class)
public interface AuthorComponent {

    void inject(AuthorFragment authorFragment);

    AuthorFragment authorFragment();

}
