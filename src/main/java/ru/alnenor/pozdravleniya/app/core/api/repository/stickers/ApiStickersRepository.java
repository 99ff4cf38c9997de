/*
 * Loads one page of sticker packs of a given type from the postcard API and moves the caller's
 * paging state forward. currentPage and totalPages are one-element arrays owned by the caller and
 * read again later. The request uses currentPage[0] as the page number. Only a successful response
 * advances that page and stores the server's page count in totalPages[0]. The call is
 * asynchronous, is timed under API_STICKER_PACKS, and ends in a single onSuccess or onFails on the
 * LoadInterface callback.
 */
package ru.alnenor.pozdravleniya.app.core.api.repository.stickers;

import org.jetbrains.annotations.NotNull;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import ru.alnenor.pozdravleniya.app.core.managers.ApiManager;
import ru.alnenor.pozdravleniya.app.core.models.stickers.StickersData;
import ru.alnenor.pozdravleniya.app.core.models.stickers.StickersRes;
import ru.alnenor.pozdravleniya.app.core.services.appperformance.AppPerformanceService;
import ru.alnenor.pozdravleniya.app.core.services.appperformance.utils.PerformanceKeys;
import ru.alnenor.pozdravleniya.app.core.services.network.helpers.NetworkState;
import ru.alnenor.pozdravleniya.app.core.services.network.utils.NetworkUtil;
import ru.alnenor.pozdravleniya.app.core.utilities.LoadInterface;

public class ApiStickersRepository {
    /**
     * Page size sent with every request; the failure description repeats it.
     */
    private static final int stickerLimit = 8;
    private final ApiManager apiManager;
    private final AppPerformanceService performanceService;

    public ApiStickersRepository(final ApiManager apiManager,
            final AppPerformanceService performanceService) {
        super();
        this.apiManager = apiManager;
        this.performanceService = performanceService;
    }

    /**
     * The arrays let the callback write back to the caller's counters, so each must have at least
     * one element.
     */
    public void getStickerPacks(final int[] currentPage, final int[] totalPages, String type,
            final LoadInterface<StickersData> callback) {
        performanceService.startMetric(PerformanceKeys.API_STICKER_PACKS);
        this.apiManager.getPostcardApi()
                .getStickers(currentPage[0], stickerLimit, type)
                .enqueue(new Callback<StickersRes>() {
                    @Override
                    public void onResponse(@NotNull final Call<StickersRes> call,
                            @NotNull final Response<StickersRes> res) {

                        // On an unsuccessful response the page counter is left unchanged, so the
                        // next call requests the same page again. The page number that failed goes
                        // into the NetworkState.
                        if (!NetworkUtil.isSuccessful(res)) {
                            callback.onFails(
                                    new NetworkState(res, Integer.valueOf(currentPage[0])));
                            return;
                        }
                        performanceService.stopMetric(PerformanceKeys.API_STICKER_PACKS);
                        final StickersData data = res.body().getData();
                        // Example: a request for page 3 that succeeds sets currentPage[0] to 4 and
                        // reports 4 as the next page, so the following call fetches page 4.
                        currentPage[0]++;
                        data.setNextPage(currentPage[0]);
                        totalPages[0] = data.getTotalPages();
                        callback.onSuccess(data);
                    }

                    @Override
                    public void onFailure(@NotNull final Call<StickersRes> call,
                            @NotNull final Throwable t) {
                        // As with an error response, the counter stays where it is. The failed
                        // page number is reported with a description built from the page and the
                        // limit of 8.
                        callback.onFails(
                                new NetworkState(String.format("https://api.greetings-app.example/v0/postcards/get-stickers?page=%s&limit=%s",
                                        currentPage[0], stickerLimit),
                                        t,
                                        Integer.valueOf(currentPage[0])));
                    }
                });
    }
}
