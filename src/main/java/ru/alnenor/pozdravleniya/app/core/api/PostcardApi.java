/*
 * Retrofit service for the postcard catalogue: app config, menus and sliders, paged postcard lists
 * for the home, category, favorite, similar and author pages, single postcard details, holidays,
 * stickers, languages, support questions, subscriptions, complaints and name days. Every method
 * returns a Call that has not run yet, and relative paths resolve against the Retrofit base URL. A
 * null boxed Boolean or String query value is left out of the request by Retrofit, while int page
 * and limit values are always sent.
 */
package ru.alnenor.pozdravleniya.app.core.api;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.Url;

import ru.alnenor.pozdravleniya.app.core.models.ConfigRes;
import ru.alnenor.pozdravleniya.app.core.models.RulesResponse;
import ru.alnenor.pozdravleniya.app.core.models.anniversary.AnniversaryResponse;
import ru.alnenor.pozdravleniya.app.core.models.category.CategoryChildrenRes;
import ru.alnenor.pozdravleniya.app.core.models.complaint.ComplaintResponse;
import ru.alnenor.pozdravleniya.app.core.models.holiday.HolidaysResponse;
import ru.alnenor.pozdravleniya.app.core.models.language.LanguageResponse;
import ru.alnenor.pozdravleniya.app.core.models.name.NameDayResponse;
import ru.alnenor.pozdravleniya.app.core.models.postcard.FavoritePostcardBody;
import ru.alnenor.pozdravleniya.app.core.models.postcard.FavoritePostcardResponse;
import ru.alnenor.pozdravleniya.app.core.models.postcard.PostcardCategoriesMenuResponse;
import ru.alnenor.pozdravleniya.app.core.models.postcard.PostcardCategoriesResponse;
import ru.alnenor.pozdravleniya.app.core.models.postcard.PostcardResponse;
import ru.alnenor.pozdravleniya.app.core.models.postcard.PostcardsResponse;
import ru.alnenor.pozdravleniya.app.core.models.stickers.StickersRes;
import ru.alnenor.pozdravleniya.app.core.models.support.QuestionsResponse;
import ru.alnenor.pozdravleniya.app.core.services.subscription.model.SubscriptionsResponse;

public interface PostcardApi {

    /**
     * Date and time are sent exactly as the caller formats them; nothing here checks their shape.
     */
    @GET("configs/android/phone")
    Call<ConfigRes> getConfigs(@Query("date") String date,
                               @Query("time") String time,
                               @Query("withCustomAds") Boolean withCustomAds);

    @GET("postcards/menus/mobile-menu/categories")
    Call<PostcardCategoriesMenuResponse> getCategoriesMenu();

    @GET("postcards/menu/reels-slider/categories")
    Call<PostcardCategoriesResponse> getReelsSliderMenu(
            @Query("date") String date,
            @Query("time") String time
    );

    @GET("postcards/menu/mobile-slider/categories")
    Call<PostcardCategoriesResponse> getSliderMenu(
            @Query("date") String date,
            @Query("time") String time,
            @Query("order") String order
    );

    /**
     * Page and limit are primitives, so they are always sent; a null withVideo, withTxt, userId,
     * version or sessionKey is dropped. Example: page 1 and limit 20 with every nullable value
     * null gives page=1&limit=20.
     */
    @GET("postcards/categories/page/home")
    Call<PostcardsResponse> getHomePostcards(@Query("page") int page,
                                             @Query("limit") int limit,
                                             @Query("date") String date,
                                             @Query("time") String time,
                                             @Query("withVideo") Boolean withVideo,
                                             @Query("withTxt") Boolean withTxt,
                                             @Query("userId") String userId,
                                             @Query("version") String version,
                                             @Query("sessionKey") String sessionKey);

    @GET("languages")
    Call<LanguageResponse> getLanguages(@Query("type") String type);

    @GET("postcards/get-stickers")
    Call<StickersRes> getStickers(@Query("page") int page,
                                  @Query("limit") int limit,
                                  @Query("type") String type);


    /**
     * The body is serialized by whichever converter the Retrofit instance was built with.
     */
    @POST("postcards/favorite")
    Call<FavoritePostcardResponse> setFavoritePostcard(@Body FavoritePostcardBody favoritePostcardBody);

    @GET("postcards/favorite/android")
    Call<PostcardsResponse> getFavoritePostcards(@Query("userId") String userId,
                                                 @Query("limit") int limit,
                                                 @Query("page") int page);

    @GET("postcards/rules")
    Call<RulesResponse> getRulesInfo(@Query("type") String type);

    /**
     * forSideBar is a primitive boolean, so it is always sent as either true or false.
     */
    @GET("postcards/categories/get-holidays")
    Call<HolidaysResponse> getAllHolidays(@Query("forSideBar") boolean forSideBar);

    /**
     * Retrofit URL-encodes monthParam before putting it into the path, so a slash in the value
     * becomes %2F rather than a new path segment.
     */
    @GET("postcards/categories/get-holidays/{monthParam}")
    Call<HolidaysResponse> getHolidaysByMonthId(@Path("monthParam") String monthParam,
                                                @Query("forSideBar") boolean forSideBar);

    @GET("posts/support")
    Call<QuestionsResponse> getSupportQuestions();

    @GET("subscriptions")
    Call<SubscriptionsResponse> getSubscriptions();

    /**
     * Uses the same endpoint as getPostcardsByCategory; the two differ in their parameters and in
     * the response type the body is parsed into.
     */
    @GET("postcards/get-by")
    Call<PostcardResponse> getPostcardInfo(@Query("fullSlug") String fullSlug,
                                           @Query("userId") String userId,
                                           @Query("withVideo") Boolean withVideo,
                                           @Query("withTxt") Boolean withTxt);

    @GET("category")
    Call<CategoryChildrenRes> getCategoryChildren(@Query("fullSlug") String fullSlug);


    /**
     * The path already carries random=false, and Retrofit appends the annotated parameters after
     * it with &. Example: categoryId 5, postcardId 42, page 1, limit 10 and all nullable values
     * null gives categories/5/postcards/42/similar?random=false&page=1&limit=10.
     */
    @GET("postcards/categories/{categoryId}/postcards/{postcardId}/similar?random=false")
    Call<PostcardsResponse> getSimilarPostcards(@Path("categoryId") int categoryId,
                                                @Path("postcardId") int postcardId,
                                                @Query("withVideo") Boolean withVideo,
                                                @Query("withTxt") Boolean withTxt,
                                                @Query("type") String type,
                                                @Query("userId") String userId,
                                                @Query("page") int page,
                                                @Query("limit") int limit);

    @GET("postcards/categories/anniversary")
    Call<AnniversaryResponse> getAnniversaries();

    @GET
    Call<NameDayResponse> getNameDayList(@Url String url);

    @GET("complaints")
    Call<ComplaintResponse> getComplaints();

    /**
     * Here limit comes before page, the reverse of getHomePostcards; callers pass arguments by
     * position, so mixing up the order swaps the two values.
     */
    @GET("postcards/get-by")
    Call<PostcardsResponse> getPostcardsByCategory(@Query("fullSlug") String fullSlug,
                                                   @Query("limit") int limit,
                                                   @Query("page") int page,
                                                   @Query("withVideo") Boolean withVideo,
                                                   @Query("withTxt") Boolean withTxt,
                                                   @Query("order") String order,
                                                   @Query("userId") String userId);
    /**
     * The id goes into the path; limit, page and the boxed flags follow the same null rules as the
     * other list calls.
     */
    @GET("author/{id}/postcards")
    Call<PostcardsResponse> getAuthor(@Path("id") String id,
                                      @Query("limit") int limit,
                                      @Query("page") int page,
                                      @Query("withVideo") Boolean withVideo,
                                      @Query("withTxt") Boolean withTxt);

}
