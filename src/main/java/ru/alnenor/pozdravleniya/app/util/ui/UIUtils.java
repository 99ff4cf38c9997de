/*
 * Static view helpers: replaying a fall-down layout animation on a RecyclerView and checking a
 * view's layout direction.
 */
package ru.alnenor.pozdravleniya.app.util.ui;

import android.content.Context;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.view.animation.LayoutAnimationController;

import androidx.core.view.ViewCompat;
import androidx.recyclerview.widget.RecyclerView;

import java.util.Objects;

import ru.alnenor.pozdravleniya.R;

public class UIUtils {
    /**
     * The private constructor keeps this helper class from being instantiated.
     */
    private UIUtils() {

    }

    /**
     * Marks all adapter data as changed so every item is laid out again, then schedules the
     * animation for that layout. Throws NullPointerException if the list has no adapter.
     */
    public static void runLayoutAnimation(final RecyclerView recyclerView, Context context) {
        final LayoutAnimationController controller =
                AnimationUtils.loadLayoutAnimation(context, R.anim.anim_fall_dawn);
        recyclerView.setLayoutAnimation(controller);
        //noinspection ConstantConditions
        Objects.requireNonNull(recyclerView.getAdapter()).notifyDataSetChanged();
        recyclerView.scheduleLayoutAnimation();
    }

    /**
     * True only for left-to-right layout; right-to-left gives false.
     */
    public static boolean isLTRDirection(final View view) {
        return ViewCompat.getLayoutDirection(view) == ViewCompat.LAYOUT_DIRECTION_LTR;
    }
}
