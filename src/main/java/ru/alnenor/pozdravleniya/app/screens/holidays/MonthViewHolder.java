/*
 * Holds one month item's binding so MonthAdapter can restyle the title view and reach the item
 * view's context for padding.
 */
package ru.alnenor.pozdravleniya.app.screens.holidays;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import ru.alnenor.app.databinding.HolidayMonthItemBinding;

class MonthViewHolder extends RecyclerView.ViewHolder {
    public HolidayMonthItemBinding binding;

    MonthViewHolder(HolidayMonthItemBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }

    View getItemView() {
        return this.itemView;
    }
}
