/*
 * Turns an inflated view of this module's data-binding layouts into the matching binding object,
 * and maps root-view tags back to layout ids. A layout resource id is first translated through
 * INTERNAL_LAYOUT_ID_LOOKUP into a small local constant, and the root view's tag then picks the
 * concrete binding class, with separate classes for the sw600dp variants of two layouts. Ids this
 * mapper does not know give null or 0, and collectDependencies supplies a further mapper for them.
 * Two nested tables hold the tag-to-layout map and the binding-variable names.
 */
package ru.alnenor.pozdravleniya.app.core;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import ru.alnenor.pozdravleniya.app.core.databinding.AdsDisableBanner150BindingImpl;
import ru.alnenor.pozdravleniya.app.core.databinding.AdsDisableBanner150BindingSw600dpImpl;
import ru.alnenor.pozdravleniya.app.core.databinding.CloseInterstitialTutorialPlayerControlViewBindingImpl;
import ru.alnenor.pozdravleniya.app.core.databinding.DialogProgressBarBindingImpl;
import ru.alnenor.pozdravleniya.app.core.databinding.DialogProgressBarBindingSw600dpImpl;
import ru.alnenor.pozdravleniya.app.core.databinding.DialogSubsStatusBindingImpl;
import ru.alnenor.pozdravleniya.app.core.databinding.FragmentInterstitialBindingImpl;
import ru.alnenor.pozdravleniya.app.core.databinding.SubscriptionDialogBindingImpl;
import ru.alnenor.pozdravleniya.app.core.databinding.SubscriptionDialogWithoutEditorBindingImpl;
import ru.alnenor.pozdravleniya.app.core.databinding.TeaserAdBindingImpl;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local constants start at 1 because SparseIntArray.get returns 0 for a missing key, and
   * getDataBinder treats anything not above 0 as an unknown layout.
   */
  private static final int LAYOUT_ADSDISABLEBANNER150 = 1;

  private static final int LAYOUT_CLOSEINTERSTITIALTUTORIALPLAYERCONTROLVIEW = 2;

  private static final int LAYOUT_DIALOGPROGRESSBAR = 3;

  private static final int LAYOUT_DIALOGSUBSSTATUS = 4;

  private static final int LAYOUT_SUBSCRIPTIONDIALOG = 5;

  private static final int LAYOUT_SUBSCRIPTIONDIALOGWITHOUTEDITOR = 6;

  private static final int LAYOUT_TEASERAD = 7;

  private static final int LAYOUT_FRAGMENTINTERSTITIAL = 8;

  /**
   * Filled once in the static block below and only read afterwards.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(7);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ads_disable_banner_150, LAYOUT_ADSDISABLEBANNER150);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.close_interstitial_tutorial_player_control_view, LAYOUT_CLOSEINTERSTITIALTUTORIALPLAYERCONTROLVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_progress_bar, LAYOUT_DIALOGPROGRESSBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_subs_status, LAYOUT_DIALOGSUBSSTATUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.subscription_dialog, LAYOUT_SUBSCRIPTIONDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.subscription_dialog_without_editor, LAYOUT_SUBSCRIPTIONDIALOGWITHOUTEDITOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.teaser_ad, LAYOUT_TEASERAD);
    // fragment_interstitial backs InterstitialDialog (a BaseDialog inflated through DataBindingUtil).
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_interstitial, LAYOUT_FRAGMENTINTERSTITIAL);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A layout not in the lookup gives 0, which skips the switch and returns null so another
    // mapper can handle it.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag names the layout folder and file the view was inflated from, and it is what tells
      // resource-qualifier variants of one layout apart.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ADSDISABLEBANNER150: {
          if ("layout/ads_disable_banner_150_0".equals(tag)) {
            return new AdsDisableBanner150BindingImpl(component, view);
          }
          // Example: an ads_disable_banner_150 view tagged layout-sw600dp/ads_disable_banner_150_0
          // maps to local id 1, misses the first check and gets the sw600dp binding class.
          if ("layout-sw600dp/ads_disable_banner_150_0".equals(tag)) {
            return new AdsDisableBanner150BindingSw600dpImpl(component, view);
          }
          // A known layout with an unexpected tag throws instead of returning null, so a mismatch
          // between layout id and view shows up at once.
          throw new IllegalArgumentException("The tag for ads_disable_banner_150 is invalid. Received: " + tag);
        }
        case  LAYOUT_CLOSEINTERSTITIALTUTORIALPLAYERCONTROLVIEW: {
          if ("layout/close_interstitial_tutorial_player_control_view_0".equals(tag)) {
            return new CloseInterstitialTutorialPlayerControlViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for close_interstitial_tutorial_player_control_view is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGPROGRESSBAR: {
          // The order of the two checks does not matter, since each tag string matches only one
          // branch.
          if ("layout-sw600dp/dialog_progress_bar_0".equals(tag)) {
            return new DialogProgressBarBindingSw600dpImpl(component, view);
          }
          if ("layout/dialog_progress_bar_0".equals(tag)) {
            return new DialogProgressBarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_progress_bar is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGSUBSSTATUS: {
          if ("layout/dialog_subs_status_0".equals(tag)) {
            return new DialogSubsStatusBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_subs_status is invalid. Received: " + tag);
        }
        case  LAYOUT_SUBSCRIPTIONDIALOG: {
          if ("layout/subscription_dialog_0".equals(tag)) {
            return new SubscriptionDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for subscription_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_SUBSCRIPTIONDIALOGWITHOUTEDITOR: {
          if ("layout/subscription_dialog_without_editor_0".equals(tag)) {
            return new SubscriptionDialogWithoutEditorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for subscription_dialog_without_editor is invalid. Received: " + tag);
        }
        case  LAYOUT_TEASERAD: {
          if ("layout/teaser_ad_0".equals(tag)) {
            return new TeaserAdBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for teaser_ad is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTINTERSTITIAL: {
          if ("layout/fragment_interstitial_0".equals(tag)) {
            return new FragmentInterstitialBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_interstitial is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  /**
   * Handles layouts inflated with several root views, reading the tag from the first one. The
   * switch has no cases, so once the checks pass it returns null for every layout id; only a known
   * layout whose first view lacks a tag throws.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // Reverses the tag lookup: both tags of a two-variant layout give the same resource id, and a
    // null or unknown tag gives 0.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Only id 0 is known and gives _all; any other id gives null, since SparseArray.get returns
    // null for a missing key.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Adds the library's base-adapters mapper as a dependency so the data binding runtime can also
    // consult it for layouts and ids not handled here.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Nested holder classes build their tables on first use, through Java's lazy class
   * initialization, rather than when the outer mapper loads.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      sKeys.put(0, "_all");
    }
  }

  private static class InnerLayoutIdLookup {
    /**
     * Keys are the same tag strings checked in getDataBinder; the sw600dp tags map to the same
     * resource ids as their default tags.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(9);

    static {
      sKeys.put("layout/ads_disable_banner_150_0", R.layout.ads_disable_banner_150);
      sKeys.put("layout-sw600dp/ads_disable_banner_150_0", R.layout.ads_disable_banner_150);
      sKeys.put("layout/close_interstitial_tutorial_player_control_view_0", R.layout.close_interstitial_tutorial_player_control_view);
      sKeys.put("layout-sw600dp/dialog_progress_bar_0", R.layout.dialog_progress_bar);
      sKeys.put("layout/dialog_progress_bar_0", R.layout.dialog_progress_bar);
      sKeys.put("layout/dialog_subs_status_0", R.layout.dialog_subs_status);
      sKeys.put("layout/subscription_dialog_0", R.layout.subscription_dialog);
      sKeys.put("layout/subscription_dialog_without_editor_0", R.layout.subscription_dialog_without_editor);
      sKeys.put("layout/teaser_ad_0", R.layout.teaser_ad);
      sKeys.put("layout/fragment_interstitial_0", R.layout.fragment_interstitial);
    }
  }
}
