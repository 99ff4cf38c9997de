/*
 * Second concrete binding for the dialog_sticker_instruction layout, matching
 * DialogStickerInstructionBindingImpl in id table, slot order and flag handling. Construction maps
 * the view tree into eight slots, passes the views to DialogStickerInstructionBinding, tags the
 * root with this binding and marks it dirty. Because the layout holds no variables,
 * executeBindings only resets the flag.
 */
package ru.alnenor.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import ru.alnenor.app.R;

public class DialogStickerInstructionBindingSw600dpImpl extends DialogStickerInstructionBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Ids take slots 1 to 7 while mapBindings puts the root in slot 0, and the private
        // constructor reads the same numbers back by index.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.sticker_instruction_text_view_name, 1);
        sViewsWithIds.put(R.id.sticker_instruction_image_view, 2);
        sViewsWithIds.put(R.id.inner_layout, 3);
        sViewsWithIds.put(R.id.sticker_instruction_checkbox, 4);
        sViewsWithIds.put(R.id.sticker_instruction_text_view_dont_show, 5);
        sViewsWithIds.put(R.id.ok_linear, 6);
        sViewsWithIds.put(R.id.sticker_instruction_button_accept, 7);
    }

    public DialogStickerInstructionBindingSw600dpImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private DialogStickerInstructionBindingSw600dpImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Field order follows the parent constructor. For example, the accept button comes from
        // slot 7 and the root ConstraintLayout from slot 0.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.Button) bindings[7]
            , (android.widget.CheckBox) bindings[4]
            , (android.widget.ImageView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[1]
            );
        this.stickerInstructionLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Set under the lock so that hasPendingBindings, which reads the flag under the
                // same lock, sees true until executeBindings runs.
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
    protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        // No observable fields are tracked, so no field change ever triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
