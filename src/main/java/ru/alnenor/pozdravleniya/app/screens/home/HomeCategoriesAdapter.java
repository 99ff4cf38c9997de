/*
 * Shows category tiles in a home slider RecyclerView. The tile layout comes from a remote-config
 * slider type read once in the constructor. Each bound tile gets a title that prefers the short
 * title with spaces and is written back into the Category. It also gets a static image, and in
 * fixed-size mode an animated WebP loaded over it. Clicks are routed through CategoryCallback when
 * the executor allows. setCategories diffs the old and new lists by id and equals, so RecyclerView
 * receives fine-grained change events instead of a full refresh.
 */
package ru.alnenor.pozdravleniya.app.screens.home;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import ru.alnenor.pozdravleniya.R;
import ru.alnenor.pozdravleniya.app.core.models.category.Category;
import ru.alnenor.pozdravleniya.app.core.models.postcard.MediaFile;
import ru.alnenor.pozdravleniya.app.core.services.activitylog.ActivityLogService;
import ru.alnenor.pozdravleniya.app.core.services.activitylog.utils.LogUtil;
import ru.alnenor.pozdravleniya.app.core.services.execution.ScheduleExecutorService;
import ru.alnenor.pozdravleniya.app.core.services.firebase.RemoteConfigService;
import ru.alnenor.pozdravleniya.app.core.utilities.ConfigUtil;
import ru.alnenor.pozdravleniya.app.core.utilities.ImageLoader;
import ru.alnenor.pozdravleniya.app.core.utilities.ListUtil;
import ru.alnenor.pozdravleniya.app.core.utilities.StorageUtil;
import ru.alnenor.pozdravleniya.app.core.utilities.StringUtil;
import ru.alnenor.pozdravleniya.app.core.utilities.TranslatesUtil;

public class HomeCategoriesAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
  private static final int TYPE_ITEM = 0;
  private static final int TYPE_ALL_CATEGORY = 1;
  private final CategoryCallback callback;
  private final ImageLoader imageLoader;
  private final ScheduleExecutorService executorService;
  /**
   * Starts as an empty list so the first setCategories call has an old list to diff against.
   */
  private List<Category> categories = new ArrayList<>();
  private final Context context;
  private final RemoteConfigService frcService;
  /**
   * Stays DYNAMIC_SIZE when the remote-config value cannot be turned into an enum constant.
   */
  private HomeHeaderSliderType headerSliderType = HomeHeaderSliderType.DYNAMIC_SIZE;
  private final ActivityLogService log;

  public HomeCategoriesAdapter(final CategoryCallback callback, final ImageLoader imageLoader,
                               Context context,
                               final ActivityLogService logService,
                               final ScheduleExecutorService executorService,
                               final RemoteConfigService frcService) {
    this.callback = callback;
    this.imageLoader = imageLoader;
    this.context = context;
    this.frcService = frcService;
    this.log = logService;
    this.executorService = executorService;

    // valueOf throws for an unknown or null name. The exception is caught and logged, and the
    // default type is kept.
    try {
      headerSliderType = HomeHeaderSliderType
          .valueOf(frcService.getStringValue("home_header_slider_type"));
    } catch (Exception e) {
      LogUtil.logException(e);
    }
  }

  @Override
  public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
    LayoutInflater inflater = LayoutInflater.from(viewGroup.getContext());
    View view;

    // Only DYNAMIC_SIZE gets the staggered layout. Every other slider type uses the fixed-size
    // layout.
    if (headerSliderType.equals(HomeHeaderSliderType.DYNAMIC_SIZE)) {
      view = inflater.inflate(R.layout.home_slider_staggered_item, viewGroup, false);
    } else {
      view = inflater.inflate(R.layout.home_slider_fixsize_item, viewGroup, false);
      ViewGroup.LayoutParams params = view.getLayoutParams();
      // share of the parent width taken by one fixed-size item
      float widthShare = ConfigUtil.isTablet() ? 0.485F : 0.65F;
      // The width is that share of the parent's width. A phone parent 1000 px wide gives (int)
      // 650.0 = 650, and a tablet gives 485.
      params.width = (int) (viewGroup.getWidth() * widthShare);
      view.setLayoutParams(params);
    }

    // Both layouts share CategoryViewHolder, so both must provide the title, image and click
    // views. allTitle may be absent.
    return new CategoryViewHolder(view);
  }

  @Override
  public int getItemViewType(int position) {
    if (position == categories.size()) return TYPE_ALL_CATEGORY;
    return TYPE_ITEM;
  }

  @Override
  public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
    if (viewHolder instanceof CategoryViewHolder) {
      CategoryViewHolder holder = (CategoryViewHolder) viewHolder;
      Category category = getItem(position);
      final String categoryUrl = category.getFullSlug();
      String shortTitleWithSpaces = category.getShortTitleWithSpace();
      String categoryTitle =
          StringUtil.isNotNullOrEmpty(shortTitleWithSpaces) ? shortTitleWithSpaces
              : category.getTitle();
      // Writes the chosen title back into the shared Category, so the object in the list and the
      // one passed to callbacks carry it from then on.
      category.setTitle(categoryTitle);


      holder.categoryTitle.setText(category.getTitle());
      loadImage(category, holder.categoryImage);

      // Null when the inflated layout has no such view.
      if (holder.allTitle != null) {
        StringUtil.setText(TranslatesUtil.translate("all_title", context), holder.allTitle);
      }

      // Clicks are ignored unless the executor allows execution. The anniversary check comes
      // before the names check, so a URL matching both opens the anniversary list. categoryUrl is
      // the value captured at bind time.
      holder.categoryView.setOnClickListener(v -> {
        if (executorService.isAllowedToExecute()) {
          log.logToRemoteProviders("homeCategoryClicked");

          if (frcService.isAnniversaryPage(categoryUrl)) {
            callback.goToAnniversaryCategories();
          } else if (frcService.shouldOpenNamesPage(categoryUrl)) {
            callback.goToNamesCategories(category);
          } else {
            callback.goToCategory(category);
          }

          // getAdapterPosition is read at click time, so it reflects the current position and can
          // be RecyclerView.NO_POSITION if the item has since been removed.
          log.logToYandex("sliderPosition" + holder.getAdapterPosition());
          log.logToYandex("openSlider", "home", categoryUrl);
        }
      });
    }
  }

  /**
   * Always loads the static image first. The animated WebP is loaded only when its URI is
   * non-null, and it also receives the static URI. Each call gets its own one-element result
   * array.
   */
  private void loadImage(final Category category, ImageView categoryImage) {
    String imgUri = getImgWebUri(category);
    int[] resultCode = new int[]{0};
    imageLoader.loadImage(categoryImage, imgUri, null, resultCode, "HomeCategoriesAdapter");

    String imgAnimatedWebpUri = getImgAnimatedWebpUri(category);
    if (imgAnimatedWebpUri != null) {
      int[] resultCodeAW = new int[]{0};
      imageLoader.loadGifAsAnimatedWebP(imgAnimatedWebpUri, imgUri, null, categoryImage, "homeCategoriesAdapter", resultCodeAW);
    }
  }

  /**
   * Returns null unless the category has media, that media asks for an animated WebP thumbnail,
   * and the slider is not DYNAMIC_SIZE.
   */
  private String getImgAnimatedWebpUri(Category category) {
    String imgUri = null;

    MediaFile media = category.getMedia();

    if (media != null) {
      if (media.needToShowGifAsAnimatedWebpOnThumb()) {
        if (!headerSliderType.equals(HomeHeaderSliderType.DYNAMIC_SIZE)) {
          imgUri = category.getMedia().getGifAsAnimatedWebpUri().toString();
        }
      }
    }

    return imgUri;
  }

  /**
   * DYNAMIC_SIZE builds the URI from the category icon. Other types read the media's WebP URI,
   * which requires getMedia() to be non-null.
   */
  private String getImgWebUri(Category category) {
    String imgUri;
    if (headerSliderType.equals(HomeHeaderSliderType.DYNAMIC_SIZE)) {
      imgUri = StorageUtil.getCategoryMenuImgUri(category.getIcon());
    } else {
      imgUri = category.getMedia().getWebpMediaFileUri(false).toString();
    }
    return imgUri;
  }

  @Override
  public int getItemCount() {
    return ListUtil.safe(categories).size();
  }

  /**
   * The diff is computed synchronously against the current list. The field is swapped before
   * dispatch so that adapter callbacks triggered by dispatchUpdatesTo see the new data. The
   * caller's list is kept by reference.
   */
  public void setCategories(List<Category> categories) {
    final DiffUtil.DiffResult diffResult =
        DiffUtil.calculateDiff(new CategoryDiffUtil(this.categories, categories));
    this.categories = categories;
    diffResult.dispatchUpdatesTo(this);
  }

  private Category getItem(int position) {
    return ListUtil.safe(categories).get(position);
  }

  /**
   * Treats two categories as the same item when their ids match, and as unchanged when equals
   * holds.
   */
  private static class CategoryDiffUtil extends DiffUtil.Callback {
    private final List<Category> oldList;
    private final List<Category> newList;

    private CategoryDiffUtil(final List<Category> oldList, final List<Category> newList) {
      this.oldList = oldList;
      this.newList = newList;
    }

    @Override
    public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
      return oldList.get(oldItemPosition).equals(newList.get(newItemPosition));
    }

    @Override
    public boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
      return oldList.get(oldItemPosition).getId() == newList.get(newItemPosition).getId();
    }

    @Override
    public int getNewListSize() {
      return ListUtil.safe(newList).size();
    }

    @Override
    public int getOldListSize() {
      return ListUtil.safe(oldList).size();
    }
  }
}
