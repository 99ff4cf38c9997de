/*
 * Loads the anniversary list and chooses its source from a remote config flag: either a Firestore
 * repository or an API repository. When Firestore is the main source and its read fails, the model
 * falls back to the API. If that failure state was EMPTY, the API result is also written into
 * Firestore before being passed on. Success and failure both reach the caller through one
 * LoadInterface callback, and a network check that runs first can end the request before any
 * repository is asked.
 */
package ru.alnenor.pozdravleniya.app.screens.anniversary.mvp;

import java.util.List;

import ru.alnenor.pozdravleniya.app.core.api.repository.anniversary.ApiAnniversariesRepository;
import ru.alnenor.pozdravleniya.app.core.api.repository.anniversary.FireStoreAnniversariesRepository;
import ru.alnenor.pozdravleniya.app.core.models.anniversary.Anniversary;
import ru.alnenor.pozdravleniya.app.core.services.activitylog.utils.LogUtil;
import ru.alnenor.pozdravleniya.app.core.services.firebase.RemoteConfigService;
import ru.alnenor.pozdravleniya.app.core.services.network.NetworkService;
import ru.alnenor.pozdravleniya.app.core.services.network.helpers.NetworkState;
import ru.alnenor.pozdravleniya.app.core.services.network.utils.State;
import ru.alnenor.pozdravleniya.app.core.utilities.LoadDataInterface;
import ru.alnenor.pozdravleniya.app.core.utilities.LoadInterface;

public class AnniversaryModel {

    private final ApiAnniversariesRepository apiAnniversariesRepository;
    private final FireStoreAnniversariesRepository fireStoreAnniversariesRepository;
    private final RemoteConfigService frcService;
    private final NetworkService networkService;

    public AnniversaryModel(ApiAnniversariesRepository apiAnniversariesRepository,
                            FireStoreAnniversariesRepository fireStoreAnniversariesRepository,
                            NetworkService networkService,
                            RemoteConfigService frcService
    ) {
        this.apiAnniversariesRepository = apiAnniversariesRepository;
        this.fireStoreAnniversariesRepository = fireStoreAnniversariesRepository;
        this.networkService = networkService;
        this.frcService = frcService;
    }

    /**
     * Fetches from the API repository and forwards the same list to the caller. The list is first
     * handed to Firestore only when the flag is set. Failures pass through with their NetworkState
     * unchanged.
     */
    private void getApiAnniversaries(boolean needToInsertIntoFireStore, LoadInterface<List<Anniversary>> loadInterface) {
        apiAnniversariesRepository.getAnniversaries(new LoadInterface<List<Anniversary>>() {
            @Override
            public void onSuccess(List<Anniversary> data) {
                if (needToInsertIntoFireStore) {
                    // The Firestore insert is issued before the caller is notified, and both
                    // receive the same list object.
                    fireStoreAnniversariesRepository.insertAnniversaries(data);
                }
                loadInterface.onSuccess(data);
            }

            @Override
            public void onFails(NetworkState netState) {
                loadInterface.onFails(netState);
            }
        });
    }

    private void getFireStoreAnniversaries(LoadInterface<List<Anniversary>> callBack) {
        fireStoreAnniversariesRepository.getAnniversaries(new LoadDataInterface<List<Anniversary>>() {
            @Override
            public void onFails(NetworkState netState) {
                // Every Firestore failure falls back to the API, but only an EMPTY state seeds
                // Firestore with the result. For example, a failure with any other state refetches
                // from the API without writing anything back.
                getApiAnniversaries(netState.getState() == State.EMPTY, callBack);
            }

            @Override
            public void onSuccess(List<Anniversary> result) {
                callBack.onSuccess(result);
            }
        });
    }

    /**
     * With no network connection this reports a no-network state through onFails and requests
     * nothing.
     */
    public void loadAnniversaries(LoadInterface<List<Anniversary>> callback) {
        if (!networkService.isConnToNetwork(callback)) {
            return;
        }
        // With the flag on, Firestore is tried first and the API acts as its fallback; with the
        // flag off, only the API is used.
        if (frcService.isFireStoreEnabledAsMainApi()) {
            LogUtil.d("FireStore", "getAnniversaryFromFireStore");
            getFireStoreAnniversaries(callback);
        } else {
            LogUtil.d("FireStore", "getAnniversaryFromApi");
            // Firestore is not the main source on this path, so the API result is not copied into
            // it.
            getApiAnniversaries(false, callback);
        }
    }
}
