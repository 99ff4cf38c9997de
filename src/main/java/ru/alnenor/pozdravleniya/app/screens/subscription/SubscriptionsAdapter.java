/*
 * Shows a list of Subscription items as RecyclerView rows, one SubscriptionsVH per row. Prices are
 * not read from the items but looked up in SubscriptionService by pack id, and a parent pack id
 * adds a struck-through old price. The row at the static SUBS_POSITION is styled as selected and
 * reported through onDescriptionChanged each time it is bound; row clicks go to the same callback
 * as onItemClicked.
 */
package ru.alnenor.pozdravleniya.app.screens.subscription;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import ru.alnenor.pozdravleniya.R;
import ru.alnenor.pozdravleniya.app.net.models.subscriptions.Subscription;
import ru.alnenor.pozdravleniya.app.services.subscription.SubscriptionService;
import ru.alnenor.pozdravleniya.app.util.ListUtil;
import ru.alnenor.pozdravleniya.app.util.StringUtil;
import ru.alnenor.pozdravleniya.app.util.TranslatesUtil;

public class SubscriptionsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Starts empty so getItemCount is 0 before setData; getItemCount reads this list directly, so
     * setData must be given a non-null list.
     */
    private List<Subscription> data = new ArrayList<>();
    private Context context;
    private SubscriptionCallback paymentCallback;
    private SubscriptionService subsService;

    /**
     * Static, so shared by every adapter instance; the initial 1 selects the second row, and a
     * list of 0 or 1 items leaves no row selected.
     */
    public static int SUBS_POSITION = 1;

    public SubscriptionsAdapter(Context context, SubscriptionCallback paymentCallback, SubscriptionService subsService) {
        this.context = context;
        this.paymentCallback = paymentCallback;
        this.subsService = subsService;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new SubscriptionsVH(LayoutInflater.from(parent.getContext()).inflate(R.layout.subscription_item, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Holders are recycled, so every bind resets all styled properties: initData rewrites the
        // texts and each branch below sets colours, backgrounds, visibility and margins.
        Subscription subscription = getItem(position);
        SubscriptionsVH subscriptionsVH = (SubscriptionsVH) holder;
        initData(subscriptionsVH, subscription);
        if (position == SUBS_POSITION) {
            setSelectedElement(subscriptionsVH, subscription);
            setViewVisibiliy(subscriptionsVH, View.VISIBLE);
            // Margins are in pixels: the selected row's line gets a 30 px top margin and no side
            // margins, while unselected rows get 8 px on both sides.
            setMargins(subscriptionsVH.line, 0, 30, 0, 0);
            // Runs on every bind of the selected row, including rebinds after scrolling or
            // notifyDataSetChanged, so the callback may receive the same subscription more than
            // once.
            paymentCallback.onDescriptionChanged(subscription.getPackId(), subscription);
        } else {
            setUnselectedElement(subscriptionsVH);
            setViewVisibiliy(subscriptionsVH, View.GONE);
            setMargins(subscriptionsVH.line, 8, 0, 8, 0);
        }
    }

    public void setData(List<Subscription> data) {
        this.data = data;
        notifyDataSetChanged();
    }

    protected Subscription getItem(int position) {
        return ListUtil.safe(data).get(position);
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    private void setSelectedElement(SubscriptionsVH vh, Subscription subscription) {
        vh.parent.setBackground(context.getResources().getDrawable(R.drawable.subs_selected));
        vh.txtMonths.setTextColor(Color.WHITE);
        vh.txtPeriod.setTextColor(Color.WHITE);
        vh.txtPrice.setTextColor(Color.WHITE);
        vh.txtPriceMonth.setTextColor(Color.WHITE);
        vh.oldPrice.setTextColor(Color.WHITE);
        vh.headerTitle.setTextColor(Color.WHITE);
        vh.line.setBackgroundColor(context.getResources().getColor(R.color.colorOrange));
        if (StringUtil.isNotNullOrEmpty(subscription.getHeaderTitle())) {
            vh.header.setBackground(context.getResources().getDrawable(R.drawable.subs_top));
        } else {
            vh.header.setBackgroundColor(Color.TRANSPARENT);
        }
    }

    private void setUnselectedElement(SubscriptionsVH vh) {
        // Undoes each change setSelectedElement makes, so a recycled holder that was once selected
        // shows no leftover highlight.
        vh.header.setBackgroundColor(Color.TRANSPARENT);
        vh.parent.setBackground(context.getResources().getDrawable(R.drawable.subs_unselected));
        vh.txtMonths.setTextColor(context.getResources().getColor(R.color.colorGreyText));
        vh.txtPeriod.setTextColor(context.getResources().getColor(R.color.colorGreyText));
        vh.txtPrice.setTextColor(context.getResources().getColor(R.color.colorOrange));
        vh.txtPriceMonth.setTextColor(context.getResources().getColor(R.color.colorGreyText));
        vh.oldPrice.setTextColor(context.getResources().getColor(R.color.colorGreyText));
        vh.headerTitle.setTextColor(context.getResources().getColor(R.color.colorOrange));
        vh.line.setBackgroundColor(context.getResources().getColor(R.color.colorGreyLine));
    }

    private void initData(SubscriptionsVH vh, Subscription subscription) {
        String price = subsService.getPrice(subscription.getPackId());
        // The position is read when the click happens, not captured at bind time, so it follows
        // later moves; it can be RecyclerView.NO_POSITION while the row is being removed.
        vh.itemView.setOnClickListener(v -> paymentCallback.onItemClicked(vh.getAdapterPosition()));
        // Concatenating with an empty string passes a String to setText, so the number is shown as
        // text rather than treated as a resource id.
        vh.txtMonths.setText("" + subscription.getMonthNr());
        vh.txtPeriod.setText(TranslatesUtil.translate(subscription.getMonthTxt(), context));
        vh.txtPriceMonth.setText(subsService.getPricePerMonth(price, subscription));
        vh.txtPrice.setText(price);
        if (StringUtil.isNotNullOrEmpty(subscription.getHeaderTitle())){
            vh.headerTitle.setText(TranslatesUtil.translate(subscription.getHeaderTitle(), context));
        } else {
            vh.headerTitle.setText("");
        }
        if (StringUtil.isNotNullOrEmpty(subscription.getParentPackId())) {
            vh.oldPrice.setVisibility(View.VISIBLE);
            vh.oldPrice.setText(subsService.getPrice(subscription.getParentPackId()));
            vh.oldPrice.setPaintFlags(vh.oldPrice.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        } else {
            // Hiding the view and clearing its text keeps a recycled holder from showing another
            // row's old price.
            vh.oldPrice.setVisibility(View.GONE);
            vh.oldPrice.setText("");
        }
    }

    private void setViewVisibiliy(SubscriptionsVH vh, int visibility) {
        vh.topView.setVisibility(visibility);
        vh.bottomView.setVisibility(visibility);
    }

    public static void setMargins(View view, int left, int top, int right, int bottom) {
        // Does nothing when the view's layout params carry no margins; otherwise the margins
        // change in place and requestLayout makes the new values take effect.
        if (view.getLayoutParams() instanceof ViewGroup.MarginLayoutParams) {
            ViewGroup.MarginLayoutParams p = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
            p.setMargins(left, top, right, bottom);
            view.requestLayout();
        }
    }

}
