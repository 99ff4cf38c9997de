/*
 * Loads a name category as a list of letter sections, or fails at once with a no-network state
 * when the device is offline. A remote-config flag picks the source: with FireStore as the main
 * API, FireStore is queried first and any failure falls back to the API repository; otherwise the
 * API is queried directly. When the FireStore failure has the EMPTY state, the API result is also
 * written into FireStore under the same slug. Every path hands the caller only the section list
 * taken from the loaded NameCategory, or the failure state unchanged.
 */
package ru.alnenor.pozdravleniya.app.screens.names.mvp;

import android.util.Pair;

import java.util.List;

import ru.alnenor.pozdravleniya.app.core.api.repository.names.ApiNamesRepository;
import ru.alnenor.pozdravleniya.app.core.api.repository.names.FireStoreNamesRepository;
import ru.alnenor.pozdravleniya.app.core.models.name.Name;
import ru.alnenor.pozdravleniya.app.core.models.name.NameCategory;
import ru.alnenor.pozdravleniya.app.core.services.activitylog.utils.LogUtil;
import ru.alnenor.pozdravleniya.app.core.services.firebase.RemoteConfigService;
import ru.alnenor.pozdravleniya.app.core.services.network.NetworkService;
import ru.alnenor.pozdravleniya.app.core.services.network.helpers.NetworkState;
import ru.alnenor.pozdravleniya.app.core.services.network.utils.State;
import ru.alnenor.pozdravleniya.app.core.utilities.LoadDataInterface;
import ru.alnenor.pozdravleniya.app.core.utilities.LoadInterface;

public class NameModel {

    private ApiNamesRepository apiNamesRepository;
    private FireStoreNamesRepository fireStoreNamesRepository;
    private NetworkService networkService;
    private RemoteConfigService frcService;

    public NameModel(ApiNamesRepository apiNamesRepository, FireStoreNamesRepository fireStoreNamesRepository, NetworkService networkService, RemoteConfigService remoteConfigService) {
        this.apiNamesRepository = apiNamesRepository;
        this.fireStoreNamesRepository = fireStoreNamesRepository;
        this.networkService = networkService;
        this.frcService = remoteConfigService;
    }

    /**
     * needToInsertIntoFireStore is false on the direct API path and true only when FireStore
     * reported EMPTY, so the API result is copied into FireStore only in that case.
     */
    private void getApiNames(boolean needToInsertIntoFireStore, String fullSlug, LoadInterface<List<Pair<String, List<Name>>>> callBack) {
        apiNamesRepository.getNames(fullSlug, new LoadInterface<NameCategory>() {
            @Override
            public void onSuccess(NameCategory data) {
                // The FireStore insert runs before the callback, so the caller gets the sections
                // whatever the insert does next.
                if (needToInsertIntoFireStore) {
                    fireStoreNamesRepository.insertNames(fullSlug, data);
                }
                callBack.onSuccess(data.getNamesSections());
            }

            @Override
            public void onFails(NetworkState netState) {
                callBack.onFails(netState);
            }
        });
    }

    private void getFiresStoreNames(String fullSlug, LoadInterface<List<Pair<String, List<Name>>>> callBack) {
        fireStoreNamesRepository.getNames(fullSlug, new LoadDataInterface<NameCategory>() {
            @Override
            public void onSuccess(NameCategory data) {
                callBack.onSuccess(data.getNamesSections());
            }

            @Override
            public void onFails(NetworkState netState) {
                // Any FireStore failure falls back to the API. For example, the EMPTY state passes
                // true and the API result is copied to FireStore; any other failed state passes
                // false and nothing is copied.
                getApiNames(netState.getState() == State.EMPTY, fullSlug, callBack);
            }
        });
    }

    public void loadNameList(String fullSlug, LoadInterface<List<Pair<String, List<Name>>>> loadInterface) {
        // The connectivity check comes before either source, so offline loads never reach a
        // repository.
        if (!networkService.isConnToNetwork()) {
            loadInterface.onFails(NetworkState.createNoNetworkState());
            return;
        }
        if (frcService.isFireStoreEnabledAsMainApi()) {
            LogUtil.d("FireStore", "getNamesFromFireStore");
            getFiresStoreNames(fullSlug, loadInterface);
        } else {
            LogUtil.d("FireStore", "getNamesFromApi");
            getApiNames(false, fullSlug, loadInterface);
        }
    }
}
