/*
 * Contract for sending activity logs: a single entry reports no result, while a batch of
 * ActivityLog records reports only success through the nested callback.
 */
package ru.alnenor.pozdravleniya.app.net;

import java.util.List;

import ru.alnenor.pozdravleniya.app.net.models.activity.ActivityBody;
import ru.alnenor.pozdravleniya.app.persistence.models.ActivityLog;

public interface ActivityApiDAO {

    void logAction(ActivityBody logBody);

    void logListOfActions(List<ActivityLog> allActions, ActivityApiDAOResponse activityApiDAOResponse);

    interface ActivityApiDAOResponse {
        void didLogWithSuccess();
    }

}
