// Stand-in for ChipsLayoutManager: lays chips out in wrapping rows through flexbox's FlexboxLayoutManager.
package com.beloo.widget.chipslayoutmanager;

import android.content.Context;

import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexWrap;
import com.google.android.flexbox.FlexboxLayoutManager;

public class ChipsLayoutManager extends FlexboxLayoutManager {
    public static final int HORIZONTAL = 1;
    public static final int VERTICAL = 2;

    private final boolean scrollingEnabled;

    /**
     * Only orientation and scrolling are kept; the library's other builder options, such as child
     * gravity and max views in a row, are absent.
     */
    private ChipsLayoutManager(Context context, int orientation, boolean scrollingEnabled) {
        super(context, orientation == VERTICAL ? FlexDirection.COLUMN : FlexDirection.ROW, FlexWrap.WRAP);
        this.scrollingEnabled = scrollingEnabled;
    }

    public static Builder newBuilder(Context context) {
        return new Builder(context);
    }

    @Override
    public boolean canScrollVertically() {
        return scrollingEnabled && super.canScrollVertically();
    }

    @Override
    public boolean canScrollHorizontally() {
        return scrollingEnabled && super.canScrollHorizontally();
    }

    public static final class Builder {
        private final Context context;
        private int orientation = HORIZONTAL;
        private boolean scrollingEnabled = true;

        Builder(Context context) {
            this.context = context;
        }

        public Builder setOrientation(int orientation) {
            this.orientation = orientation;
            return this;
        }

        public Builder setScrollingEnabled(boolean scrollingEnabled) {
            this.scrollingEnabled = scrollingEnabled;
            return this;
        }

        public ChipsLayoutManager build() {
            return new ChipsLayoutManager(context, orientation, scrollingEnabled);
        }
    }
}
