/*
 * Declares the Retrofit endpoints the app calls on its postcard backend, each returning a Call
 * whose JSON body is parsed into a model from the response package. Paths carry no leading slash,
 * so Retrofit resolves them against the base URL of the instance that creates this interface;
 * getNameDayList instead takes its whole address at call time. Most list queries repeat the same
 * paging pair (page, limit), media flags (withVideo, withTxt) and a userId. A returned Call does
 * nothing until it is executed or enqueued, and each Call runs only once.
 */
package ru.alnenor.pozdravleniya.app.net;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.Url;

import ru.alnenor.pozdravleniya.app.net.models.FavoritePostcardBody;
import ru.alnenor.pozdravleniya.app.net.response.AnniversaryResponse;
import ru.alnenor.pozdravleniya.app.net.response.CategoryChildrenRes;
import ru.alnenor.pozdravleniya.app.net.response.ConfigRes;
import ru.alnenor.pozdravleniya.app.net.response.FavoritePostcardResponse;
import ru.alnenor.pozdravleniya.app.net.response.HolidaysResponse;
import ru.alnenor.pozdravleniya.app.net.response.LanguageResponse;
import ru.alnenor.pozdravleniya.app.net.response.NameDayResponse;
import ru.alnenor.pozdravleniya.app.net.response.PostcardCategoriesMenuResponse;
import ru.alnenor.pozdravleniya.app.net.response.PostcardCategoriesResponse;
import ru.alnenor.pozdravleniya.app.net.response.PostcardResponse;
import ru.alnenor.pozdravleniya.app.net.response.PostcardsResponse;
import ru.alnenor.pozdravleniya.app.net.response.QuestionsResponse;
import ru.alnenor.pozdravleniya.app.net.response.RulesResponse;
import ru.alnenor.pozdravleniya.app.net.response.StickersRes;
import ru.alnenor.pozdravleniya.app.net.response.SubscriptionsResponse;

/**
 * Интерфейс для описания эндпоинтов для запросов
 */
public interface PostcardApi {

    @GET("languages")
    Call<LanguageResponse> getLanguages(@Query("type") String type);

    /**
     * Boxed Boolean and String arguments may be null, in which case Retrofit leaves that query
     * parameter out of the URL; the int page and limit are always sent.
     */
    @GET("postcards/categories/page/home")
    Call<PostcardsResponse> getHomePostcards(@Query("page") int page, @Query("limit") int limit, @Query("date") String date, @Query("time") String time, @Query("withVideo") Boolean withVideo, @Query("withTxt") Boolean withTxt, @Query("userId") String userId);

    @GET("subscriptions")
    Call<SubscriptionsResponse> getSubscriptions();

    @GET("posts/support")
    Call<QuestionsResponse> getSupportQuestions();

    @POST("postcards/favorite")
    Call<FavoritePostcardResponse> setFavoritePostcard(@Body FavoritePostcardBody favoritePostcardBody);

    @GET("postcards/favorite/android")
    Call<PostcardsResponse> getFavoritePostcards(@Query("userId") String userId, @Query("limit") int limit, @Query("page") int page);

    @GET("postcards/menu/mobile-slider/categories")
    Call<PostcardCategoriesResponse> getSliderMenu(@Query("date") String date, @Query("time") String time, @Query("order") String order);

    @GET("postcards/menus/mobile-menu/categories")
    Call<PostcardCategoriesMenuResponse> getCategoriesMenu();

    /**
     * Same path as getHomePostcards; in the URL the only difference is the extra v query
     * parameter.
     */
    @GET("postcards/categories/page/home")
    Call<PostcardsResponse> getHomePostcardsRandom(@Query("page") int page, @Query("limit") int limit, @Query("date") String date, @Query("time") String time, @Query("withVideo") Boolean withVideo, @Query("withTxt") Boolean withTxt, @Query("v") int v, @Query("userId") String userId);

    /**
     * monthId is put into the path and URL-encoded by Retrofit; forSideBar is always sent as true
     * or false.
     */
    @GET("postcards/categories/get-holidays/{monthParam}")
    Call<HolidaysResponse> getHolidaysByMonthId(@Path("monthParam") String monthId, @Query("forSideBar") boolean forSideBar);

    @GET("configs/android/phone")
    Call<ConfigRes> getConfigs(@Query("date") String date, @Query("time") String time);

    /**
     * The annotation has no path: the address comes entirely from url, which Retrofit uses as
     * given when absolute or resolves against the base URL when relative.
     */
    @GET
    Call<NameDayResponse> getNameDayList(@Url String url);

    @GET("postcards/rules")
    Call<RulesResponse> getRulesInfo(@Query("type") String type);

    /**
     * Shares the postcards/get-by path with getPostcardsByCategory but parses the answer as a
     * single PostcardResponse; the list variant adds the paging and order parameters.
     */
    @GET("postcards/get-by")
    Call<PostcardResponse> getPostcardInfo(@Query("fullSlug") String fullSlug, @Query("userId") String userId, @Query("withVideo") Boolean needWebm, @Query("withTxt") Boolean needTxt);

    /**
     * random=false is fixed in the path, and Retrofit appends the remaining query parameters after
     * it.
     */
    @GET("postcards/categories/{categoryId}/postcards/{postcardId}/similar?random=false")
    Call<PostcardsResponse> getSimilarPostcards(@Path("categoryId") int categoryId, @Path("postcardId") int postcardId, @Query("withVideo") Boolean needWebm, @Query("withTxt") Boolean needTxt, @Query("type") String type, @Query("userId") String userId, @Query("page") int page, @Query("limit") int limit);

    @GET("category")
    Call<CategoryChildrenRes> getCategoryChildren(@Query("fullSlug") String fullSlug);

    @GET("postcards/get-by")
    Call<PostcardsResponse> getPostcardsByCategory(@Query("fullSlug") String fullSlug, @Query("limit") int limit, @Query("page") int page, @Query("withVideo") Boolean withVideo, @Query("withTxt") Boolean withTxt, @Query("order") String order, @Query("userId") String userId);

    @GET("postcards/categories/anniversary")
    Call<AnniversaryResponse> getAnniversaries();

    @GET("author/{id}/postcards")
    Call<PostcardsResponse> getAuthor(@Path("id") String id, @Query("limit") int limit, @Query("page") int page, @Query("withVideo") Boolean withVideo, @Query("withTxt") Boolean withTxt);

    @GET("postcards/get-stickers")
    Call<StickersRes> getStickers(@Query("page") int page, @Query("limit") int limit);
}
