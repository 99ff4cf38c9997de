/*
 * Binds the one OOKRecyclerView with id details_page_recycler_view into a PostcardDetailsFragment
 * after the base fragment binding runs. On unbind it nulls that field before calling the base
 * unbind; a second unbind throws IllegalStateException.
 */
package ru.alnenor.pozdravleniya.app.screens.detail;

import android.view.View;

import butterknife.internal.Utils;

import ru.alnenor.pozdravleniya.R;
import ru.alnenor.pozdravleniya.app.common.ui.BaseFragment_ViewBinding;
import ru.alnenor.pozdravleniya.app.util.ui.OOKRecyclerView;

public class PostcardDetailsFragment_ViewBinding extends BaseFragment_ViewBinding {
    private PostcardDetailsFragment target;

    public PostcardDetailsFragment_ViewBinding(PostcardDetailsFragment target, View source) {
        super(target, source);

        this.target = target;

        // A required lookup: construction throws if the id is absent or the view is not an
        // OOKRecyclerView.
        target.ookRecyclerView = Utils.findRequiredViewAsType(source, R.id.details_page_recycler_view, "field 'ookRecyclerView'", OOKRecyclerView.class);
    }

    @Override
    public void unbind() {
        PostcardDetailsFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ookRecyclerView = null;

        super.unbind();
    }
}
