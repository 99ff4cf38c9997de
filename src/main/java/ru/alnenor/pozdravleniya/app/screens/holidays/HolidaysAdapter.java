/*
 * Shows a flat list of HolidayItem rows in which each item's type picks its layout: headers show a
 * date title and items become holiday cards. setHolidayItemList replaces the list, and
 * getItemViewType and onCreateViewHolder map each type to a holder. bindHoliday fills a card and
 * wires its tap to the CategoryCallback and the menu-click log. Any type other than header and
 * item gets an empty row.
 */
package ru.alnenor.pozdravleniya.app.screens.holidays;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import ru.alnenor.app.databinding.EmptyRowItemBinding;
import ru.alnenor.app.databinding.HolidayHeaderItemBinding;
import ru.alnenor.app.databinding.HolidayItemBinding;
import ru.alnenor.pozdravleniya.app.core.models.category.Category;
import ru.alnenor.pozdravleniya.app.core.models.holiday.HolidayItem;
import ru.alnenor.pozdravleniya.app.core.services.activitylog.ActivityLogService;
import ru.alnenor.pozdravleniya.app.core.services.firebase.RemoteConfigService;
import ru.alnenor.pozdravleniya.app.core.utilities.ImageLoader;
import ru.alnenor.pozdravleniya.app.core.utilities.ListUtil;
import ru.alnenor.pozdravleniya.app.core.utilities.StringUtil;
import ru.alnenor.pozdravleniya.app.core.utilities.TranslatesUtil;
import ru.alnenor.pozdravleniya.app.screens.home.CategoryCallback;

/**
 * The holidays of the chosen month: a date header followed by that date's holiday cards. A card
 * leads to the anniversaries, the names or the category's postcards, as the remote config routes
 * its slug.
 */
public class HolidaysAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private final CategoryCallback callback;
    private final ImageLoader imageLoader;
    private final RemoteConfigService frcService;
    private final ActivityLogService log;
    /**
     * Starts empty; it is replaced whole by setHolidayItemList, which keeps the caller's list
     * object.
     */
    private List<HolidayItem> holidayItems = new ArrayList<>();

    public HolidaysAdapter(CategoryCallback callback, ImageLoader imageLoader, RemoteConfigService frcService, ActivityLogService log) {
        this.callback = callback;
        this.imageLoader = imageLoader;
        this.frcService = frcService;
        this.log = log;
    }

    public void setHolidayItemList(List<HolidayItem> holidayItems) {
        this.holidayItems = holidayItems;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return ListUtil.safe(holidayItems).size();
    }

    @Override
    public int getItemViewType(int position) {
        // Returns the raw type from the model, which onCreateViewHolder compares with
        // HolidayItem.HEADER and HolidayItem.ITEM.
        return holidayItems.get(position).getType();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        if (viewType == HolidayItem.HEADER) {
            return new HeaderVH(HolidayHeaderItemBinding.inflate(inflater, parent, false));
        } else if (viewType == HolidayItem.ITEM) {
            return new ItemVH(HolidayItemBinding.inflate(inflater, parent, false));
        }
        // The anonymous subclass is needed because ViewHolder is abstract, and onBindViewHolder
        // binds nothing into this row.
        return new RecyclerView.ViewHolder(EmptyRowItemBinding.inflate(inflater, parent, false).getRoot()) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        HolidayItem item = holidayItems.get(position);
        if (holder instanceof HeaderVH) {
            ((HeaderVH) holder).binding.holidayDataTitle.setText(item.getItemTitle());
        } else if (holder instanceof ItemVH) {
            bindHoliday(((ItemVH) holder).binding, item);
        }
    }

    private void bindHoliday(HolidayItemBinding binding, HolidayItem item) {
        // The background fills the card when the holiday has one; a holiday with a postcard shows
        // its thumb beside the title, one without shows the title alone.
        String background = item.getBackground();
        // Visibility is set both ways on every bind because recycled cards keep the state of the
        // holiday they showed before.
        binding.bigHolydayImg.setVisibility(background != null ? View.VISIBLE : View.GONE);
        if (background != null) {
            imageLoader.loadSimpleImage(background, binding.bigHolydayImg, 0);
        }
        boolean hasImage = StringUtil.isNotNullOrEmpty(item.getImageLink());
        binding.holidayImage.setVisibility(hasImage ? View.VISIBLE : View.GONE);
        binding.holidayTitle.setVisibility(hasImage ? View.VISIBLE : View.GONE);
        binding.holidayTitleSingle.setVisibility(hasImage ? View.GONE : View.VISIBLE);
        if (hasImage) {
            binding.holidayTitle.setText(item.getItemTitle());
            imageLoader.loadRoundImage(binding.holidayImage, item.getImageLink(), 0, 0, null);
        } else {
            binding.holidayTitleSingle.setText(item.getItemTitle());
        }

        Calendar today = Calendar.getInstance();
        // Calendar months count from 0, so one is added to match the item's month. For example, on
        // 8 March MONTH is 2, and adding one gives 3, so an item with day 8 and month 3 is marked
        // as today. The year is not compared.
        boolean isToday = item.getDay() == today.get(Calendar.DAY_OF_MONTH) && item.getMonth() == today.get(Calendar.MONTH) + 1;
        binding.ivToday.setVisibility(isToday ? View.VISIBLE : View.GONE);
        if (isToday) {
            binding.todayTitle.setText(TranslatesUtil.translate("today_title", binding.getRoot().getContext()));
        }

        binding.mainItem.setOnClickListener(v -> {
            String fullSlug = item.getFullSlug();
            // The Category is built from the card's own title and slug, not fetched.
            Category category = new Category(item.getItemTitle(), fullSlug);
            // The checks run in order, so a slug that the remote config marks as both an
            // anniversary page and a names page opens the anniversaries.
            if (frcService.isAnniversaryPage(fullSlug)) {
                callback.goToAnniversaryCategories();
            } else if (frcService.shouldOpenNamesPage(fullSlug)) {
                callback.goToNamesCategories(category);
            } else {
                callback.goToCategory(category);
            }
            // Logged after navigation starts, with holidays as the source screen, whichever branch
            // was taken.
            log.logMenuClicks(fullSlug, "holidays");
        });
    }

    static class HeaderVH extends RecyclerView.ViewHolder {
        final HolidayHeaderItemBinding binding;

        HeaderVH(HolidayHeaderItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    static class ItemVH extends RecyclerView.ViewHolder {
        final HolidayItemBinding binding;

        ItemVH(HolidayItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
