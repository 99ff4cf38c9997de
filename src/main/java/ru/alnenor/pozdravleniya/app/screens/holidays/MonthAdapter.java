/*
 * Binds the month strip: each item shows a month title, and the item at selectedMonthViewItem is
 * drawn highlighted. A tap moves the highlight and reports the month id through MonthCallback. The
 * chosen and previous month ids are static, so every adapter shares them with HolidaysFragment,
 * which reads and resets them; needToLoad compares the two to decide whether a fetch is due.
 */
package ru.alnenor.pozdravleniya.app.screens.holidays;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import ru.alnenor.app.databinding.HolidayMonthItemBinding;
import ru.alnenor.pozdravleniya.R;
import ru.alnenor.pozdravleniya.app.core.models.holiday.Month;
import ru.alnenor.pozdravleniya.app.core.services.execution.ScheduleExecutorService;
import ru.alnenor.pozdravleniya.app.core.utilities.ListUtil;
import ru.alnenor.pozdravleniya.app.core.utilities.TranslatesUtil;

public class MonthAdapter extends RecyclerView.Adapter<MonthViewHolder> {

    /**
     * Holds a month id, not a list position; it is -1 at start and after a reset.
     */
    private static Integer currentMonthId = -1;
    /**
     * Stays null until setPrevMonth copies currentMonthId into it.
     */
    private static Integer prevMonthId = null;

    private List<Month> monthList;
    /**
     * List position of the highlighted item, kept separately from currentMonthId.
     */
    private int selectedMonthViewItem = 0;
    private final MonthCallback monthCallback;
    private final Context mContext;
    private final ScheduleExecutorService executorService;

    public MonthAdapter(List<Month> monthList, MonthCallback monthCallback, Context context, ScheduleExecutorService executorService) {
        this.monthList = monthList;
        this.monthCallback = monthCallback;
        this.mContext = context;
        this.executorService = executorService;
    }

    public static Integer getCurrentMonthId() {
        return currentMonthId;
    }

    private List<Month> getMonthList() {
        return this.monthList;
    }

    /**
     * Integer.equals gives false against null, so -1 with null returns true. With current 4 and
     * previous 4 the result is false; with current 5 and previous 4 it is true.
     */
    public static boolean needToLoad() {
        return !currentMonthId.equals(prevMonthId);
    }

    public static void resetCurrentMonth() {
        prevMonthId = null;
        currentMonthId = -1;
    }

    public static void setCurrentMonth(int val) {
        currentMonthId = val;
    }

    public static void setPrevMonth() {
        prevMonthId = currentMonthId;
    }

    @Override
    public int getItemCount() {
        return ListUtil.safe(monthList).size();
    }

    @Override
    public void onBindViewHolder(MonthViewHolder monthViewHolder, int i) {
        if (i == selectedMonthViewItem) {
            monthViewHolder.binding.calendarTitle.setBackground(ContextCompat.getDrawable(mContext, R.drawable.round_button_shape));
            monthViewHolder.binding.calendarTitle.setTextColor(ContextCompat.getColor(mContext, R.color.colorWhite));
            monthViewHolder.binding.calendarTitle.setSelected(true);
        } else {
            monthViewHolder.binding.calendarTitle.setBackground(ContextCompat.getDrawable(mContext, R.drawable.month_tag_background));
            monthViewHolder.binding.calendarTitle.setTextColor(ContextCompat.getColor(mContext, R.color.colorBlack));
            monthViewHolder.binding.calendarTitle.setSelected(false);
        }

        int padding = monthViewHolder.getItemView().getContext().getResources().getDimensionPixelSize(R.dimen.standard_padding);

        monthViewHolder.binding.calendarTitle.setPadding(padding, 0, padding, 0);
        // Reads the position from the holder rather than from the index argument.
        monthViewHolder.binding.calendarTitle.setText(getMonthList().get(monthViewHolder.getBindingAdapterPosition()).getTitle());
        monthViewHolder.binding.calendarTitle.setOnClickListener(view -> {
            // The position is read again at click time because items may have moved since binding;
            // clicks that report NO_POSITION are ignored.
            int selIndex = monthViewHolder.getBindingAdapterPosition();
            if (selIndex != RecyclerView.NO_POSITION) {
                // Redraws both the old and the new position so only one item stays highlighted.
                notifyItemChanged(selectedMonthViewItem);
                selectedMonthViewItem = selIndex;
                notifyItemChanged(selectedMonthViewItem);
                // Stores the month's id, not its position, as the current month.
                setCurrentMonth(monthList.get(selectedMonthViewItem).getId());
                // Fires only when the id differs from prevMonthId and the executor allows it, so
                // tapping the month already loaded does not fetch it again.
                if (needToLoad() && executorService.isAllowedToExecute())
                    monthCallback.goToMonth(currentMonthId);
            }
        });
    }

    @Override
    public MonthViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return new MonthViewHolder(HolidayMonthItemBinding.inflate(LayoutInflater.from(viewGroup.getContext())));
    }

    /**
     * currentMonth is a position in the list after the all-year entry is added. The list is
     * modified in place, so the caller's list also gains that entry.
     */
    void setMonthList(List<Month> monthList, int currentMonth) {
        this.selectedMonthViewItem = currentMonth;
        this.monthList = monthList;
        // An item with id 0, labelled from the all_year translation, always goes first.
        this.monthList.add(0, new Month(0, TranslatesUtil.translate("all_year", mContext)));
        notifyDataSetChanged();
    }
}
