/*
 * Loads the support question list for the caller and picks its source by a remote config flag.
 * getSupportQuestions first checks connectivity, then either reads from FireStore or calls the API
 * directly. On the FireStore path any failure falls back to the API. When FireStore reported an
 * empty state, the API result is written into FireStore before the callback runs. The caller's
 * LoadInterface receives the outcome through onSuccess or onFails.
 */
package ru.alnenor.pozdravleniya.app.screens.questions.mvp;

import ru.alnenor.pozdravleniya.app.core.api.repository.support.ApiSupportQuestionRepository;
import ru.alnenor.pozdravleniya.app.core.api.repository.support.FireStoreSupportQuestionRepository;
import ru.alnenor.pozdravleniya.app.core.models.support.QuestionsResponse;
import ru.alnenor.pozdravleniya.app.core.services.activitylog.utils.LogUtil;
import ru.alnenor.pozdravleniya.app.core.services.firebase.RemoteConfigService;
import ru.alnenor.pozdravleniya.app.core.services.network.NetworkService;
import ru.alnenor.pozdravleniya.app.core.services.network.helpers.NetworkState;
import ru.alnenor.pozdravleniya.app.core.services.network.utils.State;
import ru.alnenor.pozdravleniya.app.core.utilities.LoadDataInterface;
import ru.alnenor.pozdravleniya.app.core.utilities.LoadInterface;

public class SupportQuestionModel {

    private final ApiSupportQuestionRepository apiSupportQuestionRepository;
    private final FireStoreSupportQuestionRepository fireStoreSupportQuestionRepository;
    private final NetworkService networkService;
    private final RemoteConfigService frcService;

    public SupportQuestionModel(
            ApiSupportQuestionRepository apiSupportQuestionRepository,
            FireStoreSupportQuestionRepository fireStoreSupportQuestionRepository,
            NetworkService networkService,
            RemoteConfigService frcService
    ) {
        this.apiSupportQuestionRepository = apiSupportQuestionRepository;
        this.fireStoreSupportQuestionRepository = fireStoreSupportQuestionRepository;
        this.networkService = networkService;
        this.frcService = frcService;
    }

    /**
     * needToInsertIntoFireStore is true only when FireStore answered with State.EMPTY. The direct
     * API path passes false, so in that mode API data is never written to FireStore.
     */
    private void getApiSupportQuestions(boolean needToInsertIntoFireStore, LoadInterface<QuestionsResponse> callBack) {
        apiSupportQuestionRepository.getSupportQuestions(new LoadInterface<QuestionsResponse>() {
            @Override
            public void onSuccess(QuestionsResponse data) {
                // Сохраняем полученные из API данные в FireStore, если там их не было.
                if (needToInsertIntoFireStore)
                    fireStoreSupportQuestionRepository.insertSupportQuestions(data);

                // Вызываем коллбэк успеха
                callBack.onSuccess(data);
            }

            @Override
            public void onFails(NetworkState netState) {
                // API failures are passed through unchanged, with no further fallback. On the
                // FireStore path the caller therefore sees the API's failure state, not
                // FireStore's.
                callBack.onFails(netState);
            }
        });
    }

    private void getFireStoreSupportQuestions(LoadInterface<QuestionsResponse> callBack) {
        fireStoreSupportQuestionRepository.getSupportQuestions(new LoadDataInterface<QuestionsResponse>() {
            @Override
            public void onFails(NetworkState netState) {
                // При ошибке FireStore запрашиваем данные из API;
                // если FireStore пуст, результат будет в него записан.
                getApiSupportQuestions(netState.getState() == State.EMPTY, callBack);
            }

            @Override
            public void onSuccess(QuestionsResponse data) {
                callBack.onSuccess(data);
            }
        });
    }

    public void getSupportQuestions(LoadInterface<QuestionsResponse> callback) {
        // Without a network connection this reports a no-network state through onFails and
        // returns at once.
        if (!networkService.isConnToNetwork(callback))
            return;

        // The flag is consulted on each request rather than cached in the model.
        if (frcService.isFireStoreEnabledAsMainApi()) {
            LogUtil.d("FireStore", "getSupportQuestionsFromFireStore");
            getFireStoreSupportQuestions(callback);
        } else {
            LogUtil.d("FireStore", "getSupportQuestionsFromApi");
            getApiSupportQuestions(false, callback);
        }

    }

}
