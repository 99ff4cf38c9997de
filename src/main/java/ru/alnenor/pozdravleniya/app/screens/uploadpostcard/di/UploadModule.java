/*
 * Tells Dagger how to build the upload screen's model, adapter, helper, presenter and upload
 * service, each cached once per UploadFragmentScope component. The fragment, the Integer named
 * "number_of_column", ImageLoader, AdminApi, NetworkService and DialogManager must be bound
 * elsewhere in the graph. The presenter depends on the model provided here, and the service
 * depends on the helper provided here.
 */
package ru.alnenor.pozdravleniya.app.screens.uploadpostcard.di;

import dagger.Provides;

import javax.inject.Named;

import ru.alnenor.pozdravleniya.app.core.services.dialog.DialogManager;
import ru.alnenor.pozdravleniya.app.core.api.AdminApi;
import ru.alnenor.pozdravleniya.app.screens.uploadpostcard.UploadAdapter;
import ru.alnenor.pozdravleniya.app.screens.uploadpostcard.UploadFragment;
import ru.alnenor.pozdravleniya.app.screens.uploadpostcard.mvp.UploadModel;
import ru.alnenor.pozdravleniya.app.screens.uploadpostcard.mvp.UploadPresenter;
import ru.alnenor.pozdravleniya.app.core.services.network.NetworkService;
import ru.alnenor.pozdravleniya.app.services.upload.UploadService;
import ru.alnenor.pozdravleniya.app.services.upload.UploadServiceImpl;
import ru.alnenor.pozdravleniya.app.services.upload.helpers.UploadHelper;
import ru.alnenor.pozdravleniya.app.services.upload.helpers.UploadHelperImpl;
import ru.alnenor.pozdravleniya.app.core.utilities.ImageLoader;

@dagger.Module
public class UploadModule {

    @Provides
    @UploadFragmentScope
    UploadModel providesUploadModel(AdminApi api,
                                    NetworkService networkService) {
        return new UploadModel(api, networkService);
    }

    @Provides
    @UploadFragmentScope
    UploadAdapter providesUploadAdapter(UploadFragment callback,
                                        @Named("number_of_column") Integer numberOfColumn,
                                        ImageLoader imageLoader) {
        return new UploadAdapter(callback, numberOfColumn, imageLoader);
    }

    @Provides
    @UploadFragmentScope
    UploadHelper providesUploadHelper() {
        // Needs no dependencies; the helper is created with its no-argument constructor.
        return new UploadHelperImpl();
    }

    @Provides
    @UploadFragmentScope
    UploadPresenter providesUploadPresenter(UploadFragment resultInterface,
                                            UploadModel model,
                                            DialogManager dialogManager,
                                            NetworkService networkService) {
        return new UploadPresenter(resultInterface, model, dialogManager, networkService);
    }

    @Provides
    @UploadFragmentScope
    UploadService providesUploadService(UploadHelper uploadHelper) {
        return new UploadServiceImpl(uploadHelper);
    }
}
