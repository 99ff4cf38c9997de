/*
 * Holds an inflated answer row's binding so the adapter reaches its views directly; the row's root
 * becomes itemView.
 */
package ru.alnenor.pozdravleniya.app.screens.pollpopup;

import androidx.recyclerview.widget.RecyclerView;

import ru.alnenor.app.databinding.AnswerItemBinding;

public class PollVH extends RecyclerView.ViewHolder {
  public AnswerItemBinding binding;

  public PollVH(AnswerItemBinding itemView) {
    super(itemView.getRoot());
    this.binding = itemView;
  }
}
