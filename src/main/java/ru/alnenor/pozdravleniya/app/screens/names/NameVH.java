/*
 * Draws one section of the names list as a title plus a wrapping row of tappable tags, one per
 * Name. bind reads the title and the list from the item's Pair, clears the container, and adds a
 * newly built TextView for each name. Tapping a tag sends a new Category built from that name's
 * short title and full slug to the click listener given at construction.
 */
package ru.alnenor.pozdravleniya.app.screens.names;

import android.content.Context;
import android.graphics.Color;
import android.util.Pair;
import android.view.Gravity;
import android.widget.TextView;

import com.google.android.flexbox.FlexboxLayout;

import java.util.List;

import ru.alnenor.app.databinding.NameSectionItemBinding;
import ru.alnenor.pozdravleniya.R;
import ru.alnenor.pozdravleniya.app.core.models.category.Category;
import ru.alnenor.pozdravleniya.app.core.models.name.Name;
import ru.alnenor.pozdravleniya.app.core.ui.BaseViewHolder;
import ru.alnenor.pozdravleniya.app.util.OnItemClickListener;

public class NameVH extends BaseViewHolder<NamesItem> {

  private final NameSectionItemBinding binding;
  private final OnItemClickListener nameCallback;
  private final Context context;

  NameVH(final NameSectionItemBinding itemView,
         final OnItemClickListener modelCallback,
         final Context context) {
    super(itemView.getRoot());
    this.binding = itemView;
    this.nameCallback = modelCallback;
    this.context = context;
  }

  /**
   * Builds a black-text tag sized to its content inside the flexbox; the padding set here lasts
   * only until bind applies its own 25/10 padding.
   */
  private TextView createTextView(Context context) {
    TextView textView = new TextView(context);

    textView.setTextColor(Color.BLACK);
    textView.setPadding(20, 5, 20, 5);

    FlexboxLayout.LayoutParams params = new FlexboxLayout.LayoutParams(
        FlexboxLayout.LayoutParams.WRAP_CONTENT,
        FlexboxLayout.LayoutParams.WRAP_CONTENT
    );
    // A right margin of 12 and vertical margins of 6 pixels keep tags apart when they wrap onto
    // several lines.
    params.setMargins(0, 6, 12, 6);
    textView.setLayoutParams(params);



    return textView;
  }

  @Override
  public void bind(NamesItem namesItem) {
    Pair<String, List<Name>> pair = namesItem.getData();

    String section = pair.first;
    List<Name> names = pair.second;

    binding.sectionTitle.setText(section);
    // View holders are reused, so tags from the previously bound section must be removed first, or
    // the row would keep the old names alongside the new ones.
    binding.sectionContainer.removeAllViews();

    // A null list leaves the section with only its title and an empty container.
    if (names != null) {
      for (Name model: names) {
        TextView textView = createTextView(context);
        textView.setText(model.getShortTitle());
        textView.setGravity(Gravity.CENTER_VERTICAL);
        textView.setBackgroundResource(R.drawable.category_tag_background);
        textView.setPadding(25, 10, 25, 10);
        // The lambda captures this iteration's model, so each tag reports its own name, and every
        // tap builds a fresh Category.
        textView.setOnClickListener(view -> nameCallback.onItemClick(
            new Category(model.getShortTitle(), model.getFullSlug())
        ));
        binding.sectionContainer.addView(textView);
      }
    }
  }
}
