/*
 * Declares how the error-message dialog's model and presenter are built: the model from the admin
 * API and network service, the presenter from that model and a context. Both carry the dialog
 * scope, so within one component of that scope each is built once and reused.
 */
package ru.alnenor.pozdravleniya.app.screens.errormessagepopup.di;

import android.content.Context;

import dagger.Provides;

import ru.alnenor.pozdravleniya.app.core.api.AdminApi;
import ru.alnenor.pozdravleniya.app.screens.errormessagepopup.mvp.ErrorMessageDialogModel;
import ru.alnenor.pozdravleniya.app.screens.errormessagepopup.mvp.ErrorMessageDialogPresenter;
import ru.alnenor.pozdravleniya.app.core.services.network.NetworkService;

@dagger.Module
public class ErrorMessageDialogModule {

    @ErrorMessageDialogScope
    @Provides
    ErrorMessageDialogModel providesModel(AdminApi adminApi, NetworkService networkService) {
        return new ErrorMessageDialogModel(adminApi, networkService);
    }

    @ErrorMessageDialogScope
    @Provides
    ErrorMessageDialogPresenter providesPresenter(ErrorMessageDialogModel model, Context context) {
        return new ErrorMessageDialogPresenter(model, context);
    }
}
