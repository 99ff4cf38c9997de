/*
 * Fetches pages of postcards from one of three sources: the local my-postcards repository,
 * FireStore or the REST API. Paging state lives in one-element arrays, which are handed to the
 * repositories so they can read and update the same counters. `getPostcards` resets the page on a
 * fresh load, stamps the date and time, and picks a source. A FireStore failure falls back to the
 * API, and when FireStore reports an empty result, the API data is written back to FireStore.
 */
package ru.alnenor.pozdravleniya.app.common.ui.postcards.mvp;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import ru.alnenor.pozdravleniya.app.core.api.query.PostcardQuery;
import ru.alnenor.pozdravleniya.app.core.api.query.PostcardQueryType;
import ru.alnenor.pozdravleniya.app.core.api.repository.postcards.ApiPostcardsRepository;
import ru.alnenor.pozdravleniya.app.core.api.repository.postcards.FireStorePostcardsRepository;
import ru.alnenor.pozdravleniya.app.core.models.postcard.PostcardsData;
import ru.alnenor.pozdravleniya.app.core.services.activitylog.utils.LogUtil;
import ru.alnenor.pozdravleniya.app.core.services.firebase.RemoteConfigService;
import ru.alnenor.pozdravleniya.app.core.services.mypostcard.persistence.repository.MyPostcardRepository;
import ru.alnenor.pozdravleniya.app.core.services.network.helpers.NetworkState;
import ru.alnenor.pozdravleniya.app.core.services.network.utils.State;
import ru.alnenor.pozdravleniya.app.core.utilities.DateUtils;
import ru.alnenor.pozdravleniya.app.core.utilities.LoadDataInterface;
import ru.alnenor.pozdravleniya.app.core.utilities.SizingUtility;

public class PostcardsModel {

    /**
     * Rows per column in one page.
     */
    public static final int PAGE_SIZE = 12;

    protected final ApiPostcardsRepository apiPostcardsRepository;
    protected final FireStorePostcardsRepository fireStorePostcardsRepository;
    protected final RemoteConfigService frcService;
    /**
     * Page size scales with the grid; for example, 3 columns gives 3 × 12 = 36 postcards per
     * request.
     */
    private final int pageLimit;
    /**
     * Read once from remote config at construction and sent with every API request.
     */
    private final String order;
    protected Context context;
    private final MyPostcardRepository myPostcardRepository;

    /**
     * One-element arrays so that the repositories receiving them share the same counter;
     * `getCurrentPage` returns whatever value they leave.
     */
    private final int[] page = {1};
    private final int[] totalPages = {0};
    /**
     * Set on every `getPostcards` call and passed to the API request.
     */
    private String date;
    private String time;

    public PostcardsModel(ApiPostcardsRepository apiPostcardsRepository, MyPostcardRepository myPostcardRepository,FireStorePostcardsRepository fireStorePostcardsRepository,
                          RemoteConfigService frcService, Context context) {
        this.apiPostcardsRepository = apiPostcardsRepository;
        this.myPostcardRepository = myPostcardRepository;
        this.fireStorePostcardsRepository = fireStorePostcardsRepository;
        this.frcService = frcService;
        this.context = context;
        this.pageLimit = SizingUtility.calculateNoOfColumns(context) * PostcardsModel.PAGE_SIZE;
        this.order = frcService.getStringValue("postcardsApiOrderKey");
    }

    public int getCurrentPage() {
        return this.page[0];
    }

    void getMyPostcards(final LoadDataInterface<PostcardsData> loadDataInterface) {
        // Requests the page currently in `page[0]`; the counter advances only in the callback.
        myPostcardRepository.getMyPostcards(context, page[0], pageLimit, postcardsData -> {
            // The result is handled on the main looper, so the counters and the caller's callback
            // run on the UI thread.
            new Handler(Looper.getMainLooper()).post(() -> {
                // Pre-increment leaves the counter on the next page to fetch; for example, loading
                // page 1 stores 2 both here and in the data. With 3 total pages, the counter
                // reaches 4 after the third load, which ends `hasLoadedAllItems`.
                postcardsData.setPage(++page[0]);
                totalPages[0] = postcardsData.getTotalPages();

                loadDataInterface.onSuccess(postcardsData);
            });

            return null;
        });

        // Logs `page[0]` as it stands when the request is issued.
        LogUtil.d("fetchMyPostcardsFromDB", String.format("page=%s&limit=%s", page[0], pageLimit));
    }

    private void getPostcardsFromFireStore(final PostcardQuery postcardQuery, final LoadDataInterface<PostcardsData> loadDataInterface) {
        fireStorePostcardsRepository.getPostcards(totalPages, page, postcardQuery,
                new LoadDataInterface<PostcardsData>() {
                    @Override
                    public void onSuccess(PostcardsData data) {
                        loadDataInterface.onSuccess(data);
                    }

                    @Override
                    public void onFails(NetworkState networkState) {
                        // `EMPTY` means FireStore has nothing for this query, so the API result is
                        // copied into it; any other failure still falls back to the API but writes
                        // nothing.
                        boolean needToInsertIntoFireStore = networkState.getState() == State.EMPTY;

                        getPostcardsFromAPI(needToInsertIntoFireStore, postcardQuery, loadDataInterface);
                    }
                });
    }

    public void getPostcards(boolean freshLoad, final PostcardQuery postcardQuery, final LoadDataInterface<PostcardsData> loadInterface) {
        // A fresh load restarts at page 1; otherwise paging continues from the stored counter.
        page[0] = freshLoad ? 1 : page[0];
        date = DateUtils.getDate();
        time = DateUtils.getTime();

        // My-postcards queries always read the local repository, whatever the FireStore setting.
        if (postcardQuery.getType().equals(PostcardQueryType.MY_POSTCARD)) {
            LogUtil.d("FireStore", "getMyPostcards");
            getMyPostcards(loadInterface);
        } else if (frcService.isFireStoreEnabledAsMainApi()) {
            LogUtil.d("FireStore", "getPostcardsFromFireStore");
            getPostcardsFromFireStore(postcardQuery, loadInterface);
        } else {
            LogUtil.d("FireStore", "getPostcardsFromAPI");
            getPostcardsFromAPI(false, postcardQuery, loadInterface);
        }
    }

    private void getPostcardsFromAPI(final boolean needToInsertIntoFireStore, final PostcardQuery postcardQuery, final LoadDataInterface<PostcardsData> loadInterface) {
        apiPostcardsRepository.getPostcards(totalPages, page, date, time, order, postcardQuery, new LoadDataInterface<PostcardsData>() {
            @Override
            public void onSuccess(PostcardsData data) {
                if (needToInsertIntoFireStore) {
                    // Insert all postcards into FireStore
                    fireStorePostcardsRepository.insert(postcardQuery, page, data);
                }

                loadInterface.onSuccess(data);
            }

            @Override
            public void onFails(NetworkState networkState) {
                // API failures go straight to the caller with no further fallback.
                loadInterface.onFails(networkState);
            }
        });
    }

    public int getTotalPage() {
        return this.totalPages[0];
    }
    /**
     * These setters overwrite the shared paging counters, for example to restore paging state.
     */
    public void setTotalPages(int totalPage) {
        this.totalPages[0] = totalPage;
    }
    public void setPage(int currentPage) {
        this.page[0] = currentPage;
    }
}
