/*
 * Holds one complaint row's views and fills them from a Complaint. It hides the subtitle when the
 * description is empty and shows a copy-link block for complaints flagged as linked with the id.
 * The copy and info-icon listeners are set once in the constructor. They read the postcardId and
 * callback fields that setupHolder refreshes on every bind, so a recycled holder acts for its
 * latest row.
 */
package ru.alnenor.pozdravleniya.app.screens.complaint;

import static ru.alnenor.pozdravleniya.app.core.utilities.StringUtil.copyTextToClipboard;
import static ru.alnenor.pozdravleniya.app.core.utilities.StringUtil.setText;
import static ru.alnenor.pozdravleniya.app.core.utilities.TranslatesUtil.translate;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import ru.alnenor.app.databinding.ComplaintListItemBinding;
import ru.alnenor.pozdravleniya.R;
import ru.alnenor.pozdravleniya.app.core.models.complaint.Complaint;

public class ComplaintVH extends RecyclerView.ViewHolder {

    ComplaintListItemBinding binding;
    private String postcardId;
    private ComplaintAdapterCallback callback;

    public ComplaintVH(@NonNull ComplaintListItemBinding binding) {
        super(binding.getRoot());
        this.binding = binding;

        // Until setupHolder has run, callback is null and both listeners do nothing.
        binding.copyTextView.setOnClickListener(v -> copyComplaintLink(v.getContext()));
        binding.linkInfoImage.setOnClickListener(v -> {
            // The position is read at click time rather than bind time, so it stays current if
            // rows shift.
            if (callback != null) callback.showInfoTooltip(binding.linkInfoImage, getBindingAdapterPosition());
        });
    }

    private void copyComplaintLink(Context context) {
        if (context == null || callback == null) return;
        // What gets copied is the postcard id itself, not the translated label shown on the copy
        // view.
        copyTextToClipboard(postcardId, context);
        callback.onClickCopy();
    }

    public void setupHolder(String postcardId, Complaint entity, ComplaintAdapterCallback callback) {
        // A null entity leaves the previous row's text, postcard id and callback in place.
        if (entity == null) return;

        this.postcardId = postcardId;
        this.callback = callback;

        binding.complaintTitle.setText(entity.getTitle());
        binding.complaintSubtitle.setText(entity.getDescription());

        if (entity.getDescription().isEmpty()) {
            // With no subtitle, the title reserves two lines of height.
            binding.complaintTitle.setMinLines(2);
            binding.complaintSubtitle.setVisibility(View.GONE);
        } else {
            binding.complaintTitle.setVisibility(View.VISIBLE);
            binding.complaintSubtitle.setVisibility(View.VISIBLE);

            binding.complaintTitle.setMinLines(1);
            binding.complaintSubtitle.setMinLines(1);
        }

        // Link text is written only for linked complaints. For other complaints any older text
        // stays, but updateLinkField hides its container.
        if (entity.isLinkWithId()) binding.linkTextView.setText(postcardId);
    }

    public void updateLinkField(Complaint entity) {
         if (entity == null) return;

        if (entity.isLinkWithId()) {
            setText(translate("complain_copy_title", itemView.getContext()), binding.copyTextView);
            binding.linkConstraintLayout.setVisibility(View.VISIBLE);
        } else {
            binding.linkConstraintLayout.setVisibility(View.GONE);
        }
    }

    public void updateSelectedState(boolean isSelected) {
        int res = isSelected ? R.drawable.complaint_select_img : R.drawable.complaint_unselect_img;
        binding.selectImageView.setImageResource(res);
    }
}
