/*
 * Binds a SearchView and a cancel button to a SearchCallBack. Query edits and submits are
 * forwarded to onQueryText. Gaining focus shows the cancel button and attaches a layout listener
 * to the activity's content root that detects the soft keyboard. That listener and the
 * isKeyboardOpened/resetKeyboardOpened pair share one flag, and keyboard changes are reported only
 * when that flag flips. Setup runs in the constructor; onDestroy clears the query and detaches the
 * listener.
 */
package ru.alnenor.pozdravleniya.app.screens.names.helpers;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.Button;

import androidx.appcompat.widget.SearchView;

import ru.alnenor.pozdravleniya.app.core.services.network.utils.NetworkListenerUtil;
import ru.alnenor.pozdravleniya.app.core.utilities.StringUtil;
import ru.alnenor.pozdravleniya.app.core.utilities.TranslatesUtil;

public class SearchManagerImpl implements SearchManager {

    /**
     * Share of the screen the keyboard must cover to count as open; for a 2000 px screen, more
     * than 300 px hidden.
     */
    private static final double KEYBOARD_MIN_HEIGHT_RATIO = 0.15;

    private final View rootView;
    private final Activity activity;
    private final SearchView searchView;
    private final Button cancelBtn;
    /**
     * Kept so that the same instance can later be removed from the view tree observer.
     */
    private ViewTreeObserver.OnGlobalLayoutListener keyBoardListener;
    /**
     * Last state reported to the callback.
     */
    private boolean isKeyboardOpened = false;

    private final SearchCallBack searchCallBack;

    public SearchManagerImpl(Activity activity, SearchView searchView, Button cancelBtn, SearchCallBack searchCallBack) {
        this.activity = activity;
        // Null when the activity is null, so every later use of rootView checks for null.
        this.rootView = getRootView(activity);
        this.searchView = searchView;
        this.cancelBtn = cancelBtn;
        this.searchCallBack = searchCallBack;
        // Runs last because setTranslates reads activity and cancelBtn, which must already be
        // assigned.
        setupSearch();
    }

    private void destroyListener() {
        if (rootView != null && rootView.getViewTreeObserver() != null) {
            rootView.getViewTreeObserver().removeOnGlobalLayoutListener(keyBoardListener);
        }
    }

    private View getRootView(Activity activity) {
        // Takes the first child of the content frame, which is the activity's own layout.
        return activity != null
                ? ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0)
                : null;
    }

    private void setTranslates() {
        String searchTitle = TranslatesUtil.translate("search_hint", activity);
        searchView.setQueryHint(searchTitle);
        StringUtil.setText(TranslatesUtil.translate("cancel", activity), cancelBtn);
    }

    private void setupListener() {
        // Focus can be gained many times, and removing the old listener first stops listeners from
        // piling up.
        if (keyBoardListener != null) {
            destroyListener();
        }
        keyBoardListener = new ViewTreeObserver.OnGlobalLayoutListener() {
            // Reused on every layout pass instead of allocating a new Rect.
            private final Rect r = new Rect();

            @Override
            public void onGlobalLayout() {
                if (rootView != null) {
                    rootView.getWindowVisibleDisplayFrame(r);
                    int screenHeight = rootView.getRootView().getHeight();

                    // The keyboard counts as open when it hides more than the given share of the screen
                    int keypadHeight = screenHeight - r.height();
                    // Screen 2000 px with a visible frame of 1300 px gives 700 > 300, so open; a
                    // visible frame of 1900 px gives 100, so closed.
                    final boolean isKeyBoardOpen = keypadHeight > (screenHeight * KEYBOARD_MIN_HEIGHT_RATIO);

                    if (isKeyBoardOpen != isKeyboardOpened) {
                        isKeyboardOpened = isKeyBoardOpen;
                        searchCallBack.onKeyboardOpened(isKeyBoardOpen);
                    }
                }
            }
        };

        if (rootView != null && rootView.getViewTreeObserver() != null) {
            rootView.getViewTreeObserver().addOnGlobalLayoutListener(keyBoardListener);
        }
    }

    private void setupSearch() {
        if (searchView != null) {
            setTranslates();
            searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
                @Override
                public boolean onQueryTextChange(String newText) {
                    searchCallBack.onQueryText(newText);
                    // Returning false leaves SearchView's default handling in place.
                    return false;
                }

                @Override
                public boolean onQueryTextSubmit(String query) {
                    searchCallBack.onQueryText(query);
                    return false;
                }
            });

            searchView.setOnQueryTextFocusChangeListener((view, hasFocus) -> {
                if (hasFocus) {
                    setupListener();
                    toggleCancelVisibilityBtn(View.VISIBLE);
                }
            });

            // Losing the network clears the query, drops focus and hides the cancel button.
            NetworkListenerUtil.onNetworkDisappears(this::clearSearchFocus);
        }
    }

    private void toggleCancelVisibilityBtn(int visible) {
        if (cancelBtn != null) {
            cancelBtn.setVisibility(visible);
        }
    }

    @Override
    public void clearSearchFocus() {
        if (searchView != null) {
            searchView.setQuery("", false);
            searchView.clearFocus();
            toggleCancelVisibilityBtn(View.GONE);
        }
    }

    @Override
    public boolean isKeyboardOpened() {
        return isKeyboardOpened;
    }

    @Override
    public void onDestroy() {
        // The query is cleared before the keyboard listener is detached.
        clearSearchFocus();
        destroyListener();
    }

    @Override
    public void resetKeyboardOpened() {
        // After a reset, the next layout pass that finds the keyboard open reports it again.
        isKeyboardOpened = false;
    }

    public interface SearchCallBack {
        void onKeyboardOpened(boolean isOpen);

        void onQueryText(String text);
    }
}
