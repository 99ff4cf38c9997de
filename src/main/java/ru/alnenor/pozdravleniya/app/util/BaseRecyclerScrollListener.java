package ru.alnenor.pozdravleniya.app.util;

import android.app.Activity;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import ru.alnenor.pozdravleniya.app.core.helpers.BaseActivity;
import ru.alnenor.pozdravleniya.app.core.services.navigation.BottomNavigationProvider;
import ru.alnenor.pozdravleniya.app.core.utilities.UiUtil;

/**
 * Scroll behaviour shared by the plain lists: a drag clears the focus (and so the keyboard), and
 * vertical movement drives the floating bottom navigation of the host activity.
 */
public class BaseRecyclerScrollListener extends RecyclerView.OnScrollListener {

    private final Activity activity;

    public BaseRecyclerScrollListener(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
        super.onScrollStateChanged(recyclerView, newState);
        if (RecyclerView.SCROLL_STATE_DRAGGING == newState) {
            UiUtil.clearFocus(activity);
        }
    }

    @Override
    public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);
        if (dy != 0 && activity instanceof BaseActivity) {
            BottomNavigationProvider navigation = ((BaseActivity) activity).getBottomNav();
            if (navigation != null) {
                navigation.onScroll(dy);
            }
        }
    }
}
