/*
 * Fetches the rules text for a given type asynchronously and reports it through a
 * LoadDataInterface callback. freshLoad first checks connectivity, then picks a source from a
 * remote config flag: either Firestore, falling back to the API on any Firestore failure, or the
 * API alone. Only when the Firestore read fails with an EMPTY state is the API result written back
 * into Firestore, so a later Firestore read can find it.
 */
package ru.alnenor.pozdravleniya.app.screens.rules.mvp;

import ru.alnenor.pozdravleniya.app.core.api.repository.rules.ApiRulesRepository;
import ru.alnenor.pozdravleniya.app.core.api.repository.rules.FireStoreRulesRepository;
import ru.alnenor.pozdravleniya.app.core.services.activitylog.utils.LogUtil;
import ru.alnenor.pozdravleniya.app.core.services.firebase.RemoteConfigService;
import ru.alnenor.pozdravleniya.app.core.services.network.NetworkService;
import ru.alnenor.pozdravleniya.app.core.services.network.helpers.NetworkState;
import ru.alnenor.pozdravleniya.app.core.services.network.utils.State;
import ru.alnenor.pozdravleniya.app.core.utilities.LoadDataInterface;

public class RulesModel {
    private final NetworkService networkService;
    private final RemoteConfigService frcService;
    private final ApiRulesRepository apiRulesRepository;
    private final FireStoreRulesRepository fireStoreRulesRepository;

    public RulesModel(NetworkService networkService,
                      RemoteConfigService frcService,
                      ApiRulesRepository apiRulesRepository,
                      FireStoreRulesRepository fireStoreRulesRepository) {
        this.networkService = networkService;
        this.frcService = frcService;
        this.apiRulesRepository = apiRulesRepository;
        this.fireStoreRulesRepository = fireStoreRulesRepository;
    }

    private void getApiRules(boolean needToInsertIntoFireStore, String type,
                             LoadDataInterface<String> callback) {
        // Failures pass through unchanged; on success the optional Firestore insert is started
        // before the caller's callback runs.
        apiRulesRepository.getRules(type, new LoadDataInterface<String>() {
            @Override
            public void onSuccess(String data) {
                if (needToInsertIntoFireStore) {
                    fireStoreRulesRepository.insertRules(type, data);
                }
                callback.onSuccess(data);
            }

            @Override
            public void onFails(NetworkState netState) {
                callback.onFails(netState);
            }
        });
    }

    private void getFireStoreRules(String type,
                                   LoadDataInterface<String> callback) {
        fireStoreRulesRepository.getRules(type, new LoadDataInterface<String>() {
            @Override
            public void onSuccess(String data) {
                callback.onSuccess(data);
            }

            @Override
            public void onFails(NetworkState netState) {
                // Example: EMPTY leads to an API call with write-back, while any other failure
                // state still calls the API but stores nothing.
                getApiRules(netState.getState() == State.EMPTY, type, callback);
            }
        });
    }

    /**
     * When offline this reports a no-network state through onFails and requests nothing.
     */
    public void freshLoad(LoadDataInterface<String> callback, String type) {
        if (!networkService.isConnToNetwork(callback)) {
            return;
        }
        // The flag is read on every call, so a changed remote config value takes effect on the
        // next load.
        if (frcService.isFireStoreEnabledAsMainApi()) {
            LogUtil.d("FireStore", "getRulesFromFireStore");
            getFireStoreRules(type, callback);
        } else {
            LogUtil.d("FireStore", "getRulesFromAPI");
            // Passing false means results from this path are never copied into Firestore.
            getApiRules(false, type, callback);
        }
    }
}
