/*
 * Shows support questions as a list of collapsible rows. onCreateViewHolder inflates a row
 * binding, and onBindViewHolder fills in the title and answer text and resets the row to
 * collapsed. setView then attaches a click handler that toggles the answer text and its background
 * between shown and hidden. Data arrives through setData, which replaces the list and redraws
 * every row.
 */
package ru.alnenor.pozdravleniya.app.screens.questions;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import ru.alnenor.app.databinding.QustionItemBinding;
import ru.alnenor.pozdravleniya.R;
import ru.alnenor.pozdravleniya.app.core.models.support.QuestionModel;
import ru.alnenor.pozdravleniya.app.core.utilities.ListUtil;

public class SupportQuestionsAdapter extends RecyclerView.Adapter<SupportQuestionsVH> {
    /**
     * Starts empty, so the list shows zero rows until setData is called.
     */
    private List<QuestionModel> data = new ArrayList<>();

    /**
     * Expanded state lives only in the views and not in QuestionModel, so a row that scrolls out
     * and is rebound comes back collapsed.
     */
    private void setView(SupportQuestionsVH holder) {
        // Adds 2 px of extra spacing and scales each line's height by 1.3.
        holder.binding.questionText.setLineSpacing(2f, 1.3f);
        holder.binding.questionBtn.setOnClickListener(v -> {
            if (holder.binding.questionText.getVisibility() == View.GONE) {
                holder.binding.btnImg.setImageResource(R.drawable.minus);
                holder.binding.questionText.animate().alpha(1f);
                holder.binding.questionTxtBackground.animate().alpha(1f);
                holder.binding.questionText.setVisibility(View.VISIBLE);
                holder.binding.questionTxtBackground.setVisibility(View.VISIBLE);
            } else {
                holder.binding.btnImg.setImageResource(R.drawable.plus);
                holder.binding.questionText.animate().alpha(0f);
                holder.binding.questionTxtBackground.animate().alpha(0f);
                holder.binding.questionText.setVisibility(View.GONE);
                holder.binding.questionTxtBackground.setVisibility(View.GONE);
            }
        });
    }

    /**
     * A position outside the list makes List.get throw IndexOutOfBoundsException.
     */
    protected QuestionModel getItem(int position) {
        return ListUtil.safe(data).get(position);
    }

    @Override
    public int getItemCount() {
        return ListUtil.safe(data).size();
    }

    @Override
    public void onBindViewHolder(SupportQuestionsVH holder, int position) {
        QuestionModel question = getItem(position);
        holder.binding.questionTitle.setText(question.getTitle());
        holder.binding.questionText.setText(question.getDescription());
        // A recycled holder may still be mid-fade from its previous row; cancelling first stops
        // that animation from overwriting the alpha of 0 set below.
        holder.binding.questionText.animate().cancel();
        holder.binding.questionTxtBackground.animate().cancel();
        holder.binding.btnImg.setImageResource(R.drawable.plus);
        holder.binding.questionText.setAlpha(0f);
        holder.binding.questionTxtBackground.setAlpha(0f);
        holder.binding.questionText.setVisibility(View.GONE);
        holder.binding.questionTxtBackground.setVisibility(View.GONE);
        setView(holder);
    }

    @Override
    public SupportQuestionsVH onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        QustionItemBinding binding = QustionItemBinding.inflate(inflater, parent, false);
        return new SupportQuestionsVH(binding);
    }

    /**
     * Keeps the given list reference rather than a copy, so later changes to it appear only after
     * another notification; notifyDataSetChanged rebinds every visible row.
     */
    public void setData(List<QuestionModel> data) {
        this.data = data;
        notifyDataSetChanged();
    }
}
