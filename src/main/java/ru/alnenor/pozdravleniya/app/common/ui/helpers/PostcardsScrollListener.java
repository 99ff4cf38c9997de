/*
 * Logs which postcards in a RecyclerView the user has seen, splitting them into ones on screen
 * before any scroll and ones reached by scrolling or tapping. It is registered as scroll,
 * item-touch and child-attach listener on one list. An idle scroll state or a tap triggers
 * logPostcards, which walks adapter positions from the first unlogged one to the visible end and
 * hands both groups to the activity log service. Progress lives in UserLogUtil, keyed by previous
 * page and page id. identifyLastVisibleItem must run first to record the pre-scroll boundary.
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
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import ru.alnenor.pozdravleniya.app.common.ui.PostcardAdapterInterface;
import ru.alnenor.pozdravleniya.app.core.MainConfigs;
import ru.alnenor.pozdravleniya.app.core.models.postcard.Postcard;
import ru.alnenor.pozdravleniya.app.core.services.activitylog.ActivityLogService;
import ru.alnenor.pozdravleniya.app.core.services.activitylog.UserLog;
import ru.alnenor.pozdravleniya.app.core.services.activitylog.utils.LogUtil;
import ru.alnenor.pozdravleniya.app.core.services.activitylog.utils.UserLogUtil;
import ru.alnenor.pozdravleniya.app.core.services.preferences.utils.SubsPreferenceUtil;
import ru.alnenor.pozdravleniya.app.core.utilities.PageUtil;
import ru.alnenor.pozdravleniya.app.core.utilities.UiUtil;
import ru.alnenor.pozdravleniya.app.util.RecyclerViewUtil;

public class PostcardsScrollListener extends RecyclerView.OnScrollListener implements RecyclerView.OnItemTouchListener,
    RecyclerView.OnChildAttachStateChangeListener {

  public static final String TAG = PostcardsScrollListener.class.getName();
  /**
   * Static, so once any instance has seen the list come to rest, every later logPostcards run on
   * any instance reports the category list as scrolled.
   */
  private static Boolean wasPageSrolled = false;
  private final RecyclerView recycleView;
  private final Activity activity;
  private final ActivityLogService log;
  private final PostcardAdapterInterface adapter;
  private final Listener listener;
  private String prevPage;
  private String prevPageId;
  private GestureDetector gestureDetector;

  public PostcardsScrollListener(final Activity activity,
                                 final RecyclerView recycleView,
                                 final PostcardAdapterInterface adapter,
                                 final ActivityLogService log,
                                 final String prevPage,
                                 final String prevPageId,
                                 final Listener listener) {
    this.log = log;
    this.activity = activity;
    this.adapter = adapter;
    this.listener = listener;
    this.recycleView = recycleView;
    setPrevPage(prevPage);
    setPrevPageId(prevPageId);
    setupGestureDetector(activity);
  }

  /**
   * Offset subtracted from adapter positions: 1 when the user is not subscribed, 0 otherwise.
   */
  private int getNumberOfItemsForSkip() {
    return !SubsPreferenceUtil.isSubscribed() ? 1 : 0;
  }

  public interface Listener {
    void onScrolled(RecyclerView recyclerView, final int dx, final int dy);
  }

  /**
   * Views without an Integer tag count as -1, so they compare lowest.
   */
  private int getViewTag(final View view) {
    return view.getTag() instanceof Integer ? (Integer) view.getTag() : -1;
  }

  private void logPostcards(final int lastPosition) {
    if (PageUtil.isAuthorPage()) {
      return;
    }
    // The scan is posted to the main looper, so it runs after the current touch or scroll callback
    // returns and reads the adapter and UserLogUtil at that later moment.
    new Handler(Looper.getMainLooper()).post(() -> {
          final List<Integer> listWithoutTouch = new ArrayList<>();
          final List<Integer> listWithTouch = new ArrayList<>();
          // May be -1, which the loop skips; the range is inclusive at both ends.
          int firstPosition = UserLogUtil.getFirstPosition(prevPage, prevPageId);
          final int lastVisibleItemWithoutAdds = lastPosition - getNumberOfItemsForSkip();
          Integer lastVisibleItemBeforeScroll = UserLogUtil.getLastVisibleItemBeforeScroll();
          // Example: not subscribed, lastPosition 7, first position 3 and pre-scroll boundary 4
          // give a scan of 3..6. Ids at 3 and 4 go to listWithoutTouch, ids at 5 and 6 go to
          // listWithTouch, and 7 is stored as the next first position.
          for (int i = firstPosition; i <= lastVisibleItemWithoutAdds; i++) {
            if (i == -1) {
              continue;
            }
            final Postcard postcard = adapter.getPostcard(i);
            if (postcard != null && !postcard.isAd()) {
              if (i > lastVisibleItemBeforeScroll) {
                listWithTouch.add(postcard.getId());
              } else {
                listWithoutTouch.add(postcard.getId());
              }
            }
          }
          // Labels come from the page name held in UserLogUtil, which any instance's setPrevPage
          // overwrites. The stored first position is keyed by this instance's own fields. The
          // scrolled group uses the same label with "Scroll" appended.
          logUserActions(UserLogUtil.getPrevPage(), lastVisibleItemWithoutAdds + 1, listWithoutTouch);
          logUserActions(UserLogUtil.getPrevPage() + "Scroll", lastVisibleItemWithoutAdds + 1, listWithTouch);
          // True if this run found any postcard past the pre-scroll boundary, or if the static
          // scroll flag is already set.
          MainConfigs.setCategoryListScrolled(!listWithTouch.isEmpty() || wasPageSrolled);
        }
    );
  }

  /**
   * Empty groups are skipped, so the first position advances only when something was logged; both
   * calls store the same value.
   */
  private void logUserActions(final String prevPage, final int lastPosition, final List<Integer> list) {
    if (!list.isEmpty()) {
      log.logUserActions(UserLog.VIEW_POSTCARD.initPostcardLogs(prevPage, list));
      UserLogUtil.setFirstPosition(this.prevPage, this.prevPageId, lastPosition);
    }
  }

  /**
   * Only a single tap-up is reported as handled, which onInterceptTouchEvent uses to tell a tap
   * from other gestures; a long press is only traced.
   */
  private void setupGestureDetector(final Context context) {
    gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {

      @Override
      public void onLongPress(MotionEvent e) {
        LogUtil.d(TAG, "onLongPress");
      }

      @Override
      public boolean onSingleTapUp(MotionEvent e) {
        return true;
      }

    });
  }

  /**
   * Records the pre-scroll boundary only while UserLogUtil still holds -1, so later calls keep the
   * first value. Author pages take the last completely visible position of the list itself. Other
   * pages ask the staggered grid helper with the given layout manager. Both results are shifted
   * down by the non-subscriber offset.
   */
  public void identifyLastVisibleItem(final RecyclerView.LayoutManager layoutManager) {
    final int lastVisibleItemBeforeScroll = PageUtil.isAuthorPage() ?
        RecyclerViewUtil.getCompletelyVisibleItemPosition(recycleView, "last") :
        RecyclerViewUtil.getStaggeredGridCompletelyPosition("last", layoutManager);
    if (UserLogUtil.getLastVisibleItemBeforeScroll() == -1) {
      UserLogUtil.setLastVisibleItemBeforeScroll(lastVisibleItemBeforeScroll - getNumberOfItemsForSkip());
    }
  }

  /**
   * Keeps the largest Integer tag of any child attached so far in the RecyclerView's own tag;
   * children with non-Integer tags never replace it.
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
   * Acts only when a Listener was supplied. A tap landing on a child logs postcards up to that
   * child's adapter position, and focus is cleared on every intercepted event.
   */
  @Override
  public boolean onInterceptTouchEvent(@NonNull RecyclerView rv, @NonNull MotionEvent e) {
    final View child = rv.findChildViewUnder(e.getX(), e.getY());
    if (listener != null) {
      if (child != null && gestureDetector.onTouchEvent(e)) {
        logPostcards(rv.getChildAdapterPosition(child));
      }
      UiUtil.clearFocus(activity);
    }
    // Returning false leaves scrolling and child clicks to the RecyclerView.
    return false;
  }

  @Override
  public void onTouchEvent(@NonNull RecyclerView rv, @NonNull MotionEvent e) {
    LogUtil.d(TAG, "onTouchEvent");
  }

  @Override
  public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {
    LogUtil.d(TAG, "onRequestDisallowInterceptTouchEvent");
  }

  @Override
  public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
    super.onScrollStateChanged(recyclerView, newState);
    // When the list settles, postcards up to the last completely visible position are logged, and
    // both the config flag and the static flag are set.
    if (newState == RecyclerView.SCROLL_STATE_IDLE) {
      logPostcards(RecyclerViewUtil.getCompletelyVisibleItemPosition(recyclerView, "last"));
      MainConfigs.setCategoryListScrolled(true);
      wasPageSrolled = true;
    }
    // The start of a drag clears focus, as an intercepted touch does.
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
  }

  /**
   * Both setters write the field and the shared copy in UserLogUtil, so the most recently set
   * instance decides the value read there.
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
