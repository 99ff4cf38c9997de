/*
 * Supplies the language screen's own bindings: the fragment passed to the constructor, a new
 * presenter, and an adapter built from the fragment, an image loader and a context. Each binding
 * is scoped, so one component keeps a single instance of each.
 */
package ru.alnenor.pozdravleniya.app.screens.language.di;

import android.content.Context;

import dagger.Module;
import dagger.Provides;

import ru.alnenor.pozdravleniya.app.core.utilities.ImageLoader;
import ru.alnenor.pozdravleniya.app.screens.language.LanguageAdapter;
import ru.alnenor.pozdravleniya.app.screens.language.LanguageFragment;
import ru.alnenor.pozdravleniya.app.screens.language.mvp.LanguagePresenter;

@Module
public class LanguageFragmentModule {
    private final LanguageFragment fragment;

    public LanguageFragmentModule(LanguageFragment fragment){
        this.fragment = fragment;
    }

    @Provides
    @LanguageFragmentScope
    public LanguageFragment provideLanguageFragment() {
        return fragment;
    }

    @Provides
    @LanguageFragmentScope
    LanguagePresenter providesLanguagePresenter() {
        return new LanguagePresenter();
    }

    /**
     * The adapter constructor takes the context before the image loader, the reverse of this
     * method's parameter order.
     */
    @Provides
    @LanguageFragmentScope
    LanguageAdapter providesLanguageAdapter(LanguageFragment callback,
                                            ImageLoader imageLoader,
                                            Context context) {
        return new LanguageAdapter(callback, context, imageLoader);
    }

}
