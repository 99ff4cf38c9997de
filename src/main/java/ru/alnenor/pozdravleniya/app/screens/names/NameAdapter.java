/*
 * RecyclerView adapter for the names screen. It flattens a list of (key, names) pairs into
 * ViewItems, one NamesItem per pair. For users who are not subscribed, a banner ad item goes
 * first. The view type is the ViewType ordinal of each item, which onCreateViewHolder uses to pick
 * a banner or a name section holder. A new list replaces the old one completely and triggers a
 * full redraw.
 */
package ru.alnenor.pozdravleniya.app.screens.names;

import android.util.Pair;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import ru.alnenor.app.databinding.NameSectionItemBinding;
import ru.alnenor.app.databinding.NamesBannerAdViewBinding;
import ru.alnenor.pozdravleniya.app.core.helpers.ViewItem;
import ru.alnenor.pozdravleniya.app.core.helpers.ViewType;
import ru.alnenor.pozdravleniya.app.core.models.name.Name;
import ru.alnenor.pozdravleniya.app.core.services.ads.banner.BannerAdService;
import ru.alnenor.pozdravleniya.app.core.services.preferences.utils.SubsPreferenceUtil;
import ru.alnenor.pozdravleniya.app.core.ui.BaseViewHolder;
import ru.alnenor.pozdravleniya.app.core.utilities.ListUtil;
import ru.alnenor.pozdravleniya.app.screens.anniversary.NamesBannerAdVH;
import ru.alnenor.pozdravleniya.app.screens.stickers.items.BannerAdItem;
import ru.alnenor.pozdravleniya.app.util.OnItemClickListener;

public class NameAdapter extends RecyclerView.Adapter<BaseViewHolder> {
    /**
     * Backing list for every position shown, including the optional banner at index 0.
     */
    private final List<ViewItem> items = new ArrayList<>();
    private final FragmentActivity activity;
    private final OnItemClickListener nameCallback;
    private final BannerAdService bannerAdService;

    public NameAdapter(@NonNull OnItemClickListener nameCallback, BannerAdService bannerAdService, FragmentActivity activity) {
        this.nameCallback = nameCallback;
        this.bannerAdService = bannerAdService;
        this.activity = activity;
    }

    @NonNull
    private ViewItem getItem(int position) {
        // Indexes straight into the list, so a position outside 0..size-1 throws
        // IndexOutOfBoundsException.
        return ListUtil.safe(items).get(position);
    }

    /**
     * A null list adds nothing, leaving the adapter empty after setNamesList has cleared it.
     */
    private void manageItems(List<Pair<String, List<Name>>> nameList) {
        if (nameList != null) {
            if (!items.isEmpty()) {
                items.remove(0);
            }
            for (var pair : nameList) {
                items.add(new NamesItem(pair));
            }
            // The banner is inserted last but at index 0. For example, three pairs and no
            // subscription give four items: the banner at 0 and sections at 1 to 3. With a
            // subscription there are three items at 0 to 2.
            if (!SubsPreferenceUtil.isSubscribed()) {
                items.add(0, new BannerAdItem(true));
            }
        }
    }

    @Override
    public int getItemCount() {
        return ListUtil.safe(items).size();
    }

    @Override
    public int getItemViewType(int position) {
        // The ordinal is what onCreateViewHolder receives as viewType.
        return getItem(position).getViewType().ordinal();
    }

    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder nameViewHolder, int position) {
        var item = getItem(position);
        nameViewHolder.bind(item);
    }

    @NonNull
    @Override
    public BaseViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        var layoutInflater = LayoutInflater.from(viewGroup.getContext());
        // Only BANNER_AD gets the ad holder; every other view type falls through to a NameVH name
        // section.
        if (ViewType.BANNER_AD.ordinal() == viewType) {
            return new NamesBannerAdVH(NamesBannerAdViewBinding.inflate(layoutInflater, viewGroup, false), bannerAdService);
        }
        return new NameVH(NameSectionItemBinding.inflate(layoutInflater, viewGroup, false), nameCallback, activity);
    }

    /**
     * The list is cleared before rebuilding, so repeated calls never accumulate items.
     * notifyDataSetChanged rebinds every row because no finer change is computed.
     */
    void setNamesList(List<Pair<String, List<Name>>> nameList) {
        items.clear();
        manageItems(nameList);
        notifyDataSetChanged();
    }
}
