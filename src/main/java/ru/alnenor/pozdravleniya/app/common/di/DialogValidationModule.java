/*
 * Declares how the activity graph gets a DialogValidationService: it builds a
 * DialogValidationServiceImpl from a Context and a RemoteConfigService.
 */
package ru.alnenor.pozdravleniya.app.common.di;

import android.content.Context;

import dagger.Provides;

import ru.alnenor.pozdravleniya.app.core.di.scope.ActivityScope;
import ru.alnenor.pozdravleniya.app.core.services.firebase.RemoteConfigService;
import ru.alnenor.pozdravleniya.app.services.validation.dialog.DialogValidationService;
import ru.alnenor.pozdravleniya.app.services.validation.dialog.DialogValidationServiceImpl;

@dagger.Module
public class DialogValidationModule {

    /**
     * Activity scope makes the component cache the result, so this runs at most once per
     * component.
     */
    @Provides
    @ActivityScope
    DialogValidationService provideDialogValidationService(Context mContext, RemoteConfigService frcService) {
        return new DialogValidationServiceImpl(mContext, frcService);
    }
}
