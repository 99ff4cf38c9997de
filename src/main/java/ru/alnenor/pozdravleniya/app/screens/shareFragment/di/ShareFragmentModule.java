/*
 * Dagger module that supplies the share screen's presenter, one instance per ShareFragmentScope,
 * built from the remote-config and ad services and the host activity of the injected fragment.
 */
package ru.alnenor.pozdravleniya.app.screens.shareFragment.di;

import dagger.Module;
import dagger.Provides;

import ru.alnenor.pozdravleniya.app.screens.shareFragment.ShareFragment;
import ru.alnenor.pozdravleniya.app.screens.shareFragment.mvp.SharePresenter;
import ru.alnenor.pozdravleniya.app.services.ads.AdService;
import ru.alnenor.pozdravleniya.app.services.firebase.RemoteConfigService;

@Module
public class ShareFragmentModule {

    @Provides
    @ShareFragmentScope
    SharePresenter providesSharePresenter(RemoteConfigService frcService, AdService adService, ShareFragment fragment){
        // The presenter keeps the activity returned at provision time and never holds a reference
        // to the fragment itself.
        return new SharePresenter(frcService, adService, fragment.getActivity());
    }
}
