/*
 * Holds the grid cell that offers to add more postcards. The constructor binds addMoreItem from
 * the inflated view with ButterKnife, so the frame exists before an adapter attaches its listener.
 */
package ru.alnenor.pozdravleniya.app.screens.uploadpostcard;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import ru.alnenor.pozdravleniya.R;

public class AddMoreVH extends RecyclerView.ViewHolder {

    @BindView(R.id.add_more_item)
    FrameLayout addMoreItem;

    public AddMoreVH(@NonNull View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);

    }
}
