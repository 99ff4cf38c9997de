/*
 * Fetches the complaint list for the complaint screen from one of two sources: a REST API
 * repository or a FireStore repository, chosen on each call by a remote-config flag. When
 * FireStore is the main source and fails, the request falls back to the API. If FireStore reported
 * an EMPTY state, the API response is also written back into FireStore. Results reach the caller
 * as a List<Complaint> through a LoadInterface callback, and failures pass their NetworkState on
 * unchanged. No result is kept here, so every call starts a fresh request.
 */
package ru.alnenor.pozdravleniya.app.screens.complaint.mvp;

import java.util.List;

import ru.alnenor.pozdravleniya.app.core.api.repository.complaint.ApiComplaintRepository;
import ru.alnenor.pozdravleniya.app.core.api.repository.complaint.FireStoreComplaintRepository;
import ru.alnenor.pozdravleniya.app.core.models.complaint.Complaint;
import ru.alnenor.pozdravleniya.app.core.models.complaint.ComplaintResponse;
import ru.alnenor.pozdravleniya.app.core.services.activitylog.utils.LogUtil;
import ru.alnenor.pozdravleniya.app.core.services.firebase.RemoteConfigService;
import ru.alnenor.pozdravleniya.app.core.services.network.NetworkService;
import ru.alnenor.pozdravleniya.app.core.services.network.helpers.NetworkState;
import ru.alnenor.pozdravleniya.app.core.services.network.utils.State;
import ru.alnenor.pozdravleniya.app.core.utilities.LoadDataInterface;
import ru.alnenor.pozdravleniya.app.core.utilities.LoadInterface;

public class ComplaintModel {

    private final ApiComplaintRepository apiComplaintRepository;

    private final FireStoreComplaintRepository fireStoreComplaintRepository;

    private final NetworkService networkService;

    private final RemoteConfigService frcService;

    public ComplaintModel(ApiComplaintRepository apiComplaintRepository,
                          FireStoreComplaintRepository fireStoreComplaintRepository,
                          NetworkService networkService,
                          RemoteConfigService frcService) {
        this.apiComplaintRepository = apiComplaintRepository;
        this.fireStoreComplaintRepository = fireStoreComplaintRepository;
        this.networkService = networkService;
        this.frcService = frcService;
    }

    /**
     * Requests complaints from the API and unwraps ComplaintResponse.getData() for the caller. The
     * flag is true only on the FireStore fallback path, where the store was empty.
     */
    private void getApiComplaints(boolean needToInsertIntoFireStore,
                                  LoadInterface<List<Complaint>> callBack) {
        apiComplaintRepository.getComplaints(new LoadInterface<ComplaintResponse>() {
            @Override
            public void onSuccess(ComplaintResponse data) {
                // The whole response is inserted before the callback fires, so FireStore is
                // refilled even if the caller ignores the result.
                if (needToInsertIntoFireStore) {
                    fireStoreComplaintRepository.insertComplaints(data);
                }
                callBack.onSuccess(data.getData());
            }

            @Override
            public void onFails(NetworkState netState) {
                callBack.onFails(netState);
            }
        });
    }

    /**
     * A FireStore success is returned as is. A FireStore failure never reaches the caller
     * directly, because it is turned into an API request.
     */
    private void getFireStoreComplaints(LoadInterface<List<Complaint>> callBack) {
        fireStoreComplaintRepository.getComplaints(new LoadDataInterface<ComplaintResponse>() {
            @Override
            public void onFails(NetworkState netState) {
                // Fall back to the API; an empty FireStore is refilled with its result
                getApiComplaints(netState.getState() == State.EMPTY, callBack);
            }

            @Override
            public void onSuccess(ComplaintResponse data) {
                callBack.onSuccess(data.getData());
            }
        });
    }

    /**
     * Offline, this reports a no-network state through onFails and requests nothing.
     */
    public void fetchComplaints(LoadInterface<List<Complaint>> callBack) {
        if (!networkService.isConnToNetwork(callBack)){
            return;
        }
        // The flag is read on every fetch, so a remote-config change takes effect on the next load
        // without rebuilding the model.
        if (frcService.isFireStoreEnabledAsMainApi()) {
            LogUtil.d("FireStore", "getComplaintsFromFireStore");
            getFireStoreComplaints(callBack);
        } else {
            LogUtil.d("FireStore", "getComplaintsFromApi");
            // With the API as the main source nothing is written to FireStore.
            getApiComplaints(false, callBack);
        }
    }
}
