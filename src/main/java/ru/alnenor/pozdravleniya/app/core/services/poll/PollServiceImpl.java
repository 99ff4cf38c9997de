/*
 * Chooses which configured polls to show, and forwards poll actions to the activity log. Remote
 * config key "poll_index" holds a JSON object keyed by app language. If it gives an index, only
 * the poll at that index can be shown. If the index is missing or cannot be read, every configured
 * poll is considered. A poll is shown only while the current time is inside its date window, once
 * the app has been entered at least its session count of times, and only if PollPreferences has
 * not marked it shown.
 */
package ru.alnenor.pozdravleniya.app.core.services.poll;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import ru.alnenor.pozdravleniya.app.core.models.poll.Poll;
import ru.alnenor.pozdravleniya.app.core.services.activitylog.ActivityLogService;
import ru.alnenor.pozdravleniya.app.core.services.firebase.RemoteConfigService;
import ru.alnenor.pozdravleniya.app.core.services.preferences.PollPreferences;
import ru.alnenor.pozdravleniya.app.core.services.preferences.utils.AppRatePreferenceUtil;
import ru.alnenor.pozdravleniya.app.core.utilities.ConfigUtil;
import ru.alnenor.pozdravleniya.app.core.utilities.TranslatesUtil;
import ru.alnenor.pozdravleniya.app.core.utilities.DateUtils;

public class PollServiceImpl implements PollService {

  private static final String POLL_FIELD = "Poll";

  private final ActivityLogService logService;
  private final PollPreferences pollPref;
  private final Context mContext;
  private final RemoteConfigService frcService;

  public PollServiceImpl(Context context, PollPreferences preferencesService, ActivityLogService logService,
                         RemoteConfigService frcService) {
    mContext = context;
    pollPref = preferencesService;
    this.logService = logService;
    this.frcService = frcService;
  }

  @Override
  public List<Poll> getPollList() {
    final Integer pollIndex = getPollIndex();
    final List<Poll> pollList = new ArrayList<>();
    if (pollIndex != null) {
      // An index past the end gives an empty list; it does not fall back to all polls.
      if (pollIndex < ConfigUtil.getConfigData().getPolls().size()) {
        final Poll poll = ConfigUtil.getConfigData().getPolls().get(pollIndex);
        if (isPollValid(poll)) {
          pollList.add(poll);
        }
      }
    } else {
      for (Poll poll : ConfigUtil.getConfigData().getPolls()) {
        if (isPollValid(poll)) {
          pollList.add(poll);
        }
      }
    }
    return pollList;
  }

  private boolean isPollValid(Poll poll) {
    // The null check in isValidDate comes first, and && stops there, so a null poll never reaches
    // getSessions. For example, a poll with 3 sessions waits until the stored app-enter count
    // reaches 3.
    return isValidDate(poll) &&
      poll.getSessions() <= AppRatePreferenceUtil.getActualAppEnters(mContext) &&
      !pollPref.wasAlreadyShowed(poll.getId());
  }

  private boolean isValidDate(Poll poll) {
    // Both bounds are exclusive: a poll is not valid at exactly its start or end time.
    return poll != null &&
      DateUtils.getCurrentDateMilli() > poll.getStartDate() &&
      DateUtils.getCurrentDateMilli() < poll.getEndDate();
  }

  @Override
  public void logPolls(Integer answserId, Integer pollId, String action) {
    // The poll id and answer id go into the log, with the last two arguments null.
    logService.logToOOKGroup(POLL_FIELD, pollId, action, answserId, null, null);
  }

  private Integer getPollIndex() {
    final String json = frcService.getStringValue("poll_index");
    if (json != null) {
      try {
        // For example, {"en": 1} with app language "en" picks the second poll. A missing language
        // key or malformed JSON throws JSONException, and then null is returned, which means all
        // polls are considered.
        return new JSONObject(json).getInt(TranslatesUtil.getAppLang());
      } catch (JSONException e) {
        e.printStackTrace();
      }
    }
    return null;
  }

}
