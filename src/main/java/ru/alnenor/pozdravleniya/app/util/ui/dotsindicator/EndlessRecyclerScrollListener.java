/*
 * Scroll listener for a horizontal RecyclerView that turns its pixel offset into page positions
 * for a dots indicator. On the first usable scroll callback it measures the list to derive the
 * page count and asks the indicator to refresh. After that, each scroll produces a current dot, a
 * next dot and a progress fraction, which are posted to the main thread. It also acts as the
 * indicator's RecyclerViewPageChangeListener, answering the page count and current page. Until
 * setDotsIndicatorViewPageChangeListener is called, no pages are counted and nothing is reported.
 */
package ru.alnenor.pozdravleniya.app.util.ui.dotsindicator;

import android.content.res.Resources;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import java.lang.ref.WeakReference;

import ru.alnenor.pozdravleniya.app.core.services.activitylog.utils.LogUtil;
import ru.alnenor.pozdravleniya.app.core.services.firebase.RemoteConfigService;
import ru.alnenor.pozdravleniya.app.core.services.preferences.utils.AppRatePreferenceUtil;
import ru.alnenor.pozdravleniya.app.core.utilities.TranslatesUtil;

public final class EndlessRecyclerScrollListener extends RecyclerView.OnScrollListener implements RecyclerViewPageChangeListener {

    /**
     * Static, so it is shared by all instances. The start-from-middle check runs at most once,
     * unless setAutoScroll(true) re-arms it.
     */
    private static boolean autoScroll = true;
    /**
     * Also static. Once the middle jump has happened, nothing in this class sets it back to true.
     */
    private static boolean scrollMiddle = true;
    private WeakReference<DotsIndicatorViewPageChangeListener> dotsIndicatorViewPageChangeListener;
    private WeakReference<RemoteConfigService> remoteConfigService;
    /**
     * Only the first indicator update is delayed by 10 ms; later updates are posted without delay.
     */
    private boolean showPostDelay = true;
    /**
     * Updated only while scrolling right, that is when dx >= 0.
     */
    private int currentPage = 0;
    private int lastPage = 0;
    private int pages = 0;

    /**
     * Used to check if endless start from middle is turned on in remote config,
     * if yes set pointer to the middle of recycler view.
     *
     * @param recyclerView - view with endless slider
     * @param sliderWidth  - width of single "page"
     */
    private void checkForStartFromMiddle(RecyclerView recyclerView, int sliderWidth) {
        if (remoteConfigService != null && remoteConfigService.get() != null) {
            Integer middleScrollFirstOpen = remoteConfigService.get().getIntValue("home_header_scroll_middle_first_open");
            if (autoScroll) {
                autoScroll = false;
                if (scrollMiddle) {
                    // A config value of -1 always jumps. Otherwise the jump happens only while the
                    // value exceeds launches minus one; for example, with a value of 3, launches 1
                    // to 3 jump and launch 4 onward does not.
                    if (middleScrollFirstOpen == -1 || (middleScrollFirstOpen > AppRatePreferenceUtil.getActualAppEnters(recyclerView.getContext()) - 1)) {
                        scrollMiddle = false;
                        // Jumps instantly by half the page count, then smooth-scrolls back to
                        // position 0 one second later.
                        scrollRecyclerToStart(recyclerView, pages / 2, sliderWidth); //scroll to the start point
                        //smooth scroll to the first page from start point
                        new Handler(Looper.getMainLooper()).postDelayed(() -> recyclerView.smoothScrollToPosition(0), 1000);
                    }
                }
            }
        }
    }

    /**
     * Width of one page in scroll pixels: the total scrollable distance split over pages - 1 gaps.
     * For example, range 3240, extent 1080 and 3 pages give 1080.
     */
    private int getSliderWidth(RecyclerView recyclerView) {
        int sliderScrollRange = recyclerView.computeHorizontalScrollRange() - recyclerView.computeHorizontalScrollExtent();
        return sliderScrollRange / (pages - 1);
    }

    private void scrollRecyclerToStart(RecyclerView recyclerView, int offset, int sliderWidth) {
        // The scroll direction is mirrored when the app language is Arabic.
        int direction = TranslatesUtil.isArabicLanguage() ? -1 : 1;
        recyclerView.scrollBy(direction * offset * sliderWidth, 0);
    }

    public static void setAutoScroll(boolean autoScroll) {
        EndlessRecyclerScrollListener.autoScroll = autoScroll;
    }

    private void updateDotsIndicatorView(int sliderWidth, int overallXScroll, boolean right) {
        if (dotsIndicatorViewPageChangeListener == null || dotsIndicatorViewPageChangeListener.get() == null || sliderWidth == 0)
            return;

        // For example, sliderWidth 1000 and offset 2300 give progress 0.3, selected dot 2 and next
        // dot 3.
        float progress = (float) (overallXScroll % sliderWidth) / sliderWidth;

        int selectedDotPosition = overallXScroll / sliderWidth;

        //select next dot
        int nextDotPosition = selectedDotPosition + 1;

        if (right) {
            // The next dot is clamped to the last page; on the last page both positions become
            // equal and the indicator ignores the call.
            nextDotPosition = Math.min(selectedDotPosition + 1, pages - 1);
            currentPage = selectedDotPosition;
            lastPage = selectedDotPosition;
        } else if (lastPage - selectedDotPosition < 1) {
            nextDotPosition = Math.min(selectedDotPosition + 1, pages - 1);
        }

        // Keeps selected below next when the offset pushes selected past the clamped next dot.
        if (selectedDotPosition > nextDotPosition) {
            selectedDotPosition = nextDotPosition - 1;
        }

        if (showPostDelay && dotsIndicatorViewPageChangeListener.get() != null) {
            showPostDelay = false;
            int finalSelectedDotPosition = selectedDotPosition;
            int finalNextDotPosition = nextDotPosition;
            // The weak reference is read again when the delayed runnable runs.
            new Handler(Looper.getMainLooper()).postDelayed(() -> dotsIndicatorViewPageChangeListener.get().onPageScrolled(finalSelectedDotPosition, finalNextDotPosition, progress), 10);
        } else {
            int finalSelectedDotPosition = selectedDotPosition;
            int finalNextDotPosition = nextDotPosition;
            new Handler(Looper.getMainLooper()).post(() -> dotsIndicatorViewPageChangeListener.get().onPageScrolled(finalSelectedDotPosition, finalNextDotPosition, progress));
        }

    }

    @Override
    public int getCurrentItem() {
        return currentPage;
    }

    @Override
    public int getPageCount() {
        return pages;
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {

        try {
            super.onScrolled(recyclerView, dx, dy);

            updateRecyclerViewNumberOfPages(recyclerView);
            //make 1 px scroll to correctly working scroll on start
            if (recyclerView.computeHorizontalScrollRange() == 0) {
                // Nudges the list by 1 px when it reports no scroll range yet.
                recyclerView.scrollBy(1, 0);
            }
            // With a single page there is nothing to indicate, and this also prevents a zero
            // divisor in getSliderWidth.
            if (pages - 1 == 0) return;

            int sliderWidth = getSliderWidth(recyclerView);

            int overallXScroll = recyclerView.computeHorizontalScrollOffset();

            checkForStartFromMiddle(recyclerView, sliderWidth);

            // A dx of zero counts as a rightward scroll.
            updateDotsIndicatorView(sliderWidth, overallXScroll, dx >= 0);

        } catch (Exception exception) {
            // Any exception in the scroll callback is logged and swallowed, so later scroll events
            // are still handled.
            LogUtil.logException(exception);
        }

    }

    public void setDotsIndicatorViewPageChangeListener(DotsIndicatorViewPageChangeListener dotsIndicatorViewPageChangeListener, RemoteConfigService remoteConfigService) {
        this.dotsIndicatorViewPageChangeListener = new WeakReference<>(dotsIndicatorViewPageChangeListener);
        this.remoteConfigService = new WeakReference<>(remoteConfigService);
    }

    public void updateRecyclerViewNumberOfPages(RecyclerView recyclerView) {
        if (dotsIndicatorViewPageChangeListener != null && pages == 0) {
            // Measures with UNSPECIFIED specs to get the full content width. Pages is that width
            // divided by the screen width, rounded up, so 3000 / 1080 gives 3. This runs only
            // while pages is 0.
            recyclerView.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
            pages = (int) Math.ceil ((float) recyclerView.getMeasuredWidth() / (float) Resources.getSystem().getDisplayMetrics().widthPixels);
            // The refresh is posted, so it runs after pages has been set and the indicator reads
            // the new count through getPageCount.
            new Handler(Looper.getMainLooper()).post(() -> dotsIndicatorViewPageChangeListener.get().refreshDots());
        }
    }

}
