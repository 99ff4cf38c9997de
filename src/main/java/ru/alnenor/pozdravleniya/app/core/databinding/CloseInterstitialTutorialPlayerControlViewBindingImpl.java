/*
 * Concrete binding for the player control layout. It finds its views through a table that maps
 * view ids to array indexes. The layout has no binding variables or expressions, so the rebind
 * cycle only manages one dirty flag. invalidateAll sets the flag and requests a rebind,
 * executeBindings clears it, and hasPendingBindings reports whether it is set.
 */
package ru.alnenor.pozdravleniya.app.core.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.media3.ui.DefaultTimeBar;

import ru.alnenor.pozdravleniya.app.core.R;

public class CloseInterstitialTutorialPlayerControlViewBindingImpl extends CloseInterstitialTutorialPlayerControlViewBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slot 0 is kept for the root, which
        // is why mapBindings is asked for 9 slots: the root plus eight views.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.top_back_video, 1);
        sViewsWithIds.put(R.id.exo_loader, 2);
        sViewsWithIds.put(R.id.exo_play, 3);
        sViewsWithIds.put(R.id.exo_pause, 4);
        sViewsWithIds.put(R.id.exo_position, 5);
        sViewsWithIds.put(R.id.exo_duration, 6);
        sViewsWithIds.put(R.id.exo_progress, 7);
        sViewsWithIds.put(R.id.exo_fullscreen_icon, 8);
    }
    @NonNull
    private final ConstraintLayout mboundView0;

    public CloseInterstitialTutorialPlayerControlViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private CloseInterstitialTutorialPlayerControlViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each slot is read by the index from the table above. For example, exo_duration was put
        // at 6, so bindings[6] becomes the duration TextView. The local field count is 0 because
        // nothing is observed.
        super(bindingComponent, root, 0
            , (TextView) bindings[6]
            , (ImageView) bindings[8]
            , (ProgressBar) bindings[2]
            , (ImageButton) bindings[4]
            , (ImageButton) bindings[3]
            , (TextView) bindings[5]
            , (DefaultTimeBar) bindings[7]
            , (ImageView) bindings[1]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // The root's tag is cleared first, and then setRootTag records this binding on the root
        // view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit is enough because there are no variables. This replaces the field's
                // initial all-ones value during construction.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // There are no variables, so any id is accepted and nothing is stored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable is registered, so no field change triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only the flag needs resetting. Once it is zero, hasPendingBindings returns false
            // until invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
