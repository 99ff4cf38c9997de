/*
 * Connects HeaderViewHolder to its layout: the constructor looks up each view by id under source
 * and writes it straight into the holder's package-visible fields, and unbind clears them. The ten
 * required lookups throw an exception naming the field if the id is absent or the view has another
 * type. The four optional ones (dots preview, dots indicator, all-categories layout and title) may
 * leave null, which is why the holder checks those for null before use. unbind works once; it
 * drops target first, so a second call throws.
 */
package ru.alnenor.pozdravleniya.app.screens.home;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ru.alnenor.pozdravleniya.R;
import ru.alnenor.pozdravleniya.app.util.ui.dotsindicator.DotsIndicatorView;

public class HeaderViewHolder_ViewBinding implements Unbinder {
  private HeaderViewHolder target;

  /**
   * source is the row's root view, and every lookup searches it and its descendants.
   */
  public HeaderViewHolder_ViewBinding(HeaderViewHolder target, View source) {
    this.target = target;

    target.list = Utils.findRequiredViewAsType(source, R.id.list, "field 'list'", RecyclerView.class);
    target.otkritkiTitle = Utils.findRequiredViewAsType(source, R.id.otkritki_title, "field 'otkritkiTitle'", TextView.class);
    target.languageImage = Utils.findRequiredViewAsType(source, R.id.language, "field 'languageImage'", ImageView.class);
    target.homeToCategories = Utils.findRequiredViewAsType(source, R.id.home_to_categories, "field 'homeToCategories'", ConstraintLayout.class);
    target.toolbarContainer = Utils.findRequiredView(source, R.id.toolbarContainer, "field 'toolbarContainer'");
    target.homeCategoriesSectionTitle = Utils.findRequiredViewAsType(source, R.id.home_categories_section_title, "field 'homeCategoriesSectionTitle'", TextView.class);
    target.adView = Utils.findRequiredViewAsType(source, R.id.ad_view, "field 'adView'", FrameLayout.class);
    target.containerRec = Utils.findRequiredView(source, R.id.slider_menu_layout, "field 'containerRec'");
    target.adViewLayout = Utils.findRequiredViewAsType(source, R.id.ad_view_layout, "field 'adViewLayout'", LinearLayout.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.slider_menu_loader, "field 'progressBar'", ProgressBar.class);
    // Optional lookups yield null rather than throwing when the layout lacks the id.
    target.dotsIndicatorPreview = Utils.findOptionalViewAsType(source, R.id.dots_indicator_preview, "field 'dotsIndicatorPreview'", ImageView.class);
    target.dotsIndicatorView = Utils.findOptionalViewAsType(source, R.id.dots_indicator, "field 'dotsIndicatorView'", DotsIndicatorView.class);
    target.allCategoriesLinearLayout = Utils.findOptionalViewAsType(source, R.id.all_categories_linear, "field 'allCategoriesLinearLayout'", LinearLayout.class);
    target.allCategoriesTextView = Utils.findOptionalViewAsType(source, R.id.all_categories_title, "field 'allCategoriesTextView'", TextView.class);
  }

  @Override
  public void unbind() {
    HeaderViewHolder target = this.target;
    // Clearing target before nulling the fields makes any later unbind fail at once instead of
    // touching a released holder.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the holder's references to the views, so the old layout is no
    // longer reachable through it.
    target.list = null;
    target.otkritkiTitle = null;
    target.languageImage = null;
    target.homeToCategories = null;
    target.toolbarContainer = null;
    target.homeCategoriesSectionTitle = null;
    target.adView = null;
    target.containerRec = null;
    target.adViewLayout = null;
    target.progressBar = null;
    target.dotsIndicatorPreview = null;
    target.dotsIndicatorView = null;
    target.allCategoriesLinearLayout = null;
    target.allCategoriesTextView = null;
  }
}
