/*
 * Loads the child-category tags of a category page on top of the shared postcard loading it
 * inherits. A remote-config flag picks the source. With FireStore as the main API, FireStore is
 * read first and any failure falls back to the HTTP API. Otherwise the API is read directly. Every
 * result or failure reaches the caller through the same LoadInterface callback.
 */
package ru.alnenor.pozdravleniya.app.screens.categorypostcardlist.mvp;

import android.content.Context;

import java.util.List;

import ru.alnenor.pozdravleniya.app.common.ui.postcards.mvp.PostcardsModel;
import ru.alnenor.pozdravleniya.app.core.api.repository.categorychildren.ApiCategoryChildrenRepository;
import ru.alnenor.pozdravleniya.app.core.api.repository.categorychildren.FireStoreCategoryChildrenRepository;
import ru.alnenor.pozdravleniya.app.core.api.repository.postcards.ApiPostcardsRepository;
import ru.alnenor.pozdravleniya.app.core.api.repository.postcards.FireStorePostcardsRepository;
import ru.alnenor.pozdravleniya.app.core.models.category.CategoryChild;
import ru.alnenor.pozdravleniya.app.core.services.activitylog.utils.LogUtil;
import ru.alnenor.pozdravleniya.app.core.services.firebase.RemoteConfigService;
import ru.alnenor.pozdravleniya.app.core.services.mypostcard.persistence.repository.MyPostcardRepository;
import ru.alnenor.pozdravleniya.app.core.services.network.NetworkService;
import ru.alnenor.pozdravleniya.app.core.services.network.helpers.NetworkState;
import ru.alnenor.pozdravleniya.app.core.services.network.utils.State;
import ru.alnenor.pozdravleniya.app.core.utilities.LoadDataInterface;
import ru.alnenor.pozdravleniya.app.core.utilities.LoadInterface;

public class CategoryPostcardListModel extends PostcardsModel {
    /**
     * Both child-category sources are kept because the FireStore one is read and also written to
     * when its read failed with an EMPTY state.
     */
    private final ApiCategoryChildrenRepository apiCategoryChildrenRepository;
    private final FireStoreCategoryChildrenRepository fireStoreCategoryChildrenRepository;
    private final NetworkService networkService;

    public CategoryPostcardListModel(ApiPostcardsRepository apiPostcardsRepository, MyPostcardRepository myPostcardRepository,
                                     FireStorePostcardsRepository fireStorePostcardsRepository, ApiCategoryChildrenRepository apiCategoryChildrenRepository,
                                     FireStoreCategoryChildrenRepository fireStoreCategoryChildrenRepository,
                                     NetworkService networkService, Context mContext, RemoteConfigService frcService) {
        super(apiPostcardsRepository, myPostcardRepository, fireStorePostcardsRepository, frcService, mContext);
        this.apiCategoryChildrenRepository = apiCategoryChildrenRepository;
        this.fireStoreCategoryChildrenRepository = fireStoreCategoryChildrenRepository;
        this.networkService = networkService;
    }

    /**
     * Results arrive through callback, not as a return value. pageLink is passed unchanged to
     * whichever repository is chosen and, on fallback, to the API read and the FireStore insert as
     * well.
     */
    public void loadCategoryChildrenTags(String pageLink, LoadInterface<List<CategoryChild>> callback) {
        // The connectivity check must pass; otherwise neither repository is queried from here.
        if (networkService.isConnToNetwork(callback)) {
            if (frcService.isFireStoreEnabledAsMainApi()) {
                LogUtil.d("FireStore", "getCategoryChildrenFromFireStore");
                getFireStoreCategoryChildren(pageLink, callback);
            } else {
                LogUtil.d("FireStore", "getCategoryChildrenFromApi");
                getApiCategoryChildren(pageLink, false, callback);
            }
        }
    }

    /**
     * Fetches from the API and forwards success or failure to callback unchanged. When
     * needToInsertIntoFireStore is true, the fetched list is first stored in FireStore under the
     * same pageLink before the caller is notified. A failed API call never triggers an insert.
     */
    private void getApiCategoryChildren(String pageLink, boolean needToInsertIntoFireStore, LoadInterface<List<CategoryChild>> callback) {
        apiCategoryChildrenRepository.get(pageLink, new LoadInterface<List<CategoryChild>>() {
            @Override
            public void onSuccess(List<CategoryChild> data) {
                if (needToInsertIntoFireStore) {
                    fireStoreCategoryChildrenRepository.insert(pageLink, data);
                }
                callback.onSuccess(data);
            }

            @Override
            public void onFails(NetworkState netState) {
                callback.onFails(netState);
            }
        });
    }

    /**
     * A FireStore hit is passed straight through and the API is not contacted at all.
     */
    private void getFireStoreCategoryChildren(String pageLink, LoadInterface<List<CategoryChild>> callback) {
        fireStoreCategoryChildrenRepository.get(pageLink, new LoadDataInterface<List<CategoryChild>>() {
            @Override
            public void onSuccess(List<CategoryChild> list) {
                callback.onSuccess(list);
            }

            @Override
            public void onFails(NetworkState netState) {
                // Every FireStore failure falls back to the API. Only a failure whose state is
                // State.EMPTY asks for the API result to be copied into FireStore. For example, an
                // EMPTY miss for a page leads to an API get followed by an insert, while any other
                // failure state only fetches.
                getApiCategoryChildren(pageLink, netState.getState() == State.EMPTY, callback);
            }
        });
    }
}
