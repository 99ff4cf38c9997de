/*
 * Base for RecyclerView holders that bind one ViewItem subtype, and it signals MainConfigs each
 * time a holder is created.
 */
package ru.alnenor.pozdravleniya.app.core.ui;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import ru.alnenor.pozdravleniya.app.core.MainConfigs;
import ru.alnenor.pozdravleniya.app.core.helpers.ViewItem;

public abstract class BaseViewHolder<T extends ViewItem> extends RecyclerView.ViewHolder {

    protected BaseViewHolder(View itemView) {
        super(itemView);
        // Runs once for each holder, with the class name as a tag.
        MainConfigs.stopIdlingForQAE("BaseViewHolder");
    }

    public abstract void bind(T item);

}
