/*
 * Supplies the fragment bound in AuthorFragmentModule: get() asks the module on each call and
 * passes the result through Dagger's checkNotNullFromProvides, which throws rather than returning
 * null. The factory itself caches nothing, so any once-per-scope behaviour has to come from
 * whatever holds it.
 */
package ru.alnenor.pozdravleniya.app.screens.author.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import ru.alnenor.pozdravleniya.app.screens.author.AuthorFragment;

public final class AuthorFragmentModule_ProvideAuthorFragmentFactory implements Factory<AuthorFragment> {
    private final AuthorFragmentModule module;

    private AuthorFragmentModule_ProvideAuthorFragmentFactory(AuthorFragmentModule module) {
        this.module = module;
    }

    public static AuthorFragmentModule_ProvideAuthorFragmentFactory create(AuthorFragmentModule module) {
        return new AuthorFragmentModule_ProvideAuthorFragmentFactory(module);
    }

    public static AuthorFragment provideAuthorFragment(AuthorFragmentModule instance) {
        return Preconditions.checkNotNullFromProvides(instance.provideAuthorFragment());
    }

    @Override
    public AuthorFragment get() {
        return provideAuthorFragment(module);
    }
}
