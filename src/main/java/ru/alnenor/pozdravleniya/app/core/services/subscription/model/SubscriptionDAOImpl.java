/*
 * Chooses where subscription data comes from and reports it through a single callback.
 * getSubscriptions returns without calling back when offline. Otherwise remote config decides
 * between reading FireStore first and going straight to the API. A FireStore failure falls back to
 * the API, and when the FireStore state was EMPTY the API result is also written into FireStore
 * before the caller is notified.
 */
package ru.alnenor.pozdravleniya.app.core.services.subscription.model;

import ru.alnenor.pozdravleniya.app.core.api.repository.subscription.ApiSubscriptionsRepository;
import ru.alnenor.pozdravleniya.app.core.api.repository.subscription.FireStoreSubscriptionsRepository;
import ru.alnenor.pozdravleniya.app.core.services.activitylog.utils.LogUtil;
import ru.alnenor.pozdravleniya.app.core.services.firebase.RemoteConfigService;
import ru.alnenor.pozdravleniya.app.core.services.network.NetworkService;
import ru.alnenor.pozdravleniya.app.core.services.network.helpers.NetworkState;
import ru.alnenor.pozdravleniya.app.core.services.network.utils.State;
import ru.alnenor.pozdravleniya.app.core.utilities.LoadDataInterface;
import ru.alnenor.pozdravleniya.app.core.utilities.LoadInterface;

public class SubscriptionDAOImpl implements SubscriptionDAO {

    private final ApiSubscriptionsRepository apiSubscriptionsRepository;
    private final FireStoreSubscriptionsRepository fireStoreSubscriptionRepository;
    private final NetworkService networkService;
    private final RemoteConfigService frcService;

    public SubscriptionDAOImpl(
            final ApiSubscriptionsRepository apiSubscriptionsRepository,
            final FireStoreSubscriptionsRepository fireStoreSubscriptionRepository,
            final NetworkService networkService,
            final RemoteConfigService frcService
    ) {
        this.apiSubscriptionsRepository = apiSubscriptionsRepository;
        this.fireStoreSubscriptionRepository = fireStoreSubscriptionRepository;
        this.networkService = networkService;
        this.frcService = frcService;
    }

    /**
     * needToInsertIntoFireStore is true only on the fallback path where FireStore reported EMPTY;
     * the direct API path passes false.
     */
    private void getApiSubscriptions(boolean needToInsertIntoFireStore, LoadInterface<SubscriptionsData> callBack) {
        apiSubscriptionsRepository.getSubscriptions(new LoadInterface<SubscriptionsData>() {

            @Override
            public void onSuccess(SubscriptionsData data) {
                if (needToInsertIntoFireStore) {
                    // The insert is started before callBack.onSuccess, and its outcome is not
                    // checked here, so the caller gets the API data either way.
                    fireStoreSubscriptionRepository.insertSubscriptions(data);
                }
                callBack.onSuccess(data);
            }

            @Override
            public void onFails(NetworkState netState) {
                callBack.onFails(netState);
            }

        });
    }

    private void getFireStoreSubscriptions(LoadInterface<SubscriptionsData> callBack) {
        fireStoreSubscriptionRepository.getSubscriptions(new LoadDataInterface<SubscriptionsData>() {

            @Override
            public void onFails(NetworkState netState) {
                // Fall back to the API; an empty FireStore gets filled with the API result
                getApiSubscriptions(netState.getState() == State.EMPTY, callBack);
            }

            @Override
            public void onSuccess(SubscriptionsData data) {
                callBack.onSuccess(data);
            }

        });
    }

    @Override
    public void getSubscriptions(final LoadInterface<SubscriptionsData> loadInterface) {
        // With no connection the callback is never invoked, so the caller receives neither
        // onSuccess nor onFails.
        if (!networkService.isConnToNetwork()) {
            return;
        }
        // Example: with FireStore enabled and an empty collection, the flow is FireStore
        // onFails(EMPTY), then the API with insert, then the FireStore insert, then onSuccess.
        // With any other failure state, the API result is passed on without inserting.
        if (frcService.isFireStoreEnabledAsMainApi()) {
            LogUtil.d("FireStore", "getSubscriptionsFromFireStore");
            getFireStoreSubscriptions(loadInterface);
        } else {
            LogUtil.d("FireStore", "getSubscriptionsFromApi");
            getApiSubscriptions(false, loadInterface);
        }
    }

}
