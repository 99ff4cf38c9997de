/*
 * Feeds a grid of chosen postcard images to a RecyclerView, with position 0 kept for a tile that
 * asks for more. getItemViewType picks the layout by position alone, and onCreateViewHolder
 * inflates and sizes the matching cell. onBindViewHolder either loads the image and wires its
 * delete button, or wires the add-more tile; both report taps through UploadCallback. Callers
 * replace the list with setData and must keep a placeholder at index 0, because that entry is
 * never drawn as an image.
 */
package ru.alnenor.pozdravleniya.app.screens.uploadpostcard;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import ru.alnenor.pozdravleniya.R;
import ru.alnenor.pozdravleniya.app.core.utilities.ImageLoader;
import ru.alnenor.pozdravleniya.app.core.utilities.ListUtil;
import ru.alnenor.pozdravleniya.app.core.utilities.SizingUtility;

public class UploadAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private static final int ADD_MORE_VIEW_TYPE = 0;
    private static final int UPLOAD_VIEW_TYPE = 1;

    private List<String> data = new ArrayList<>();
    private UploadCallback uploadCallback;
    /**
     * Passed with the parent to SizingUtility each time a cell is created, to set the cell height.
     */
    private int widthDivider;

    ImageLoader imageLoader;

    public UploadAdapter(UploadCallback uploadCallback, int widthDivider, ImageLoader imageLoader) {
        this.uploadCallback = uploadCallback;
        this.widthDivider = widthDivider;
        this.imageLoader = imageLoader;
    }

    private void uploadPostcard(UploadVH holder, String item) {
        imageLoader.loadImage(true, holder.postcardImage, item, null, new int[]{0}, "upload", "uploadImageNotFound");

        // Delete reports the path string itself, so the host removes by value, not by position.
        holder.deleteButton.setOnClickListener(view -> uploadCallback.delete(item));
    }

    private void viewMore(AddMoreVH holder) {
        holder.addMoreItem.setOnClickListener(view -> uploadCallback.clickAddMore());
    }

    protected String getItem(int position) {
        return ListUtil.safe(data).get(position);
    }

    @Override
    public int getItemCount() {
        return ListUtil.safe(data).size();
    }

    @Override
    public int getItemViewType(int position) {
        // Type depends on position, not content: with data ["", a, b], position 0 is add-more and
        // positions 1 and 2 are uploads.
        return position == 0 ? ADD_MORE_VIEW_TYPE : UPLOAD_VIEW_TYPE;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

        // Fetched for every position, including 0 where the add-more tile ignores it, so data must
        // hold an entry there.
        String item = getItem(position);

        if (getItemViewType(position) == UPLOAD_VIEW_TYPE) {
            uploadPostcard((UploadVH) holder, item);
            return;
        }

        viewMore((AddMoreVH) holder);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());

        if (viewType == ADD_MORE_VIEW_TYPE) {
            View postcardItem = inflater.inflate(R.layout.add_more_item, parent, false);
            SizingUtility.setHeightPostcard(parent, postcardItem, widthDivider);

            return new AddMoreVH(postcardItem);
        }

        View searchItem = inflater.inflate(R.layout.uploaded_item, parent, false);
        SizingUtility.setHeightPostcard(parent, searchItem, widthDivider);

        return new UploadVH(searchItem);
    }

    public void setData(List<String> data) {
        // Keeps the caller's list itself, so later edits the caller makes show after
        // notifyDataSetChanged without another setData.
        this.data = data;
        notifyDataSetChanged();
    }
}
