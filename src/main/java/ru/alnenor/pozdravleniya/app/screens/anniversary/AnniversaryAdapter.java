/*
 * Holds the list of anniversaries shown as chips and turns each row into a holder that reports
 * clicks. setAnniversaryList wraps every Anniversary in an AnniversaryItem, swaps the stored list
 * and redraws. The RecyclerView then asks for the count, the view type and a holder per position.
 * Each holder gets the click callback that was passed to the constructor.
 */
package ru.alnenor.pozdravleniya.app.screens.anniversary;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import ru.alnenor.pozdravleniya.R;
import ru.alnenor.pozdravleniya.app.core.helpers.ViewItem;
import ru.alnenor.pozdravleniya.app.core.models.anniversary.Anniversary;
import ru.alnenor.pozdravleniya.app.core.ui.BaseViewHolder;
import ru.alnenor.pozdravleniya.app.core.utilities.ListUtil;
import ru.alnenor.pozdravleniya.app.util.OnItemClickListener;

public class AnniversaryAdapter extends RecyclerView.Adapter<BaseViewHolder> {

    /**
     * Passed unchanged to every AnniversaryVH built in onCreateViewHolder, so one listener
     * receives all row clicks.
     */
    private final OnItemClickListener anniversaryCallback;
    private List<ViewItem> items = new ArrayList<>();

    public AnniversaryAdapter(OnItemClickListener anniversaryCallback) {
        this.anniversaryCallback = anniversaryCallback;
    }

    private ViewItem getItem(int position) {
        return ListUtil.safe(items).get(position);
    }

    /**
     * Builds the new list locally and assigns it in one step, so the adapter never holds a
     * half-filled list. An empty input gives an empty list and a count of zero.
     */
    private void manageItems(List<Anniversary> anniversaries) {
        List<ViewItem> items = new ArrayList<>();
        for (Anniversary anniversary : anniversaries) {
            items.add(new AnniversaryItem(anniversary));
        }
        this.items = items;
    }

    @Override
    public int getItemCount() {
        return ListUtil.safe(items).size();
    }

    @Override
    public int getItemViewType(int position) {
        // Every item is an AnniversaryItem of type ANNIVERSARY, so this returns that enum's
        // ordinal for each position.
        return this.getItem(position).getViewType().ordinal();
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        holder.bind(getItem(position));
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(viewGroup.getContext());
        View view = inflater.inflate(R.layout.anniversary_item, viewGroup, false);
        return new AnniversaryVH(view, anniversaryCallback);
    }

    void setAnniversaryList(List<Anniversary> anniversaryList) {
        this.manageItems(anniversaryList);
        // Needed after the swap so the RecyclerView asks for the count again and rebinds visible
        // rows. Without it the old rows would stay on screen.
        notifyDataSetChanged();
    }
}
