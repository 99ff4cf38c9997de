/*
 * Concrete binding for postcard_detail_tutorial. A static table gives twelve view ids the slots 1
 * to 12. mapBindings walks the inflated hierarchy, puts the root in slot 0 and those twelve views
 * in their slots, and the constructor passes the slots to the superclass in its parameter order.
 * The layout has no variables, so only a dirty flag is tracked: it is set on construction and
 * cleared by executeBindings.
 */
package ru.alnenor.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import ru.alnenor.app.R;

public class PostcardDetailTutorialBindingImpl extends PostcardDetailTutorialBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each value is an index into the bindings array. For example, R.id.animatedView maps to
        // 5, so bindings[5] becomes animatedView. Values must stay between 1 and 12, because 13
        // slots are allocated and slot 0 holds the root.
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

    /**
     * Every bit is set at creation so the binding is pending before invalidateAll sets the flag to
     * 0x1.
     */
    private long mDirtyFlags = -1L;

    public PostcardDetailTutorialBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 is one root slot plus the twelve ids in sViewsWithIds; an id added to the table needs
        // this count raised too.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private PostcardDetailTutorialBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not the index order. bindings[5] comes
        // first because animatedView is the first parameter, and bindings[0], the root
        // ConstraintLayout, goes to editorTutorialContainer.
        super(bindingComponent, root, 0
            , (FrameLayout) bindings[5]
            , (CardView) bindings[1]
            , (TextView) bindings[4]
            , (LinearLayout) bindings[7]
            , (ImageView) bindings[8]
            , (FrameLayout) bindings[6]
            , (ConstraintLayout) bindings[0]
            , (ImageView) bindings[2]
            , (ImageView) bindings[9]
            , (ImageView) bindings[10]
            , (ImageView) bindings[11]
            , (ImageView) bindings[12]
            , (TextView) bindings[3]
            );
        // The root is the only view reached by tag rather than through sViewsWithIds, so only its
        // tag is cleared before setRootTag stores this binding on it.
        this.editorTutorialContainer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // The rebind request is made after the synchronized flag write, outside the lock.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true from construction until executeBindings sets the flag to 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Any variable id is reported as set, but nothing is stored, because the layout has no
        // variables.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no observed field exists to change.
        return false;
    }

    @Override
    protected void executeBindings() {
        // The layout has no variables, so there is nothing to bind.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
