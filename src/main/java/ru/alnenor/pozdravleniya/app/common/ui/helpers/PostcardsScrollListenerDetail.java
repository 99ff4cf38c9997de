/*
 * Detail-page variant of the seen-postcard logger. It logs ids between the first unlogged position
 * and the visible end, split by the pre-scroll boundary, after subtracting a per-page offset for
 * fixed items at the top of the list. The offset and a two-step discovery counter live in static
 * maps keyed by UserLogUtil's key for the previous page and id, so they outlive instances and are
 * shared by listeners on the same page. identifyLastVisibleItem fills the offset and boundary, and
 * logPostcards does nothing until the offset for its key exists. Touch and scroll events are also
 * forwarded to a Listener and, inside MainActivity, to the bottom navigation.
 */
package ru.alnenor.pozdravleniya.app.common.ui.helpers;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import ru.alnenor.pozdravleniya.app.common.ui.PostcardAdapterInterface;
import ru.alnenor.pozdravleniya.app.core.models.postcard.Postcard;
import ru.alnenor.pozdravleniya.app.core.services.activitylog.ActivityLogService;
import ru.alnenor.pozdravleniya.app.core.services.activitylog.UserLog;
import ru.alnenor.pozdravleniya.app.core.services.activitylog.utils.UserLogUtil;
import ru.alnenor.pozdravleniya.app.core.services.firebase.RemoteConfigService;
import ru.alnenor.pozdravleniya.app.core.services.preferences.utils.SubsPreferenceUtil;
import ru.alnenor.pozdravleniya.app.core.utilities.PageUtil;
import ru.alnenor.pozdravleniya.app.core.utilities.SizingUtility;
import ru.alnenor.pozdravleniya.app.core.utilities.UiUtil;
import ru.alnenor.pozdravleniya.app.screens.main.MainActivity;
import ru.alnenor.pozdravleniya.app.util.RecyclerViewUtil;

public class PostcardsScrollListenerDetail extends RecyclerView.OnScrollListener implements RecyclerView.OnItemTouchListener,
        RecyclerView.OnChildAttachStateChangeListener {

    /**
     * Tracks discovery progress per key: absent before the first call, 1 once the offset is known,
     * 2 once the boundary is stored.
     */
    private static final Map<String, Integer> numberOfTryToIdentify = new HashMap<>();
    /**
     * Number of leading positions per key that hold fixed items; it is subtracted from adapter
     * positions before logging.
     */
    private static final Map<String, Integer> firstPostcardPosition = new HashMap<>();
    private final Activity activity;
    private final ActivityLogService log;
    private final RecyclerView recycleView;
    private final RemoteConfigService frcService;
    private final PostcardAdapterInterface adapter;
    private final Listener listener;
    private String prevPage;
    private String prevPageId;
    private GestureDetector gestureDetector;

    public PostcardsScrollListenerDetail(final Activity activity,
                                         final RemoteConfigService frcService,
                                         final RecyclerView recycleView,
                                         final PostcardAdapterInterface adapter,
                                         final ActivityLogService log,
                                         final String prevPage,
                                         final String prevPageId,
                                         final Listener listener) {
        this.activity = activity;
        this.frcService = frcService;
        this.log = log;
        this.adapter = adapter;
        this.listener = listener;
        this.recycleView = recycleView;
        setPrevPage(prevPage);
        setPrevPageId(prevPageId);
        setupGestureDetector(activity);
    }

    public interface Listener {
        void onScrolled(RecyclerView recyclerView, int dx, int dy);

        void onTouchEvent(boolean isNotTapped);
    }

    private int getViewTag(final View view) {
        return view.getTag() instanceof Integer ? (Integer) view.getTag() : -1;
    }

    private void logPostcards(final int lastPosition) {
        String userLogKey = UserLogUtil.getUserLogsKey(prevPage, prevPageId);
        // No offset yet means identifyLastVisibleItem has not run for this key, so nothing is
        // logged.
        final Integer fistTimeWithoutFixedPostcard = firstPostcardPosition.get(userLogKey);
        if (fistTimeWithoutFixedPostcard == null) {
            return;
        }
        new Handler(Looper.getMainLooper()).post(() -> {
                    final List<Integer> listWithoutTouch = new ArrayList<>();
                    final List<Integer> listWithTouch = new ArrayList<>();
                    int firstPosition = UserLogUtil.getFirstPosition(prevPage, prevPageId);
                    // Example: offset 3 and a last position of 10 give 7. Positions from the
                    // stored first position through 7 are scanned, and 8 is stored next.
                    final int lastVisibleItemWithoutFixed = lastPosition - fistTimeWithoutFixedPostcard;
                    final int lastVisibleItemBeforeScroll = UserLogUtil.getLastVisibleItemBeforeScroll();
                    for (int i = firstPosition; i <= lastVisibleItemWithoutFixed; i++) {
                        // The stored first position may be -1, which is skipped.
                        if (i == -1) {
                            continue;
                        }
                        final Postcard postcard = adapter.getPostcard(i);
                        // Unlike the list variant, placeholders are excluded too; positions after
                        // the boundary are credited to scrolling.
                        if (postcard != null && !postcard.isAd() && !postcard.isPlaceholder()) {
                            if (i > lastVisibleItemBeforeScroll) {
                                listWithTouch.add(postcard.getId());
                            } else {
                                listWithoutTouch.add(postcard.getId());
                            }
                        }
                    }
                    // Uses the same labels as the list variant: the page name from UserLogUtil,
                    // plus "Scroll" for the scrolled group.
                    logUserActions(UserLogUtil.getPrevPage(), lastVisibleItemWithoutFixed + 1, listWithoutTouch);
                    logUserActions(UserLogUtil.getPrevPage() + "Scroll", lastVisibleItemWithoutFixed + 1, listWithTouch);
                }
        );
    }

    /**
     * Empty groups are skipped, so the first position moves on only after something was logged.
     */
    private void logUserActions(final String prevPage, final int lastPosition, final List<Integer> list) {
        if (!list.isEmpty()) {
            log.logUserActions(UserLog.VIEW_POSTCARD.initPostcardLogs(prevPage, list));
            UserLogUtil.setFirstPosition(this.prevPage, this.prevPageId, lastPosition);
        }
    }

    /**
     * Only a single tap-up is reported as handled; onInterceptTouchEvent relies on this to
     * separate taps from drags.
     */
    private void setupGestureDetector(final Context context) {
        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {

            @Override
            public void onLongPress(MotionEvent e) {

            }

            @Override
            public boolean onSingleTapUp(MotionEvent e) {
                return true;
            }

        });
    }

    /**
     * Overload without a postcard. On the detail page with a completely visible item past position
     * 0, it returns without changes; otherwise it runs the two-step discovery.
     */
    public void identifyLastVisibleItem(final GridLayoutManager layoutManager) {
        identifyLastVisibleItem(layoutManager, null);
    }


    /**
     * Returns 2 when the fixed top banner shows and 3 otherwise. The editor tutorial counts as
     * shown only when the user is subscribed or the fixed banner is enabled, remote config asks
     * for it for this postcard, and the device is not a tablet. A shown tutorial hides the banner.
     * Example: fixed banner enabled and no tutorial gives 2; fixed banner disabled gives 3.
     */
    private int getStaticStartPositionForPostcardDetail(Postcard postcard) {
        boolean isEditorTutorialShown = SubsPreferenceUtil.isSubscribed() || frcService.isEnabledFixedBanner()
                ? frcService.needToShowEditorTutorialDialog(activity, postcard) && !SizingUtility.isTablet(activity)
                : false;
        boolean isTopStaticBannerShown = frcService.isEnabledFixedBanner() && !isEditorTutorialShown;

        if (isTopStaticBannerShown) {
            return 2;
        }
        return 3;
    }

    /**
     * Example of the two-step path: a first call with last visible position 1 stores offset 2 and
     * count 1. A second call with last visible position 9, while the boundary is still -1, stores
     * boundary 7 and count 2. Later calls change nothing.
     */
    public void identifyLastVisibleItem(final GridLayoutManager layoutManager, Postcard postcard) {
        final int lastCompletelyVisiblePosition = layoutManager.findLastCompletelyVisibleItemPosition();
        String userLogKey = UserLogUtil.getUserLogsKey(prevPage, prevPageId);
        // On the detail page with a known postcard, the offset comes from the banner rules instead
        // of the layout, and discovery finishes in one step. The branch returns even without a
        // postcard, leaving the maps untouched.
        if (PageUtil.isPostcardDetailPage() && lastCompletelyVisiblePosition > 0) {
            if (postcard != null) {
                firstPostcardPosition.put(userLogKey, getStaticStartPositionForPostcardDetail(postcard));
                UserLogUtil.setLastVisibleItemBeforeScroll(lastCompletelyVisiblePosition - firstPostcardPosition.get(userLogKey));
                numberOfTryToIdentify.put(userLogKey, 2);
            }
            return;
        }

        // The first call takes the position after the last completely visible one as the offset.
        // The second call sets the boundary only if it is still unset.
        if (numberOfTryToIdentify.get(userLogKey) == null) {
            firstPostcardPosition.put(userLogKey, lastCompletelyVisiblePosition + 1);
            numberOfTryToIdentify.put(userLogKey, 1);
        } else if (numberOfTryToIdentify.get(userLogKey) == 1 && UserLogUtil.getLastVisibleItemBeforeScroll() == -1) {
            UserLogUtil.setLastVisibleItemBeforeScroll(lastCompletelyVisiblePosition - firstPostcardPosition.get(userLogKey));
            numberOfTryToIdentify.put(userLogKey, 2);
        }
    }

    /**
     * Keeps the largest Integer tag of any attached child in the RecyclerView's tag; non-Integer
     * tags count as -1.
     */
    @Override
    public void onChildViewAttachedToWindow(@NonNull View view) {
        final int tag = getViewTag(view);
        if (tag > getViewTag(recycleView)) {
            recycleView.setTag(view.getTag());
        }
    }

    @Override
    public void onChildViewDetachedFromWindow(@NonNull View view) {

    }

    /**
     * Acts only when a Listener exists. Every intercepted event is reported to it, with true for
     * anything that is not a completed tap. A tap on a child logs postcards up to that child's
     * position.
     */
    @Override
    public boolean onInterceptTouchEvent(@NonNull RecyclerView rv, @NonNull MotionEvent e) {
        final View child = rv.findChildViewUnder(e.getX(), e.getY());
        if (listener != null) {
            boolean isTouch = gestureDetector.onTouchEvent(e);
            listener.onTouchEvent(!isTouch);
            if (child != null && isTouch) {
                logPostcards(rv.getChildAdapterPosition(child));
            }
            UiUtil.clearFocus(activity);
        }
        // False lets the RecyclerView handle the event normally.
        return false;
    }

    @Override
    public void onTouchEvent(@NonNull RecyclerView rv, @NonNull MotionEvent e) {

    }

    @Override
    public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {

    }

    @Override
    public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
        super.onScrollStateChanged(recyclerView, newState);
        // When scrolling stops, postcards up to the last completely visible position are logged;
        // unlike the list variant, no scroll flag is set.
        if (newState == RecyclerView.SCROLL_STATE_IDLE) {
            logPostcards(RecyclerViewUtil.getCompletelyVisibleItemPosition(recyclerView, "last"));
        }
        // The start of a drag clears focus in the activity.
        if (RecyclerView.SCROLL_STATE_DRAGGING == newState) {
            UiUtil.clearFocus(activity);
        }
    }

    @Override
    public void onScrolled(@NonNull RecyclerView recyclerView, final int dx, final int dy) {
        super.onScrolled(recyclerView, dx, dy);
        if (listener != null) {
            listener.onScrolled(recyclerView, dx, dy);
        }
        // Only vertical movement inside MainActivity reaches the bottom navigation, with the
        // signed dy.
        if (dy != 0 && activity instanceof MainActivity) {
            ((MainActivity) activity).getBottomNav().onScroll(dy);
        }
    }

    /**
     * Both setters also update the copies in UserLogUtil, so the label read in logPostcards
     * follows whichever instance set it last.
     */
    public void setPrevPage(final String prevPage) {
        this.prevPage = prevPage;
        UserLogUtil.setPrevPage(prevPage);
    }

    public void setPrevPageId(final String prevPageId) {
        this.prevPageId = prevPageId;
        UserLogUtil.setPrevPageId(prevPageId);
    }

}
