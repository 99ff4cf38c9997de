/*
 * Shows complaint options as a single-choice list and keeps track of which row was tapped. Rows
 * are bound through ComplaintVH. Tapping a row stores its position, redraws every row so only that
 * one shows the selected image, then tells the callback. The selection is read back by index
 * through getComplaint, which turns a missing selection into null.
 */
package ru.alnenor.pozdravleniya.app.screens.complaint;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import ru.alnenor.app.databinding.ComplaintListItemBinding;
import ru.alnenor.pozdravleniya.app.core.models.complaint.Complaint;
import ru.alnenor.pozdravleniya.app.core.utilities.ListUtil;

public class ComplaintAdapter extends RecyclerView.Adapter<ComplaintVH> {

    private List<Complaint> complaints = new ArrayList<>();
    private String postcardId;
    /**
     * -1 means nothing is selected. setData leaves this value unchanged when it supplies new
     * items; only resetData clears it.
     */
    private int selectedIndex = -1;
    private final ComplaintAdapterCallback callback;

    public ComplaintAdapter(ComplaintAdapterCallback callback) {
        this.callback = callback;
    }

    /**
     * Any exception from the lookup, such as an index of -1 or one past the end, is swallowed, so
     * the caller gets null instead.
     */
    private Complaint getComplaint(int position) {
        try {
            return ListUtil.safe(complaints).get(position);
        } catch (Exception ignored) {}

        return null;
    }

    private void onViewHolderClick(int position) {
        selectedIndex = position;
        // A full rebind is needed because the previously selected row must also redraw with the
        // unselected image.
        notifyDataSetChanged();

        if (callback != null) {
            callback.didSelectItem();
        }
    }

    @Override
    public int getItemCount() {
        return ListUtil.safe(complaints).size();
    }

    @Nullable
    public Complaint getSelectedComplaint() {
        return getComplaint(selectedIndex);
    }

    @Override
    public void onBindViewHolder(@NonNull ComplaintVH holder, int position) {
        Complaint complaint = getComplaint(position);

        holder.setupHolder(postcardId, complaint, callback);
        holder.updateLinkField(complaint);
        holder.updateSelectedState(position == selectedIndex);

        // Both the row body and its select icon select the position captured when the row was
        // bound.
        holder.binding.complaintLinear.setOnClickListener(v -> onViewHolderClick(position));
        holder.binding.selectImageView.setOnClickListener(v -> onViewHolderClick(position));
    }

    @NonNull
    @Override
    public ComplaintVH onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ComplaintVH(ComplaintListItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    public void resetData() {
        complaints = new ArrayList<>();
        selectedIndex = -1;
        notifyDataSetChanged();
    }

    public void setData(String postcardId, List<Complaint> complaints) {
        this.postcardId = postcardId;
        // The caller's list is kept as given, not copied.
        this.complaints = complaints;

        notifyDataSetChanged();
    }
}
