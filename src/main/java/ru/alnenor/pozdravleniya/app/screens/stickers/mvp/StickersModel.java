/*
 * Loads stickers from PostcardApi, 8 per page, and keeps a page cursor between calls. freshLoad
 * checks connectivity through NetworkService and then enqueues an asynchronous request for the
 * current page. The result goes to the LoadDataInterface callback as StickersData on success, or
 * as a NetworkState otherwise. The page and totalPages fields are updated inside the response
 * callback and read back through the getters.
 */
package ru.alnenor.pozdravleniya.app.screens.stickers.mvp;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import ru.alnenor.pozdravleniya.app.net.PostcardApi;
import ru.alnenor.pozdravleniya.app.net.models.stickers.StickersData;
import ru.alnenor.pozdravleniya.app.net.response.StickersRes;
import ru.alnenor.pozdravleniya.app.services.network.NetworkService;
import ru.alnenor.pozdravleniya.app.services.network.helpers.NetworkState;
import ru.alnenor.pozdravleniya.app.services.network.utils.NetworkUtil;
import ru.alnenor.pozdravleniya.app.util.LoadDataInterface;

public class StickersModel {

    private PostcardApi api;
    /**
     * Next page to request. It starts at 1 and advances only after a successful response.
     */
    private int page = 1;
    /**
     * Stays zero until the first successful response copies the server's total into it.
     */
    private int totalPages = 0;
    private NetworkService networkService;

    public StickersModel(PostcardApi api, NetworkService networkService) {
        this.api = api;
        this.networkService = networkService;
    }

    public void freshLoad(boolean isFreshLoading, final LoadDataInterface<StickersData> callback) {
        if (networkService.isConnToNetwork(callback)) {
            // Example: after two successful loads page is 3. A fresh load resets it to 1; any
            // other call requests page 3.
            page = isFreshLoading ? 1 : page;

            api.getStickers(page, 8).enqueue(new Callback<StickersRes>() {
                @Override
                public void onResponse(Call<StickersRes> call, Response<StickersRes> res) {
                    if (NetworkUtil.isSuccessful(res)) {
                        StickersData data = res.body().getData();
                        // Pre-increment: a response for page 1 stores 2 both in the data and in
                        // page, so the next non-fresh call requests page 2. Failures leave page
                        // unchanged, so a retry asks for the same page again.
                        data.setPage(++page);
                        totalPages = data.getTotalPages();
                        callback.onSuccess(data);
                    } else {
                        callback.onFails(new NetworkState(res, page));
                    }
                }

                @Override
                public void onFailure(Call<StickersRes> call, Throwable t) {
                    String url = String.format("https://api.greetings.example/v0/postcards/get-stickers?page=%s&limit=%s", page, 8);
                    callback.onFails(new NetworkState(url, t, page));
                }
            });
        }
    }

    public int getCurrentPage(){
        return page;
    }

    public int getTotalPage() {
        return totalPages;
    }
}
