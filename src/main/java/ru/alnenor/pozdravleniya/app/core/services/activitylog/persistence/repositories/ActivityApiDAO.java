package ru.alnenor.pozdravleniya.app.core.services.activitylog.persistence.repositories;

import java.util.List;

import ru.alnenor.pozdravleniya.app.core.services.activitylog.persistence.models.ActivityBody;
import ru.alnenor.pozdravleniya.app.core.services.activitylog.persistence.models.ActivityLog;

/**
 * Callback wrapper over the API calls. Only the batch call reports back, and the callback
 * interface has no way to signal failure.
 */
public interface ActivityApiDAO {

    /**
     * Log simple action, no arrays nor maps
     *
     * @param logBody ActivityBody
     */
    void logAction(ActivityBody logBody);

    /**
     * Log list of actions
     *
     * @param logList        List of ActivityLog
     * @param logListAsyncDB callback for the response
     */
    void logListOfActions(List<ActivityLog> logList, ActivityApiDAOResponse logListAsyncDB);

    /**
     * Interface that has the rules for callback responses in ActivityApiDAO
     */
    interface ActivityApiDAOResponse {
        /**
         * Signals that success a log action
         */
        void didLogWithSuccess();
    }
}
