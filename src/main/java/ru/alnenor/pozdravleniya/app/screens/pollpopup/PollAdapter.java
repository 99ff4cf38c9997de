/*
 * Shows a poll's answers as a list of text rows. A tap on a row reports that row's Answer to the
 * callback. setData swaps in a new list and redraws every row.
 */
package ru.alnenor.pozdravleniya.app.screens.pollpopup;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import ru.alnenor.app.databinding.AnswerItemBinding;
import ru.alnenor.pozdravleniya.app.core.models.poll.Answer;
import ru.alnenor.pozdravleniya.app.core.utilities.ImageLoader;
import ru.alnenor.pozdravleniya.app.core.utilities.ListUtil;

public class PollAdapter extends RecyclerView.Adapter<PollVH> {
  private final Context context;
  private final ImageLoader imageLoader;
  private final PollCallback callback;
  private List<Answer> answers = new ArrayList<>();

  public PollAdapter(Context context,
                     ImageLoader imageLoader,
                     PollCallback callback) {
    this.context = context;
    this.imageLoader = imageLoader;
    this.callback = callback;
  }

  private Answer getItem(int position) {
    // getItem and getItemCount both read through ListUtil.safe, so the position bounds and the
    // lookups use the same list.
    return ListUtil.safe(answers).get(position);
  }

  @Override
  public int getItemCount() {
    return ListUtil.safe(answers).size();
  }

  @Override
  public void onBindViewHolder(PollVH holder, int position) {
    Answer item = getItem(position);
    holder.binding.txtAnswer.setText(item.getAnswer());
    // The listener captures the answer bound at this position. When a row is rebound, the old
    // listener is replaced, so a tap always reports the current answer.
    holder.itemView.setOnClickListener(v -> callback.onAnswerClick(item));
  }

  @Override
  public PollVH onCreateViewHolder(ViewGroup parent, int viewType) {
    return new PollVH(AnswerItemBinding.inflate(LayoutInflater.from(parent.getContext())));
  }

  public void setData(List<Answer> answers) {
    // Stores the caller's list reference and triggers a full refresh. No per-item change events
    // are sent.
    this.answers = answers;
    notifyDataSetChanged();
  }

}
