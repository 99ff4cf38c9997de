/*
 * Supplies the home screen's category slider and reels slider, using the remote-config flag
 * isFireStoreEnabledAsMainApi to choose between trying FireStore first and calling the API
 * directly. Each public getter reads the current date and time once and threads them through
 * private fetchers, which report results to a LoadInterface callback. When a FireStore read fails,
 * the matching API fetcher runs instead, and an EMPTY FireStore result is written back after a
 * successful API call. A bundled JSON file, picked by app language, gives a default category
 * slider that needs no network.
 */
package ru.alnenor.pozdravleniya.app.screens.home.mvp;

import android.content.Context;

import com.google.gson.Gson;

import java.io.InputStream;
import java.util.Arrays;
import java.util.List;

import ru.alnenor.pozdravleniya.R;
import ru.alnenor.pozdravleniya.app.common.ui.postcards.mvp.PostcardsModel;
import ru.alnenor.pozdravleniya.app.core.MainConfigs;
import ru.alnenor.pozdravleniya.app.core.api.repository.categories.ApiCategoriesRepository;
import ru.alnenor.pozdravleniya.app.core.api.repository.categories.FireStoreCategoriesRepository;
import ru.alnenor.pozdravleniya.app.core.api.repository.postcards.ApiPostcardsRepository;
import ru.alnenor.pozdravleniya.app.core.api.repository.postcards.FireStorePostcardsRepository;
import ru.alnenor.pozdravleniya.app.core.models.category.Category;
import ru.alnenor.pozdravleniya.app.core.services.activitylog.utils.LogUtil;
import ru.alnenor.pozdravleniya.app.core.services.firebase.RemoteConfigService;
import ru.alnenor.pozdravleniya.app.core.services.mypostcard.persistence.repository.MyPostcardRepository;
import ru.alnenor.pozdravleniya.app.core.services.network.helpers.NetworkState;
import ru.alnenor.pozdravleniya.app.core.services.network.utils.State;
import ru.alnenor.pozdravleniya.app.core.utilities.DateUtils;
import ru.alnenor.pozdravleniya.app.core.utilities.LoadDataInterface;
import ru.alnenor.pozdravleniya.app.core.utilities.LoadInterface;
import ru.alnenor.pozdravleniya.app.core.utilities.StringUtil;
import ru.alnenor.pozdravleniya.app.core.utilities.TranslatesUtil;

public class HomeModel extends PostcardsModel {

    /**
     * Remote-config source; it decides which data source comes first and supplies the order key
     * for the category slider.
     */
    private final RemoteConfigService firebaseService;
    private final ApiCategoriesRepository apiCategoriesRepository;
    /**
     * Used both to read sliders and to write API results back when FireStore reported EMPTY.
     */
    private final FireStoreCategoriesRepository fireStoreCategoriesRepository;

    public HomeModel(
            MyPostcardRepository myPostcardRepository,
            ApiPostcardsRepository apiPostcardsRepository,
            FireStorePostcardsRepository fireStorePostcardsRepository,
            ApiCategoriesRepository apiCategoriesRepository,
            FireStoreCategoriesRepository fireStoreCategoriesRepository,
            Context context,
            RemoteConfigService frcService
    ) {
        super(apiPostcardsRepository, myPostcardRepository, fireStorePostcardsRepository,frcService, context);

        this.firebaseService = frcService;
        this.apiCategoriesRepository = apiCategoriesRepository;
        this.fireStoreCategoriesRepository = fireStoreCategoriesRepository;
    }

    /**
     * Maps the app language code to a raw JSON resource; any code not matched, for example "pl",
     * opens the Russian file. getAppLang must not return null, since a switch on a null String
     * throws NullPointerException.
     */
    private InputStream getDefaultSliderRes() {
        switch (TranslatesUtil.getAppLang()) {
            case "en":
                return context.getResources().openRawResource(R.raw.default_home_slider_en);
            case "de":
                return context.getResources().openRawResource(R.raw.default_home_slider_de);
            // The code "sp" pairs with the _es resource, so the language code and the file suffix
            // are spelled differently here.
            case "sp":
                return context.getResources().openRawResource(R.raw.default_home_slider_es);
            case "fr":
                return context.getResources().openRawResource(R.raw.default_home_slider_fr);
            case "ua":
                return context.getResources().openRawResource(R.raw.default_home_slider_ua);
            case "ro":
                return context.getResources().openRawResource(R.raw.default_home_slider_ro);
            case "id":
                return context.getResources().openRawResource(R.raw.default_home_slider_id);
            case "it":
                return context.getResources().openRawResource(R.raw.default_home_slider_it);
            case "pt":
                return context.getResources().openRawResource(R.raw.default_home_slider_pt);
            default:
                return context.getResources().openRawResource(R.raw.default_home_slider_ru);
        }
    }

    /**
     * Fetches the reels slider from the API and forwards both outcomes to the callback. The
     * FireStore write happens before the callback, only on success and only when the flag is set;
     * failures never touch FireStore.
     */
    private void getReelsSliderMenuFromAPI(
            final String date,
            final String time,
            final boolean needToInsertIntoFireStore,
            final LoadInterface<List<Category>> callback
    ) {
        apiCategoriesRepository.getReelsSliderMenu(date, time, new LoadInterface<List<Category>>() {
            @Override
            public void onSuccess(List<Category> response) {
                if (needToInsertIntoFireStore) {
                    fireStoreCategoriesRepository.insertReelsSlider(response);
                }

                callback.onSuccess(response);
            }

            @Override
            public void onFails(NetworkState netState) {
                callback.onFails(netState);
            }
        });
    }

    /**
     * Reads the reels slider from FireStore; date and time are not used by the read itself and are
     * kept only for the API fallback.
     */
    private void getReelsSliderMenuFromFireStore(
            final String date,
            final String time,
            final LoadInterface<List<Category>> callback
    ) {
        fireStoreCategoriesRepository.getReelsSliderMenu(new LoadDataInterface<List<Category>>() {
            @Override
            public void onSuccess(List<Category> response) {
                callback.onSuccess(response);
            }

            @Override
            public void onFails(NetworkState netState) {
                // Fall back to the API; an empty FireStore gets filled with the API result
                getReelsSliderMenuFromAPI(date, time, netState.getState() == State.EMPTY, callback);
            }
        });
    }

    /**
     * Same flow as the reels fetcher, but the remote-config order key is passed to the API and
     * also to insertCategoriesSlider when the result is stored.
     */
    private void getSliderMenuFromAPI(
            final String date,
            final String time,
            final String order,
            final boolean needToInsertIntoFireStore,
            final LoadInterface<List<Category>> callback
    ) {
        apiCategoriesRepository.getSliderMenu(date, time, order, new LoadInterface<List<Category>>() {
            @Override
            public void onSuccess(List<Category> response) {
                if (needToInsertIntoFireStore) {
                    fireStoreCategoriesRepository.insertCategoriesSlider(order, response);
                }

                callback.onSuccess(response);
            }

            @Override
            public void onFails(NetworkState netState) {
                callback.onFails(netState);
            }
        });
    }

    /**
     * The order value selects which stored slider is read; any failure falls through to
     * getSliderMenuFromAPI with the same date, time and order.
     */
    private void getSliderMenuFromFireStore(
            final String date,
            final String time,
            final String order,
            final LoadInterface<List<Category>> callback
    ) {
        fireStoreCategoriesRepository.getSliderMenu(order, new LoadDataInterface<List<Category>>() {
            @Override
            public void onSuccess(List<Category> response) {
                callback.onSuccess(response);
            }

            @Override
            public void onFails(NetworkState netState) {
                // Fall back to the API; an empty FireStore gets filled with the API result
                getSliderMenuFromAPI(date, time, order, netState.getState() == State.EMPTY, callback);
            }
        });
    }

    /**
     * Builds the offline fallback slider: reads the language's raw JSON into a string and parses
     * it as an array of Category with Gson.
     */
    public List<Category> getDefaultSliderMenu() {
        String json = StringUtil.jsonFromInputStream(getDefaultSliderRes());
        Gson gson = new Gson();
        Category[] slider = gson.fromJson(json, Category[].class);

        // Arrays.asList gives a fixed-size list backed by the array, so callers can set elements
        // but not add or remove them.
        return Arrays.asList(slider);
    }

    /**
     * Reports reels slider results through the callback; date and time are read once, so a
     * FireStore miss and its API retry use the same values.
     */
    public void getReelsSliderMenu(final LoadInterface<List<Category>> callback) {
        final String date = DateUtils.getDate();
        final String time = DateUtils.getTime();

        // A dev-only switch: both the config flag and dev mode must be true to report a failure at
        // once, with no repository call, which lets the error path be exercised.
        if (MainConfigs.getDevBooleanAppConfigVal("home_slider_force_error") && MainConfigs.isDevMode()) {
            NetworkState stubNetworkState = new NetworkState(
                    String.format("https://api.postcards.example/v0/postcards/menu/reels-slider/categories?date=%s&time=%s", date, time),
                    new Throwable(),
                    2
            );

            callback.onFails(stubNetworkState);
            return;
        }

        // With FireStore as main API, a miss falls back to the API; otherwise the API is called
        // with the write-back flag false, so FireStore is never filled on this path.
        if (firebaseService.isFireStoreEnabledAsMainApi()) {
            LogUtil.d("FireStore", "getReelsSliderFromFireStore");
            getReelsSliderMenuFromFireStore(date, time, callback);
        } else {
            LogUtil.d("FireStore", "getReelsSliderFromApi");
            getReelsSliderMenuFromAPI(date, time, false, callback);
        }
    }

    public void getSliderMenu(final LoadInterface<List<Category>> callback) {
        final String date = DateUtils.getDate();
        final String time = DateUtils.getTime();
        // The order key is read once per call and used for both the FireStore read and any API
        // fallback.
        final String order = firebaseService.getStringValue("postcardsApiOrderKey");

        if (firebaseService.isFireStoreEnabledAsMainApi()) {
            LogUtil.d("FireStore", "getCategoriesSliderFromFireStore");
            getSliderMenuFromFireStore(date, time, order, callback);
        } else {
            LogUtil.d("FireStore", "getCategoriesSliderFromApi");
            getSliderMenuFromAPI(date, time, order, false, callback);
        }
    }
}
