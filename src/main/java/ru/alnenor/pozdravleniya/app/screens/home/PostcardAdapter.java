/*
 * Shows a mixed list of postcards, a header and native ad slots in a RecyclerView. setPostcards
 * replaces the list and addPostCards appends a page. Both hand the raw postcards and the shared
 * items list to NativeAdUtil.managePostcardsAds, which builds the ViewItem rows, and then notify
 * the adapter. Each row's view type is its ViewType ordinal, so onCreateViewHolder picks the
 * layout and holder from that number and onBindViewHolder passes the row to the holder's bind.
 * allData keeps the postcards without ad or header rows for getPostcard.
 */
package ru.alnenor.pozdravleniya.app.screens.home;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import ru.alnenor.pozdravleniya.R;
import ru.alnenor.pozdravleniya.app.common.ui.BaseViewHolder;
import ru.alnenor.pozdravleniya.app.common.ui.PostcardAdapterInterface;
import ru.alnenor.pozdravleniya.app.common.ui.ViewItem;
import ru.alnenor.pozdravleniya.app.common.ui.ViewType;
import ru.alnenor.pozdravleniya.app.net.models.Postcard;
import ru.alnenor.pozdravleniya.app.screens.categorypostcardlist.OtherHeaderVH;
import ru.alnenor.pozdravleniya.app.screens.detail.DetailCallback;
import ru.alnenor.pozdravleniya.app.services.activitylog.ActivityLogService;
import ru.alnenor.pozdravleniya.app.services.ads.common.utils.NativeAdUtil;
import ru.alnenor.pozdravleniya.app.services.firebase.RemoteConfigService;
import ru.alnenor.pozdravleniya.app.util.ImageLoader;
import ru.alnenor.pozdravleniya.app.util.ListUtil;
import ru.alnenor.pozdravleniya.app.util.SizingUtility;

public class PostcardAdapter extends RecyclerView.Adapter<BaseViewHolder> implements PostcardAdapterInterface {

  /**
   * Rows actually displayed, in adapter position order; getItemCount and getItemViewType both read
   * from this list.
   */
  private List<ViewItem> items = new ArrayList<>();
  /**
   * Postcards only, indexed separately from items, since items may also hold ad and header rows.
   */
  private List<Postcard> allData = new ArrayList<>();
  private DetailCallback detailCallback;
  private ImageLoader imageLoader;
  private boolean related;
  /**
   * Passed to SizingUtility.setHeightPostcard to size postcard and ad cells against the parent.
   */
  private int widthDivider;
  private Context context;
  private ActivityLogService logService;
  private RemoteConfigService frcService;

  public PostcardAdapter(DetailCallback detailCallback, boolean related, ImageLoader imageLoader,
                         int widthDivider, Context context, ActivityLogService logService,
                         RemoteConfigService frcService) {
    this.detailCallback = detailCallback;
    this.related = related;
    this.imageLoader = imageLoader;
    this.widthDivider = widthDivider;
    this.context = context;
    this.logService = logService;
    this.frcService = frcService;
  }

  @Override
  public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
    BaseViewHolder vh;
    // Any view type that is neither CONTENT nor OTHER falls through to the native ad layout; the
    // header layout is the only one not resized.
    if (ViewType.CONTENT.ordinal() == viewType) {
      View v = layoutInflater.inflate(R.layout.postcard_item, parent, false);
      SizingUtility.setHeightPostcard(parent, v, widthDivider);
      vh = new PostcardViewHolder(v, detailCallback, imageLoader, related, logService, frcService);
    } else if (ViewType.OTHER.ordinal() == viewType) {
      View v = layoutInflater.inflate(R.layout.other_postcards_header, parent, false);
      vh = new OtherHeaderVH(v, context);
    } else {
      View v = layoutInflater.inflate(R.layout.postcard_native_ads, parent, false);
      SizingUtility.setHeightPostcard(parent, v, widthDivider);
      vh = new PostcardNativeAdsViewHolder(v);
    }
    return vh;
  }

  @Override
  public void onBindViewHolder(BaseViewHolder holder, int position) {
    holder.bind(getItem(position));
  }

  private ViewItem getItem(int position) {
    return ListUtil.safe(items)
        .get(position);
  }

  @Override
  public int getItemViewType(int position) {
    return getItem(position).getViewType()
        .ordinal();
  }

  @Override
  public int getItemCount() {
    return ListUtil.safe(items)
        .size();
  }

  public void setPostcards(List<Postcard> postcards, int percent, int step, int position,
                           boolean admobNativeAllow, String admobNativeUnit) {
    // Clearing items first means managePostcardsAds builds the rows from scratch; allData then
    // refers to the passed list itself rather than a copy.
    clearData();
    allData = postcards;
    NativeAdUtil.managePostcardsAds(postcards, items, percent, step, position, admobNativeAllow,
        admobNativeUnit);
    notifyDataSetChanged();
  }

  public void addPostCards(List<Postcard> postcards, int maxItems, int addAds, int priority,
                           boolean ads, String admobNativeId) {
    // Records where the new rows begin, assuming managePostcardsAds only appends to items; e.g. 10
    // rows before and 13 after notifies an insert of 3 rows at position 10, ads included.
    int positionStart = items.size();
    allData.addAll(postcards);
    NativeAdUtil.managePostcardsAds(postcards, items, maxItems, addAds, priority, ads, admobNativeId);
    notifyItemRangeInserted(positionStart, items.size() - positionStart);
  }

  public void clearData() {
    items.clear();
  }

  @Override
  public Postcard getPostcard(int index) {
    Postcard postcard = null;
    // Bounds are checked against allData, not items: with 5 postcards, index 4 returns the fifth
    // postcard while 5 or -1 returns null.
    if (index > -1 && index <= allData.size() - 1) {
      postcard = allData.get(index);
    }
    return postcard;
  }

}
