/*
 * Declares how the happy-birthday screen's model and presenter are built for dependency injection.
 * The model is made from the admin API and the network service, and the presenter from that model,
 * a context and the notification service. Both are bound to HappyBirthdayScope, so a component of
 * that scope reuses one instance of each.
 */
package ru.alnenor.pozdravleniya.app.screens.happybirthday.di;

import android.content.Context;

import dagger.Module;
import dagger.Provides;

import ru.alnenor.pozdravleniya.app.core.api.AdminApi;
import ru.alnenor.pozdravleniya.app.screens.happybirthday.mvp.HappyBirthdayModel;
import ru.alnenor.pozdravleniya.app.screens.happybirthday.mvp.HappyBirthdayPresenter;
import ru.alnenor.pozdravleniya.app.services.hbnotification.HBNotificationService;
import ru.alnenor.pozdravleniya.app.core.services.network.NetworkService;

@Module
public class HappyBirthdayModule {

    @Provides
    @HappyBirthdayScope
    HappyBirthdayPresenter providesHappyBirthdayPresenter(HappyBirthdayModel model, Context mContext, HBNotificationService hbNotificationService) {
        return new HappyBirthdayPresenter(model, mContext, hbNotificationService);
    }

    @Provides
    @HappyBirthdayScope
    HappyBirthdayModel providesHappyBirthdayModel(AdminApi api, NetworkService networkService) {
        return new HappyBirthdayModel(api, networkService);
    }
}
