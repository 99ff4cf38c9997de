/*
 * Holds the eleven views of one subscription row so SubscriptionsAdapter can restyle them without
 * repeated lookups; ButterKnife fills the fields from the ids in their BindView annotations.
 */
package ru.alnenor.pozdravleniya.app.screens.subscription;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import ru.alnenor.pozdravleniya.R;

public class SubscriptionsVH extends RecyclerView.ViewHolder {
    @BindView(R.id.header_title)
    TextView headerTitle;
    @BindView(R.id.txt_months)
    TextView txtMonths;
    @BindView(R.id.txt_period)
    TextView txtPeriod;
    @BindView(R.id.txt_price_month)
    TextView txtPriceMonth;
    @BindView(R.id.old_price)
    TextView oldPrice;
    @BindView(R.id.txt_price)
    TextView txtPrice;
    @BindView(R.id.parent)
    ConstraintLayout parent;
    @BindView(R.id.top_header)
    FrameLayout header;
    @BindView(R.id.line)
    View line;
    @BindView(R.id.top_view)
    View topView;
    @BindView(R.id.bottom_view)
    View bottomView;

    /**
     * Binding happens once, when the holder is created; recycled holders keep these references,
     * and the fields stay package-visible so the binding class and the adapter can reach them.
     */
    public SubscriptionsVH(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }

}
