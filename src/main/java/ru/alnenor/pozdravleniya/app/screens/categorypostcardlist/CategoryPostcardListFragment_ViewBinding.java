/*
 * Binds a CategoryPostcardListFragment's view fields to views found in an inflated layout, and
 * clears them again. The constructor first lets BaseFragment_ViewBinding bind its own part. It
 * then looks up thirteen views by resource id and stores each in the matching fragment field.
 * unbind reverses this: it nulls those fields before handing over to the base unbind. The binding
 * holds the fragment only between these two calls, and unbind can succeed only once.
 */
package ru.alnenor.pozdravleniya.app.screens.categorypostcardlist;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import ru.alnenor.pozdravleniya.R;
import ru.alnenor.pozdravleniya.app.common.ui.BaseFragment_ViewBinding;
import ru.alnenor.pozdravleniya.app.util.ui.OOKRecyclerView;

public class CategoryPostcardListFragment_ViewBinding extends BaseFragment_ViewBinding {
    private CategoryPostcardListFragment target;

    /**
     * Every lookup here is required. If source has no view with one of these ids, or that view is
     * not of the named type, ButterKnife throws IllegalStateException whose message carries the
     * quoted field description. So the layout must contain all thirteen ids with matching view
     * types.
     */
    public CategoryPostcardListFragment_ViewBinding(CategoryPostcardListFragment target, View source) {
        super(target, source);

        this.target = target;

        target.ookRecyclerView = Utils.findRequiredViewAsType(source, R.id.postcard_list_recycler, "field 'ookRecyclerView'", OOKRecyclerView.class);
        target.listHeader = Utils.findRequiredViewAsType(source, R.id.text_view_category_header, "field 'listHeader'", TextView.class);
        target.coordinatorLayout = Utils.findRequiredViewAsType(source, R.id.coordinatorLayout, "field 'coordinatorLayout'", CoordinatorLayout.class);
        target.categoryTagList = Utils.findRequiredViewAsType(source, R.id.category_tag_list, "field 'categoryTagList'", RecyclerView.class);
        target.fab = Utils.findRequiredViewAsType(source, R.id.image_view_go_to_top, "field 'fab'", FloatingActionButton.class);
        target.linearLayout = Utils.findRequiredViewAsType(source, R.id.fragment_layout, "field 'linearLayout'", LinearLayout.class);
        target.titleLayout = Utils.findRequiredViewAsType(source, R.id.barlayout, "field 'titleLayout'", LinearLayout.class);
        target.favoriteStateLayout = Utils.findRequiredViewAsType(source, R.id.favorite_state_layout, "field 'favoriteStateLayout'", ConstraintLayout.class);
        target.textAddFavDesc1 = Utils.findRequiredViewAsType(source, R.id.text_access_nofavorite_1, "field 'textAddFavDesc1'", TextView.class);
        target.noPostcardsDescription = Utils.findRequiredViewAsType(source, R.id.noPostcardsDescription, "field 'noPostcardsDescription'", TextView.class);
        target.noPostcardsLayout = Utils.findRequiredViewAsType(source, R.id.noPostcardsLayout, "field 'noPostcardsLayout'", LinearLayout.class);
        target.adView = Utils.findRequiredViewAsType(source, R.id.ad_view, "field 'adView'", FrameLayout.class);
        target.adViewLayout = Utils.findRequiredViewAsType(source, R.id.ad_view_layout, "field 'adViewLayout'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        // Copying target to a local and nulling the member before clearing fields means a second
        // unbind finds this.target already null and throws, instead of clearing a released
        // fragment again.
        CategoryPostcardListFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ookRecyclerView = null;
        target.listHeader = null;
        target.coordinatorLayout = null;
        target.categoryTagList = null;
        target.fab = null;
        target.linearLayout = null;
        target.titleLayout = null;
        target.favoriteStateLayout = null;
        target.textAddFavDesc1 = null;
        target.noPostcardsDescription = null;
        target.noPostcardsLayout = null;
        target.adView = null;
        target.adViewLayout = null;

        // The base unbind runs last, after this class's fields are cleared, mirroring the
        // constructor where the base binds first.
        super.unbind();
    }
}
