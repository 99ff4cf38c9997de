/*
 * Loads the categories menu from one of two repositories and hands the list to a single callback.
 * freshLoad first checks connectivity, then uses the remote config flag either to read Firestore
 * first or to go straight to the API. A Firestore failure falls back to the API, and when that
 * failure's state is EMPTY the API result is also written into Firestore so later Firestore reads
 * can find it. Results and failures reach the caller only through the LoadInterface passed in, and
 * the model keeps no state besides its four collaborators.
 */
package ru.alnenor.pozdravleniya.app.screens.categories.mvp;

import java.util.List;

import ru.alnenor.pozdravleniya.app.core.api.repository.categories.ApiCategoriesRepository;
import ru.alnenor.pozdravleniya.app.core.api.repository.categories.FireStoreCategoriesRepository;
import ru.alnenor.pozdravleniya.app.core.models.category.Category;
import ru.alnenor.pozdravleniya.app.core.services.activitylog.utils.LogUtil;
import ru.alnenor.pozdravleniya.app.core.services.firebase.RemoteConfigService;
import ru.alnenor.pozdravleniya.app.core.services.network.NetworkService;
import ru.alnenor.pozdravleniya.app.core.services.network.helpers.NetworkState;
import ru.alnenor.pozdravleniya.app.core.services.network.utils.State;
import ru.alnenor.pozdravleniya.app.core.utilities.LoadDataInterface;
import ru.alnenor.pozdravleniya.app.core.utilities.LoadInterface;

public class CategoriesMenuModel {

    private final NetworkService networkService;
    private final RemoteConfigService frcService;
    private final ApiCategoriesRepository apiCategoriesRepository;
    private final FireStoreCategoriesRepository fireStoreCategoriesRepository;

    public CategoriesMenuModel(NetworkService networkService,
                               RemoteConfigService frcService,
                               ApiCategoriesRepository apiCategoriesRepository,
                               FireStoreCategoriesRepository fireStoreCategoriesRepository) {
        this.networkService = networkService;
        this.frcService = frcService;
        this.apiCategoriesRepository = apiCategoriesRepository;
        this.fireStoreCategoriesRepository = fireStoreCategoriesRepository;
    }

    /**
     * Fetches from the API and, on success, optionally copies the list into Firestore before
     * passing the same list on, so the insert is started before the callback runs; failures are
     * forwarded untouched.
     */
    private void getApiCategoriesMenu(boolean needToInsertIntoFireStore, LoadInterface<List<Category>> callback) {
        apiCategoriesRepository.getCategoriesMenu(new LoadInterface<List<Category>>() {
            @Override
            public void onSuccess(List<Category> data) {
                if (needToInsertIntoFireStore) {
                    fireStoreCategoriesRepository.insertCategoriesMenu(data);
                }
                callback.onSuccess(data);
            }

            @Override
            public void onFails(NetworkState netState) {
                callback.onFails(netState);
            }
        });
    }

    private void getFireStoreCategoriesMenu(LoadInterface<List<Category>> callback) {
        fireStoreCategoriesRepository.getCategoriesMenu(new LoadDataInterface<List<Category>>() {
            @Override
            public void onFails(NetworkState netState) {
                // Any Firestore failure retries through the API, but only an EMPTY state asks for
                // the API result to be inserted, so other failure states never write to Firestore.
                getApiCategoriesMenu(netState.getState() == State.EMPTY, callback);
            }

            @Override
            public void onSuccess(List<Category> list) {
                callback.onSuccess(list);
            }
        });
    }

    public void freshLoad(LoadInterface<List<Category>> callback) {
        // When this check fails no repository is called, and this method itself sends nothing to
        // the callback.
        if (networkService.isConnToNetwork(callback)) {
            if (frcService.isFireStoreEnabledAsMainApi()) {
                LogUtil.d("FireStore", "getCategoriesMenuFromFireStore");
                getFireStoreCategoriesMenu(callback);
            } else {
                LogUtil.d("FireStore", "getCategoriesMenuFromApi");
                getApiCategoriesMenu(false, callback);
            }
        }
    }

}
