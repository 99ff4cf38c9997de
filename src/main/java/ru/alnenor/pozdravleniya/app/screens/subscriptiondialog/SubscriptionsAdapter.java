/*
 * Shows the subscription plans as a RecyclerView list in which exactly one row, the one whose
 * position equals the shared static subsPosition, is drawn as selected. Each bind first fills the
 * row's text and prices through SubscriptionService, then styles it as selected or unselected.
 * Binding the selected row also reports its pack id and plan to the callback. A row click reports
 * only the adapter position to the callback, so whoever handles it must update subsPosition and
 * rebind for the selection to move.
 */
package ru.alnenor.pozdravleniya.app.screens.subscriptiondialog;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import org.jetbrains.annotations.NotNull;

import java.util.ArrayList;
import java.util.List;

import ru.alnenor.pozdravleniya.R;
import ru.alnenor.pozdravleniya.app.net.models.subscriptions.Subscription;
import ru.alnenor.pozdravleniya.app.services.subscription.SubscriptionService;
import ru.alnenor.pozdravleniya.app.util.ListUtil;
import ru.alnenor.pozdravleniya.app.util.StringUtil;

public class SubscriptionsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final Context context;
    private final SubscriptionCallback paymentCallback;
    /**
     * Starts empty so the adapter reports zero rows until setData is called; setData replaces this
     * reference with the caller's list rather than copying it.
     */
    private List<Subscription> data = new ArrayList<>();
    private final SubscriptionService subsService;

    /**
     * Static, so the selected position is shared by every instance and outlives the adapter; it
     * starts at the second row (index 1), and if the list is shorter, no row is drawn as selected.
     */
    private static int subsPosition = 1;

    public SubscriptionsAdapter(Context context, SubscriptionCallback paymentCallback,
                                SubscriptionService subsService) {
        this.context = context;
        this.paymentCallback = paymentCallback;
        this.subsService = subsService;
    }

    public static int getSubsPosition() {
        return subsPosition;
    }

    public static void setSubsPosition(int subsPosition) {
        SubscriptionsAdapter.subsPosition = subsPosition;
    }

    @NotNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NotNull ViewGroup parent, int viewType) {
        // Inflates with attachToRoot false, because RecyclerView attaches the row view itself.
        return new SubscriptionsVH(LayoutInflater.from(parent.getContext()).inflate(R.layout.subscription_item, parent, false));
    }

    @Override
    public void onBindViewHolder(@NotNull RecyclerView.ViewHolder holder, int position) {
        Subscription element = getItem(position);
        SubscriptionsVH vh = (SubscriptionsVH) holder;

        // Content is filled before styling, so the style branches below only recolour and resize
        // what initData already set.
        initData(vh, element);

        // Each branch resets every style it touches, because recycled holders still carry the look
        // of the row they showed before.
        if (position == subsPosition) {
            setSelectedElement(vh, element);
            setViewVisibiliy(vh, View.VISIBLE);
            setMargins(vh.line, 0, 30, 0, 0);

            // Fires on every bind of the selected row, including rebinds after scrolling, so the
            // callback can receive the same plan more than once.
            paymentCallback.onDescriptionChanged(element.getPackId(),element);

        } else {
            setUnselectedElement(vh);
            setViewVisibiliy(vh, View.GONE);
            setMargins(vh.line, 8, 8, 8, 0);
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    public void setData(final List<Subscription> list) {
        // The whole list is rebound, which also restyles the selected row after subsPosition
        // changes.
        this.data = list;
        notifyDataSetChanged();
    }

    protected Subscription getItem(int position) {
        // Guards only against a null list; a position outside the list still throws.
        return ListUtil.safe(data).get(position);
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    private void setSelectedElement(SubscriptionsVH holder, Subscription subscription) {

        // The selected look is a white-on-drawable style with an orange divider line, the reverse
        // of the unselected colours below.
        holder.parent.setBackground(context.getResources().getDrawable(R.drawable.subs_selected));

        holder.txtMonths.setTextColor(Color.WHITE);
        holder.txtPeriod.setTextColor(Color.WHITE);
        holder.txtPrice.setTextColor(Color.WHITE);
        holder.txtPriceMonth.setTextColor(Color.WHITE);
        holder.oldPrice.setTextColor(Color.WHITE);
        holder.headerTitle.setTextColor(Color.WHITE);

        holder.line.setBackgroundColor(context.getResources().getColor(R.color.colorOrange));

        // The header strip gets its own background only when the plan has a header title, so an
        // untitled selected plan shows no empty badge.
        if (StringUtil.isNotNullOrEmpty(subscription.getHeaderTitle())) {
            holder.header.setBackground(context.getResources().getDrawable(R.drawable.subs_top));
        } else {
            holder.header.setBackgroundColor(Color.TRANSPARENT);
        }
    }

    private void setUnselectedElement(SubscriptionsVH holder) {
        holder.header.setBackgroundColor(Color.TRANSPARENT);
        holder.parent.setBackground(context.getResources().getDrawable(R.drawable.subs_unselected));

        holder.txtMonths.setTextColor(context.getResources().getColor(R.color.colorGreyText));
        holder.txtPeriod.setTextColor(context.getResources().getColor(R.color.colorGreyText));
        holder.txtPrice.setTextColor(context.getResources().getColor(R.color.colorOrange));
        holder.txtPriceMonth.setTextColor(context.getResources().getColor(R.color.colorGreyText));
        holder.oldPrice.setTextColor(context.getResources().getColor(R.color.colorGreyText));
        holder.headerTitle.setTextColor(context.getResources().getColor(R.color.colorOrange));
        holder.line.setBackgroundColor(context.getResources().getColor(R.color.colorGreyLine));
    }

    private void initData(SubscriptionsVH holder, Subscription subs) {

        String price = subsService.getPrice(subs.getPackId());

        // The position is read when the click happens, not captured at bind time, so it stays
        // right if rows move; it is NO_POSITION (-1) if the holder is no longer bound.
        holder.itemView.setOnClickListener(v -> paymentCallback.onItemClicked(holder.getAdapterPosition()));

        // Concatenating with an empty string makes the value a String, so the CharSequence
        // overload of setText is used.
        holder.txtMonths.setText(subs.getMonthNr() + "");
        holder.txtPeriod.setText(subs.getMonthTxt());

        // The price string fetched above is passed in, so the per-month figure is derived from the
        // same text shown in the price field.
        holder.txtPriceMonth.setText(subsService.getPricePerMonth(price, subs));
        holder.txtPrice.setText(price);

        if (StringUtil.isNotNullOrEmpty(subs.getHeaderTitle())) {
            holder.headerTitle.setText(subs.getHeaderTitle());
        } else {
            holder.headerTitle.setText("");
        }

        // A parent pack marks a discounted plan: the parent's price is shown next to it as the
        // old, struck-through price.
        if (StringUtil.isNotNullOrEmpty(subs.getParentPackId())) {
            holder.oldPrice.setVisibility(View.VISIBLE);
            holder.oldPrice.setText(subsService.getPrice(subs.getParentPackId()));
            // OR-ing keeps the view's existing paint flags and only adds strike-through.
            holder.oldPrice.setPaintFlags(holder.oldPrice.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        } else {
            // The strike-through flag is left set here, but the view is hidden, so it only shows
            // again once a later bind fills it with an old price.
            holder.oldPrice.setVisibility(View.GONE);
            holder.oldPrice.setText("");
        }
    }

    /**
     * The selected row shows these spacer views and the others collapse them with GONE, so the
     * selected row stands taller.
     */
    private void setViewVisibiliy(SubscriptionsVH holder, int value) {
        holder.topView.setVisibility(value);
        holder.bottomView.setVisibility(value);
    }

    /**
     * Margins are raw values as MarginLayoutParams takes them, in pixels; for example the selected
     * row gets a 30 px top margin on its line and the others 8 px on three sides.
     */
    public static void setMargins(View view, int left, int top, int right, int bottom) {
        // When the view's layout params carry no margins, the call changes nothing.
        if (view.getLayoutParams() instanceof ViewGroup.MarginLayoutParams) {
            ViewGroup.MarginLayoutParams p = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
            p.setMargins(left, top, right, bottom);
            // Changing the params object alone is not enough; requestLayout makes the new margins
            // take effect.
            view.requestLayout();
        }
    }
}
