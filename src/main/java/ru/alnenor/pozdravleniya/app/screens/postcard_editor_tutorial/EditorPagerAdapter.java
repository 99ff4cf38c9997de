/*
 * Shows the tutorial pages in a RecyclerView-backed pager. Each page binds a title, a subtitle and
 * an image from an EditorPagerModel, and the image is fetched through the shared ImageLoader.
 */
package ru.alnenor.pozdravleniya.app.screens.postcard_editor_tutorial;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import ru.alnenor.app.databinding.PagerEditorItemBinding;
import ru.alnenor.pozdravleniya.app.core.utilities.ImageLoader;
import ru.alnenor.pozdravleniya.app.core.utilities.ListUtil;

public class EditorPagerAdapter extends RecyclerView.Adapter<EditorPagerVH> {

    private final List<EditorPagerModel> data;
    private final ImageLoader imageLoader;

    public EditorPagerAdapter(List<EditorPagerModel> data, ImageLoader imageLoader) {
        this.data = data;
        this.imageLoader = imageLoader;
    }

    private void setData(EditorPagerModel item, EditorPagerVH vh) {
        vh.binding.textViewTitle.setText(item.getTitle());
        vh.binding.textViewSubtitle.setText(item.getSubtitle());
        // A new one-element array is made for each bind, so every loadImage call gets its own
        // array rather than one shared across recycled holders.
        final int[] state = {0};
        imageLoader.loadImage(vh.binding.imageView, item.getImage(), null, state, "EditorPagerAdapter");
    }

    /**
     * The position must lie within getItemCount(); both read the list through ListUtil.safe.
     */
    protected EditorPagerModel getItem(int position) {
        return ListUtil.safe(data).get(position);
    }

    @Override
    public int getItemCount() {
        return ListUtil.safe(data).size();
    }

    @Override
    public void onBindViewHolder(EditorPagerVH holder, int position) {
        setData(getItem(position), holder);
    }

    @Override
    public EditorPagerVH onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the item view to the parent itself.
        return new EditorPagerVH(PagerEditorItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }
}
