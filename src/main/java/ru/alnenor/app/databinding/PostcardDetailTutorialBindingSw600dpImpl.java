/*
 * Connects the wide-screen (sw600dp) form of the postcard detail tutorial layout to the view
 * fields of PostcardDetailTutorialBinding. It binds no data and observes nothing. The static id
 * table gives each named view a slot, and mapBindings fills a 13-slot array from the root. The
 * private constructor passes those slots to the superclass. After that, one dirty-flag word drives
 * the rebind cycle: invalidateAll sets it and schedules a pass, hasPendingBindings reads it, and
 * executeBindings clears it without touching any view.
 */
package ru.alnenor.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import ru.alnenor.app.R;

public class PostcardDetailTutorialBindingSw600dpImpl extends PostcardDetailTutorialBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Keys are view ids from the layout and values are their slots in the bindings array; each
        // slot must stay below the 13 passed to mapBindings and match the index the private
        // constructor reads.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cardView, 1);
        sViewsWithIds.put(R.id.imageViewTutorial, 2);
        sViewsWithIds.put(R.id.tutorialTitle, 3);
        sViewsWithIds.put(R.id.closeTutorialBtn, 4);
        sViewsWithIds.put(R.id.animatedView, 5);
        sViewsWithIds.put(R.id.editPostcardBtn, 6);
        sViewsWithIds.put(R.id.editBtn, 7);
        sViewsWithIds.put(R.id.edit_btn_icon, 8);
        sViewsWithIds.put(R.id.star1, 9);
        sViewsWithIds.put(R.id.star2, 10);
        sViewsWithIds.put(R.id.star3, 11);
        sViewsWithIds.put(R.id.star4, 12);
    }

    // every flag set: everything is dirty until the first binding pass
    private long mDirtyFlags = 0xffffffffffffffffL;

    public PostcardDetailTutorialBindingSw600dpImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 slots: the root container at slot 0 plus the twelve ids in the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private PostcardDetailTutorialBindingSw600dpImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order, so the first is slot 5,
        // the animatedView entry; the 0 is the local field count, so no observable fields are
        // tracked.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[5]
            , (androidx.cardview.widget.CardView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.FrameLayout) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.TextView) bindings[3]
            );
        // Clears the root's tag once mapBindings has located it; setRootTag then records this
        // binding on the root so later lookups from that view return it.
        this.editorTutorialContainer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Flag reads and writes lock on this, so an invalidate on one thread cannot interleave
        // with the clear in executeBindings.
        synchronized(this) {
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
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
