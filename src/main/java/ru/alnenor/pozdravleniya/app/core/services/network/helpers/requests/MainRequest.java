/*
 * Loads a month's holidays and a language list, each either from Firestore with the HTTP API as
 * fallback or from the API alone, as the remote config flag chooses. Both flows follow the same
 * pattern. A Firestore failure hands over to the API, and only a failure whose state is EMPTY has
 * the API result written back into Firestore under the same key. API failures pass straight to the
 * caller. The class keeps no state between calls, and when the network service reports no
 * connection the public methods return without calling back.
 */
package ru.alnenor.pozdravleniya.app.core.services.network.helpers.requests;

import android.util.Pair;

import java.util.List;

import ru.alnenor.pozdravleniya.app.core.api.repository.holidays.ApiHolidaysRepository;
import ru.alnenor.pozdravleniya.app.core.api.repository.holidays.FireStoreHolidaysRepository;
import ru.alnenor.pozdravleniya.app.core.api.repository.languages.ApiLanguagesRepository;
import ru.alnenor.pozdravleniya.app.core.api.repository.languages.FireStoreLanguagesRepository;
import ru.alnenor.pozdravleniya.app.core.models.holiday.Holiday;
import ru.alnenor.pozdravleniya.app.core.models.holiday.Month;
import ru.alnenor.pozdravleniya.app.core.models.language.LanguageResponse;
import ru.alnenor.pozdravleniya.app.core.services.activitylog.utils.LogUtil;
import ru.alnenor.pozdravleniya.app.core.services.firebase.RemoteConfigService;
import ru.alnenor.pozdravleniya.app.core.services.network.NetworkService;
import ru.alnenor.pozdravleniya.app.core.services.network.helpers.NetworkState;
import ru.alnenor.pozdravleniya.app.core.services.network.utils.State;
import ru.alnenor.pozdravleniya.app.core.utilities.LoadDataInterface;
import ru.alnenor.pozdravleniya.app.core.utilities.LoadInterface;

public class MainRequest {
    private final NetworkService networkService;
    private final RemoteConfigService frcService;
    private final FireStoreHolidaysRepository fireStoreHolidaysRepository;
    private final ApiHolidaysRepository apiHolidaysRepository;
    private final FireStoreLanguagesRepository fireStoreLanguageRepository;
    private final ApiLanguagesRepository apiLanguagesRepository;

    public MainRequest(
            NetworkService networkService,
            RemoteConfigService frcService,
            FireStoreHolidaysRepository fireStoreHolidaysRepository,
            ApiHolidaysRepository apiHolidaysRepository,
            FireStoreLanguagesRepository fireStoreLanguageRepository,
            ApiLanguagesRepository apiLanguagesRepository
    ) {
        this.networkService = networkService;
        this.frcService = frcService;
        this.fireStoreHolidaysRepository = fireStoreHolidaysRepository;
        this.apiHolidaysRepository = apiHolidaysRepository;
        this.fireStoreLanguageRepository = fireStoreLanguageRepository;
        this.apiLanguagesRepository = apiLanguagesRepository;
    }

    /**
     * forSideBar and page go only to the API; the Firestore write that follows a cache miss is
     * keyed by monthParam alone.
     */
    private void getApiHolidays(boolean needToInsertIntoFireStore, String monthParam, boolean forSideBar, int page, LoadInterface<Pair<List<Month>, List<Holiday>>> callback) {
        apiHolidaysRepository.getHolidays(monthParam, forSideBar, page, new LoadInterface<Pair<List<Month>, List<Holiday>>>() {
            @Override
            public void onFails(NetworkState netState) {
                callback.onFails(netState);
            }

            @Override
            public void onSuccess(Pair<List<Month>, List<Holiday>> data) {
                if (needToInsertIntoFireStore) {
                    fireStoreHolidaysRepository.insertHolidays(monthParam, data);
                }
                callback.onSuccess(data);
            }
        });
    }

    /**
     * Works like getApiHolidays: the result is stored in Firestore under param only when the
     * caller came from an EMPTY Firestore lookup, and is then passed on.
     */
    private void getApiLanguages(boolean needToInsertIntoFireStore, String param, LoadInterface<LanguageResponse> callBack) {
        apiLanguagesRepository.getLanguages(param, new LoadInterface<LanguageResponse>() {
            @Override
            public void onFails(NetworkState netState) {
                callBack.onFails(netState);
            }

            @Override
            public void onSuccess(LanguageResponse data) {
                if (needToInsertIntoFireStore) {
                    fireStoreLanguageRepository.insertLanguages(param, data);
                }
                callBack.onSuccess(data);
            }
        });
    }

    /**
     * The Firestore lookup takes monthParam only; forSideBar and page are carried along so the API
     * fallback can use them.
     */
    private void getFireStoreHolidays(String monthParam, boolean forSideBar, int page, LoadInterface<Pair<List<Month>, List<Holiday>>> callback) {
        fireStoreHolidaysRepository.getHolidays(monthParam, new LoadDataInterface<Pair<List<Month>, List<Holiday>>>() {
            @Override
            public void onFails(NetworkState netState) {
                // Any failure falls back to the API. EMPTY, meaning no stored entry, also asks for
                // the result to be saved, while other failure states leave Firestore untouched.
                getApiHolidays(netState.getState() == State.EMPTY, monthParam, forSideBar, page, callback);
            }

            @Override
            public void onSuccess(Pair<List<Month>, List<Holiday>> data) {
                callback.onSuccess(data);
            }
        });
    }

    private void getFireStoreLanguages(String param, LoadInterface<LanguageResponse> callBack) {
        fireStoreLanguageRepository.getLanguages(param, new LoadDataInterface<LanguageResponse>() {
            @Override
            public void onFails(NetworkState netState) {
                // Same rule as for holidays: EMPTY requests a write-back, and other failures only
                // reroute to the API.
                getApiLanguages(netState.getState() == State.EMPTY, param, callBack);
            }

            @Override
            public void onSuccess(LanguageResponse data) {
                callBack.onSuccess(data);
            }
        });
    }

    /**
     * Argument order differs here: callback comes before page, while the private helpers take page
     * before callback.
     */
    public void loadByMonthId(String monthParam, boolean forSideBar, LoadInterface<Pair<List<Month>, List<Holiday>>> callback, int page) {
        if (networkService.isConnToNetwork()) {
            if (frcService.isFireStoreEnabledAsMainApi()) {
                LogUtil.d("FireStore", "getHolidaysFromFireStore");
                getFireStoreHolidays(monthParam, forSideBar, page, callback);
            } else {
                LogUtil.d("FireStore", "getHolidaysFromApi");
                getApiHolidays(false, monthParam, forSideBar, page, callback);
            }
        }
    }

    /**
     * param is passed unchanged to both the Firestore and the API repository, so it also serves as
     * the Firestore key on write-back.
     */
    public void loadLanguages(LoadInterface<LanguageResponse> loadInterface, String param) {
        if (networkService.isConnToNetwork()) {
            if (frcService.isFireStoreEnabledAsMainApi()) {
                LogUtil.d("FireStore", "getLanguagesFromFireStore");
                getFireStoreLanguages(param, loadInterface);
            } else {
                LogUtil.d("FireStore", "getLanguagesFromApi");
                getApiLanguages(false, param, loadInterface);
            }
        }
    }
}
