/*
 * Holds a row's view binding so the adapter reaches the question views directly; the binding's
 * root becomes the holder's itemView.
 */
package ru.alnenor.pozdravleniya.app.screens.questions;

import androidx.recyclerview.widget.RecyclerView;

import ru.alnenor.app.databinding.QustionItemBinding;

public class SupportQuestionsVH extends RecyclerView.ViewHolder {
    public QustionItemBinding binding;

    public SupportQuestionsVH(QustionItemBinding v) {
        super(v.getRoot());
        this.binding = v;
    }
}
