/*
 * Loads ad configuration data for a callback, either from the Firestore-backed repository with the
 * HTTP API as fallback or from the API alone, as the remote config flag chooses. getConfigs first
 * checks connectivity through the network service, which is handed the callback, and then skips
 * the load when configs with custom ads are already in. On a Firestore failure the API is asked
 * instead, and the API result is written back into Firestore only when that failure's state is
 * EMPTY. Both success paths record in customAdsConfigsLoaded which kind of config they delivered.
 */
package ru.alnenor.pozdravleniya.app.core.services.network.helpers.requests;

import ru.alnenor.pozdravleniya.app.core.api.repository.configs.ApiConfigsRepository;
import ru.alnenor.pozdravleniya.app.core.api.repository.configs.FireStoreConfigsRepository;
import ru.alnenor.pozdravleniya.app.core.services.activitylog.utils.LogUtil;
import ru.alnenor.pozdravleniya.app.core.services.ads.models.ConfigData;
import ru.alnenor.pozdravleniya.app.core.services.firebase.RemoteConfigService;
import ru.alnenor.pozdravleniya.app.core.services.network.NetworkService;
import ru.alnenor.pozdravleniya.app.core.services.network.helpers.NetworkState;
import ru.alnenor.pozdravleniya.app.core.services.network.utils.State;
import ru.alnenor.pozdravleniya.app.core.utilities.LoadDataInterface;
import ru.alnenor.pozdravleniya.app.core.utilities.LoadInterface;

public class ConfigRequest {

    /**
     * Holds the withCustomAds flag of the last successful load. While it is true, calls with
     * withCustomAds true return without loading or calling back. Calls with false always load and,
     * on success, reset it to false.
     */
    private boolean customAdsConfigsLoaded = false;

    private final NetworkService networkService;
    private final ApiConfigsRepository apiConfigsRepository;
    private final FireStoreConfigsRepository fireStoreConfigsRepository;
    private final RemoteConfigService frc;

    public ConfigRequest(
            NetworkService networkService,
            ApiConfigsRepository apiConfigsRepository,
            FireStoreConfigsRepository fireStoreConfigsRepository,
            RemoteConfigService frc
    ) {
        this.networkService = networkService;
        this.apiConfigsRepository = apiConfigsRepository;
        this.fireStoreConfigsRepository = fireStoreConfigsRepository;
        this.frc = frc;
    }

    /**
     * needToInsertIntoFireStore is true only on the fallback after Firestore reported EMPTY, so
     * the API result fills that missing entry; the direct API path passes false. Failures reach
     * the caller unchanged.
     */
    private void getApiConfigs(boolean withCustomAds, boolean needToInsertIntoFireStore, LoadInterface<ConfigData> callback) {
        apiConfigsRepository.get(withCustomAds, new LoadInterface<ConfigData>() {
            @Override
            public void onSuccess(ConfigData data) {
                customAdsConfigsLoaded = withCustomAds;
                if (needToInsertIntoFireStore) {
                    fireStoreConfigsRepository.insert(withCustomAds, data);
                }
                callback.onSuccess(data);
            }

            @Override
            public void onFails(NetworkState netState) {
                callback.onFails(netState);
            }
        });
    }

    private void getFireStoreConfigs(boolean withCustomAds, LoadInterface<ConfigData> callback) {
        fireStoreConfigsRepository.get(withCustomAds, new LoadDataInterface<ConfigData>() {
            @Override
            public void onFails(NetworkState netState) {
                getApiConfigs(withCustomAds, netState.getState() == State.EMPTY, callback);
            }

            @Override
            public void onSuccess(ConfigData data) {
                customAdsConfigsLoaded = withCustomAds;
                callback.onSuccess(data);
            }
        });
    }

    public void getConfigs(boolean withCustomAds, LoadInterface<ConfigData> callback) {
        if (networkService.isConnToNetwork(callback)) {
            // Example: after a custom-ads success, a second call with withCustomAds true does
            // nothing, and its callback is never invoked.
            if (!withCustomAds || !customAdsConfigsLoaded) {
                if (frc.isFireStoreEnabledAsMainApi()) {
                    LogUtil.d("FireStore", "getConfigsFromFireStore");
                    getFireStoreConfigs(withCustomAds, callback);
                } else {
                    LogUtil.d("FireStore", "getConfigsFromApi");
                    getApiConfigs(withCustomAds, false, callback);
                }
            }
        }
    }
}
