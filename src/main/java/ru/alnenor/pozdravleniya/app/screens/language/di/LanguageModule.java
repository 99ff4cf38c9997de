/*
 * Dagger bindings for the language screen: a presenter and an adapter, each kept once per
 * LanguageFragmentScope component.
 */
package ru.alnenor.pozdravleniya.app.screens.language.di;

import android.content.Context;

import dagger.Module;
import dagger.Provides;

import ru.alnenor.pozdravleniya.app.screens.language.LanguageAdapter;
import ru.alnenor.pozdravleniya.app.screens.language.LanguageFragment;
import ru.alnenor.pozdravleniya.app.screens.language.mvp.LanguagePresenter;
import ru.alnenor.pozdravleniya.app.util.ImageLoader;

@Module
public class LanguageModule {

    @Provides
    @LanguageFragmentScope
    LanguagePresenter providesLanguagePresenter(){
        return new LanguagePresenter();
    }

    @Provides
    @LanguageFragmentScope
    LanguageAdapter providesLanguageAdapter(LanguageFragment callback, ImageLoader imageLoader, Context context){
        // The constructor takes context before imageLoader, unlike this method's parameter list,
        // so keep that order when editing.
        return new LanguageAdapter(callback, context, imageLoader);
    }

}
