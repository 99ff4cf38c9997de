/*
 * Resolves generated data-binding classes for this module's layouts. A layout id passed to
 * getDataBinder is first narrowed to a dense index from 1 to 69 through INTERNAL_LAYOUT_ID_LOOKUP.
 * The tag on the root view then chooses between the default-folder binding class and, for layouts
 * that have one, the sw600dp binding class. getLayoutId works the other way, from a tag string to
 * the R.layout id, through InnerLayoutIdLookup. All tables are static and filled once during class
 * initialization, so every instance shares them. Unknown layouts yield null or 0, and
 * collectDependencies names two further mappers.
 */
package ru.alnenor.app;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Apart from the shared static tables the methods keep no state, so one instance can be reused for
 * any number of lookups. getLayoutId and getDataBinder must agree on the tag strings. A tag that
 * getLayoutId accepts is later compared again, character for character, inside getDataBinder. If
 * the two disagree, a tag could resolve to a layout id whose binding then fails.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Internal indexes run from 1 to 69 without gaps, one per layout, in alphabetical order of the
   * layout names. 0 is left unused because SparseIntArray.get returns 0 for a missing key, and
   * getDataBinder treats 0 as not found. Adding a layout needs three things: a new unique positive
   * index here, a put in the static block and a case in the switch.
   */
  private static final int LAYOUT_ACTIVITYMAIN = 1;

  /**
   * Each index is used only as a switch label and as a value in INTERNAL_LAYOUT_ID_LOOKUP. Its
   * number matters only in being distinct and above 0, so renumbering all of them together
   * consistently would not change behavior.
   */
  private static final int LAYOUT_ANNIVERSARYBANNERITEM = 2;

  /**
   * anniversary_item is the first layout in the list with two variants. getDataBinder accepts both
   * a default and an sw600dp tag for it, while anniversary_banner_item above has only the default.
   */
  private static final int LAYOUT_ANNIVERSARYITEM = 3;

  private static final int LAYOUT_ANSWERITEM = 4;

  private static final int LAYOUT_AUTHORHEADERITEM = 5;

  private static final int LAYOUT_CATEGORIESITEM = 6;

  private static final int LAYOUT_CATEGORYCHILDRENLAYOUT = 7;

  private static final int LAYOUT_CATEGORYHEADER = 8;

  private static final int LAYOUT_COMPLAINTFRAGMENT = 9;

  private static final int LAYOUT_COMPLAINTLISTITEM = 10;

  private static final int LAYOUT_CUSTOMSTICKERPACKSBANNERPOSTCARD = 11;

  private static final int LAYOUT_DETAILSNAVIGATIONBARVH = 12;

  private static final int LAYOUT_DETAILSPOSTCARDVH = 13;

  private static final int LAYOUT_DIALOGLANGUAGE = 14;

  private static final int LAYOUT_DIALOGRATING = 15;

  private static final int LAYOUT_DIALOGSTICKERINSTRUCTION = 16;

  private static final int LAYOUT_DIALOGUPDATE = 17;

  private static final int LAYOUT_EDITORTUTORIALBANNER = 18;

  private static final int LAYOUT_EMPTYNAMEPAGE = 19;

  private static final int LAYOUT_EMPTYROWITEM = 20;

  private static final int LAYOUT_EXOPLAYERCONTROLVIEW = 21;

  private static final int LAYOUT_FORCEDPOPUP = 22;

  private static final int LAYOUT_FRAGMENTADSFAQ = 23;

  private static final int LAYOUT_FRAGMENTANNIVERSARY = 24;

  private static final int LAYOUT_FRAGMENTAUTHOR = 25;

  private static final int LAYOUT_FRAGMENTCATEGORIES = 26;

  private static final int LAYOUT_FRAGMENTCATEGORIESPOSTCARDLIST = 27;

  private static final int LAYOUT_FRAGMENTDETAIL = 28;

  private static final int LAYOUT_FRAGMENTFORCED = 29;

  private static final int LAYOUT_FRAGMENTHOLIDAYS = 30;

  private static final int LAYOUT_FRAGMENTHOME = 31;

  private static final int LAYOUT_FRAGMENTLANGUAGE = 32;

  private static final int LAYOUT_FRAGMENTNAME = 33;

  private static final int LAYOUT_FRAGMENTRULES = 34;

  private static final int LAYOUT_FRAGMENTSETTINGS = 35;

  private static final int LAYOUT_FRAGMENTSTICKERS = 36;

  private static final int LAYOUT_FRAGMENTSTICKERSSECOND = 37;

  private static final int LAYOUT_HOLIDAYHEADERITEM = 38;

  private static final int LAYOUT_HOLIDAYITEM = 39;

  private static final int LAYOUT_HOLIDAYMONTHITEM = 40;

  private static final int LAYOUT_HOMEREELSSLIDERITEM = 41;

  private static final int LAYOUT_HOMESLIDERITEM = 42;

  private static final int LAYOUT_HOMESLIDERSTAGGEREDITEM = 43;

  private static final int LAYOUT_HOMETOOLBARITEM = 44;

  private static final int LAYOUT_ITEMCATEGORYCHILDTAG = 45;

  private static final int LAYOUT_ITEMCATEGORYTAG = 46;

  private static final int LAYOUT_LANGUAGEDIALOGITEM = 47;

  private static final int LAYOUT_LANGUAGEITEM = 48;

  private static final int LAYOUT_NAMESECTIONITEM = 49;

  private static final int LAYOUT_NAMESBANNERADVIEW = 50;

  private static final int LAYOUT_NOHOLIDAYSLAYOUT = 51;

  private static final int LAYOUT_NOTFOUNDPOSTCARD = 52;

  private static final int LAYOUT_NOTIFICATIONPERMISSIONSDIALOG = 53;

  private static final int LAYOUT_OOKRECYCLERVIEW = 54;

  private static final int LAYOUT_OTHERPOSTCARDSHEADER = 55;

  private static final int LAYOUT_PAGEREDITORITEM = 56;

  private static final int LAYOUT_POLLDIALOG = 57;

  private static final int LAYOUT_POSTCARDBANNERADVIEW = 58;

  private static final int LAYOUT_POSTCARDDETAILTUTORIAL = 59;

  private static final int LAYOUT_POSTCARDEDITORTUTORIAL = 60;

  private static final int LAYOUT_POSTCARDITEM = 61;

  private static final int LAYOUT_QUESTIONSDIALOG = 62;

  private static final int LAYOUT_QUSTIONITEM = 63;

  private static final int LAYOUT_REELCATEGORYITEM = 64;

  private static final int LAYOUT_REELSSLIDERITEM = 65;

  private static final int LAYOUT_STICKERITEM = 66;

  private static final int LAYOUT_STICKERPACKPROVIDER = 67;

  private static final int LAYOUT_STICKERSCUSTOMBANNERAD = 68;

  /**
   * The highest index, 69, equals the number of layouts and the initial capacity given to
   * INTERNAL_LAYOUT_ID_LOOKUP below.
   */
  private static final int LAYOUT_STICKERSPACKITEM = 69;

  /**
   * Keys are generated R.layout ids, which are large resource numbers unfit as switch labels or
   * array indexes. Values are the LAYOUT_ indexes above. The table holds one entry per layout, not
   * per variant, because the default and sw600dp files of a layout share one R.layout id. The
   * capacity of 69 matches the number of puts in the static block.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(69);

  static {
    // Runs once when the class is initialized, before any method can read the table.
    // SparseIntArray.put replaces the value of an existing key, so a repeated key would silently
    // keep only its last index. Each key here is a different R.layout field.
    INTERNAL_LAYOUT_ID_LOOKUP.put(ru.alnenor.app.R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ru.alnenor.app.R.layout.anniversary_banner_item, LAYOUT_ANNIVERSARYBANNERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ru.alnenor.app.R.layout.anniversary_item, LAYOUT_ANNIVERSARYITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ru.alnenor.app.R.layout.answer_item, LAYOUT_ANSWERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ru.alnenor.app.R.layout.author_header_item, LAYOUT_AUTHORHEADERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ru.alnenor.app.R.layout.categories_item, LAYOUT_CATEGORIESITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ru.alnenor.app.R.layout.category_children_layout, LAYOUT_CATEGORYCHILDRENLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ru.alnenor.app.R.layout.category_header, LAYOUT_CATEGORYHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ru.alnenor.app.R.layout.complaint_fragment, LAYOUT_COMPLAINTFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ru.alnenor.app.R.layout.complaint_list_item, LAYOUT_COMPLAINTLISTITEM);
    // Example of the id-to-index step: whichever folder custom_sticker_packs_banner_postcard was
    // inflated from, its R.layout id gives 11 here, and the tag alone later picks the class.
    INTERNAL_LAYOUT_ID_LOOKUP.put(ru.alnenor.app.R.layout.custom_sticker_packs_banner_postcard, LAYOUT_CUSTOMSTICKERPACKSBANNERPOSTCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ru.alnenor.app.R.layout.details_navigation_bar_vh, LAYOUT_DETAILSNAVIGATIONBARVH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ru.alnenor.app.R.layout.details_postcard_vh, LAYOUT_DETAILSPOSTCARDVH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ru.alnenor.app.R.layout.dialog_language, LAYOUT_DIALOGLANGUAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ru.alnenor.app.R.layout.dialog_rating, LAYOUT_DIALOGRATING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ru.alnenor.app.R.layout.dialog_sticker_instruction, LAYOUT_DIALOGSTICKERINSTRUCTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ru.alnenor.app.R.layout.dialog_update, LAYOUT_DIALOGUPDATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ru.alnenor.app.R.layout.editor_tutorial_banner, LAYOUT_EDITORTUTORIALBANNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ru.alnenor.app.R.layout.empty_name_page, LAYOUT_EMPTYNAMEPAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ru.alnenor.app.R.layout.empty_row_item, LAYOUT_EMPTYROWITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ru.alnenor.app.R.layout.exo_player_control_view, LAYOUT_EXOPLAYERCONTROLVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ru.alnenor.app.R.layout.forced_popup, LAYOUT_FORCEDPOPUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ru.alnenor.app.R.layout.fragment_ads_faq, LAYOUT_FRAGMENTADSFAQ);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ru.alnenor.app.R.layout.fragment_anniversary, LAYOUT_FRAGMENTANNIVERSARY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ru.alnenor.app.R.layout.fragment_author, LAYOUT_FRAGMENTAUTHOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ru.alnenor.app.R.layout.fragment_categories, LAYOUT_FRAGMENTCATEGORIES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ru.alnenor.app.R.layout.fragment_categories_postcard_list, LAYOUT_FRAGMENTCATEGORIESPOSTCARDLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ru.alnenor.app.R.layout.fragment_detail, LAYOUT_FRAGMENTDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ru.alnenor.app.R.layout.fragment_forced, LAYOUT_FRAGMENTFORCED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ru.alnenor.app.R.layout.fragment_holidays, LAYOUT_FRAGMENTHOLIDAYS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ru.alnenor.app.R.layout.fragment_home, LAYOUT_FRAGMENTHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ru.alnenor.app.R.layout.fragment_language, LAYOUT_FRAGMENTLANGUAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ru.alnenor.app.R.layout.fragment_name, LAYOUT_FRAGMENTNAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ru.alnenor.app.R.layout.fragment_rules, LAYOUT_FRAGMENTRULES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ru.alnenor.app.R.layout.fragment_settings, LAYOUT_FRAGMENTSETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ru.alnenor.app.R.layout.fragment_stickers, LAYOUT_FRAGMENTSTICKERS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ru.alnenor.app.R.layout.fragment_stickers_second, LAYOUT_FRAGMENTSTICKERSSECOND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ru.alnenor.app.R.layout.holiday_header_item, LAYOUT_HOLIDAYHEADERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ru.alnenor.app.R.layout.holiday_item, LAYOUT_HOLIDAYITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ru.alnenor.app.R.layout.holiday_month_item, LAYOUT_HOLIDAYMONTHITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ru.alnenor.app.R.layout.home_reels_slider_item, LAYOUT_HOMEREELSSLIDERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ru.alnenor.app.R.layout.home_slider_item, LAYOUT_HOMESLIDERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ru.alnenor.app.R.layout.home_slider_staggered_item, LAYOUT_HOMESLIDERSTAGGEREDITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ru.alnenor.app.R.layout.home_toolbar_item, LAYOUT_HOMETOOLBARITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ru.alnenor.app.R.layout.item_category_child_tag, LAYOUT_ITEMCATEGORYCHILDTAG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ru.alnenor.app.R.layout.item_category_tag, LAYOUT_ITEMCATEGORYTAG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ru.alnenor.app.R.layout.language_dialog_item, LAYOUT_LANGUAGEDIALOGITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ru.alnenor.app.R.layout.language_item, LAYOUT_LANGUAGEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ru.alnenor.app.R.layout.name_section_item, LAYOUT_NAMESECTIONITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ru.alnenor.app.R.layout.names_banner_ad_view, LAYOUT_NAMESBANNERADVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ru.alnenor.app.R.layout.no_holidays_layout, LAYOUT_NOHOLIDAYSLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ru.alnenor.app.R.layout.not_found_postcard, LAYOUT_NOTFOUNDPOSTCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ru.alnenor.app.R.layout.notification_permissions_dialog, LAYOUT_NOTIFICATIONPERMISSIONSDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ru.alnenor.app.R.layout.ook_recycler_view, LAYOUT_OOKRECYCLERVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ru.alnenor.app.R.layout.other_postcards_header, LAYOUT_OTHERPOSTCARDSHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ru.alnenor.app.R.layout.pager_editor_item, LAYOUT_PAGEREDITORITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ru.alnenor.app.R.layout.poll_dialog, LAYOUT_POLLDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ru.alnenor.app.R.layout.postcard_banner_ad_view, LAYOUT_POSTCARDBANNERADVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ru.alnenor.app.R.layout.postcard_detail_tutorial, LAYOUT_POSTCARDDETAILTUTORIAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ru.alnenor.app.R.layout.postcard_editor_tutorial, LAYOUT_POSTCARDEDITORTUTORIAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ru.alnenor.app.R.layout.postcard_item, LAYOUT_POSTCARDITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ru.alnenor.app.R.layout.questions_dialog, LAYOUT_QUESTIONSDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ru.alnenor.app.R.layout.qustion_item, LAYOUT_QUSTIONITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ru.alnenor.app.R.layout.reel_category_item, LAYOUT_REELCATEGORYITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ru.alnenor.app.R.layout.reels_slider_item, LAYOUT_REELSSLIDERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ru.alnenor.app.R.layout.sticker_item, LAYOUT_STICKERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ru.alnenor.app.R.layout.sticker_pack_provider, LAYOUT_STICKERPACKPROVIDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(ru.alnenor.app.R.layout.stickers_custom_banner_ad, LAYOUT_STICKERSCUSTOMBANNERAD);
    // Last of the 69 puts, one for each LAYOUT_ constant. If a layout's put were missing here,
    // getDataBinder would return null for it even though its case exists in the switch.
    INTERNAL_LAYOUT_ID_LOOKUP.put(ru.alnenor.app.R.layout.stickers_pack_item, LAYOUT_STICKERSPACKITEM);
  }

  /**
   * Takes the root view of an inflated layout and that layout's R.layout id. A known id yields a
   * new binding built on the view, and an unknown id returns null. For a known id the root must
   * carry a tag naming one of that layout's variants, or an exception is thrown. Example:
   * R.layout.postcard_item gives index 61. A tag of layout-sw600dp/postcard_item_0 fails the first
   * comparison in that case and matches the second, so PostcardItemBindingSw600dpImpl is returned.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get returns 0 when the key is absent, so any layout id not put in the static
    // block maps to 0.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only positive indexes reach the switch. A result of 0 skips straight to the null return
    // without reading the tag, so an untagged view of an unknown layout causes no exception.
    if(localizedLayoutId > 0) {
      // The tag is read once and compared with String.equals called on each literal. A tag that is
      // not a String therefore fails every comparison and ends in its case's
      // IllegalArgumentException rather than a ClassCastException.
      final Object tag = view.getTag();
      // Without a tag, the variants of a known layout cannot be told apart. The method fails fast
      // with a RuntimeException instead of guessing a binding class.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case tries the exact tag strings of its layout's variants and returns on the first
      // match. The strings differ only in the folder part, layout versus layout-sw600dp, so at
      // most one can match, and the order of the checks within a case does not change the result.
      // There is no default branch: each index from 1 to 69 has a case, and an index without one
      // would fall through to the null return.
      switch(localizedLayoutId) {
        // Index 1. activity_main exists only in the default folder, so the case has a single
        // comparison before the throw.
        case  LAYOUT_ACTIVITYMAIN: {
          if ("layout/activity_main_0".equals(tag)) {
            return new ru.alnenor.app.databinding.ActivityMainBindingImpl(component, view);
          }
          // The message quotes the received tag. A mismatch between the id passed in and the
          // layout actually inflated therefore shows in the exception text.
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        // anniversary_banner_item, index 2, has only the default variant. Even where sw600dp
        // resources would apply, this layout is read from the default folder, so its view carries
        // the default-folder tag.
        case  LAYOUT_ANNIVERSARYBANNERITEM: {
          if ("layout/anniversary_banner_item_0".equals(tag)) {
            return new ru.alnenor.app.databinding.AnniversaryBannerItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for anniversary_banner_item is invalid. Received: " + tag);
        }
        // anniversary_item can be inflated from either the default folder or the sw600dp folder,
        // which is the Android smallest-width qualifier for 600dp. The tag records which file was
        // used, and each file has its own generated Impl class.
        case  LAYOUT_ANNIVERSARYITEM: {
          if ("layout/anniversary_item_0".equals(tag)) {
            return new ru.alnenor.app.databinding.AnniversaryItemBindingImpl(component, view);
          }
          // The sw600dp check comes after the default one. The two literals can never both equal
          // the tag, so swapping these blocks would not change behavior.
          if ("layout-sw600dp/anniversary_item_0".equals(tag)) {
            return new ru.alnenor.app.databinding.AnniversaryItemBindingSw600dpImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for anniversary_item is invalid. Received: " + tag);
        }
        case  LAYOUT_ANSWERITEM: {
          if ("layout/answer_item_0".equals(tag)) {
            return new ru.alnenor.app.databinding.AnswerItemBindingImpl(component, view);
          }
          if ("layout-sw600dp/answer_item_0".equals(tag)) {
            return new ru.alnenor.app.databinding.AnswerItemBindingSw600dpImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for answer_item is invalid. Received: " + tag);
        }
        // author_header_item tests its sw600dp tag first. equals needs the whole string to match,
        // so layout-sw600dp/author_header_item_0 is never taken for layout/author_header_item_0,
        // and the reverse is also true.
        case  LAYOUT_AUTHORHEADERITEM: {
          if ("layout-sw600dp/author_header_item_0".equals(tag)) {
            return new ru.alnenor.app.databinding.AuthorHeaderItemBindingSw600dpImpl(component, view);
          }
          if ("layout/author_header_item_0".equals(tag)) {
            return new ru.alnenor.app.databinding.AuthorHeaderItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for author_header_item is invalid. Received: " + tag);
        }
        case  LAYOUT_CATEGORIESITEM: {
          if ("layout-sw600dp/categories_item_0".equals(tag)) {
            return new ru.alnenor.app.databinding.CategoriesItemBindingSw600dpImpl(component, view);
          }
          if ("layout/categories_item_0".equals(tag)) {
            return new ru.alnenor.app.databinding.CategoriesItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for categories_item is invalid. Received: " + tag);
        }
        case  LAYOUT_CATEGORYCHILDRENLAYOUT: {
          if ("layout-sw600dp/category_children_layout_0".equals(tag)) {
            return new ru.alnenor.app.databinding.CategoryChildrenLayoutBindingSw600dpImpl(component, view);
          }
          if ("layout/category_children_layout_0".equals(tag)) {
            return new ru.alnenor.app.databinding.CategoryChildrenLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for category_children_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_CATEGORYHEADER: {
          if ("layout/category_header_0".equals(tag)) {
            return new ru.alnenor.app.databinding.CategoryHeaderBindingImpl(component, view);
          }
          if ("layout-sw600dp/category_header_0".equals(tag)) {
            return new ru.alnenor.app.databinding.CategoryHeaderBindingSw600dpImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for category_header is invalid. Received: " + tag);
        }
        // complaint_fragment has only the default tag. A view tagged
        // layout-sw600dp/complaint_fragment_0 would throw here, because that string is also absent
        // from InnerLayoutIdLookup.
        case  LAYOUT_COMPLAINTFRAGMENT: {
          if ("layout/complaint_fragment_0".equals(tag)) {
            return new ru.alnenor.app.databinding.ComplaintFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for complaint_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_COMPLAINTLISTITEM: {
          if ("layout/complaint_list_item_0".equals(tag)) {
            return new ru.alnenor.app.databinding.ComplaintListItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for complaint_list_item is invalid. Received: " + tag);
        }
        // Index 11. Either tag returns a binding built on the same view and component. Only the
        // class differs, chosen by the folder part of the tag.
        case  LAYOUT_CUSTOMSTICKERPACKSBANNERPOSTCARD: {
          if ("layout/custom_sticker_packs_banner_postcard_0".equals(tag)) {
            return new ru.alnenor.app.databinding.CustomStickerPacksBannerPostcardBindingImpl(component, view);
          }
          if ("layout-sw600dp/custom_sticker_packs_banner_postcard_0".equals(tag)) {
            return new ru.alnenor.app.databinding.CustomStickerPacksBannerPostcardBindingSw600dpImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for custom_sticker_packs_banner_postcard is invalid. Received: " + tag);
        }
        case  LAYOUT_DETAILSNAVIGATIONBARVH: {
          if ("layout/details_navigation_bar_vh_0".equals(tag)) {
            return new ru.alnenor.app.databinding.DetailsNavigationBarVhBindingImpl(component, view);
          }
          if ("layout-sw600dp/details_navigation_bar_vh_0".equals(tag)) {
            return new ru.alnenor.app.databinding.DetailsNavigationBarVhBindingSw600dpImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for details_navigation_bar_vh is invalid. Received: " + tag);
        }
        case  LAYOUT_DETAILSPOSTCARDVH: {
          if ("layout-sw600dp/details_postcard_vh_0".equals(tag)) {
            return new ru.alnenor.app.databinding.DetailsPostcardVhBindingSw600dpImpl(component, view);
          }
          if ("layout/details_postcard_vh_0".equals(tag)) {
            return new ru.alnenor.app.databinding.DetailsPostcardVhBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for details_postcard_vh is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGLANGUAGE: {
          if ("layout/dialog_language_0".equals(tag)) {
            return new ru.alnenor.app.databinding.DialogLanguageBindingImpl(component, view);
          }
          if ("layout-sw600dp/dialog_language_0".equals(tag)) {
            return new ru.alnenor.app.databinding.DialogLanguageBindingSw600dpImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_language is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGRATING: {
          if ("layout/dialog_rating_0".equals(tag)) {
            return new ru.alnenor.app.databinding.DialogRatingBindingImpl(component, view);
          }
          if ("layout-sw600dp/dialog_rating_0".equals(tag)) {
            return new ru.alnenor.app.databinding.DialogRatingBindingSw600dpImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_rating is invalid. Received: " + tag);
        }
        // dialog_sticker_instruction, index 16. A tag that names a different layout fails both
        // checks here and throws, for example layout/dialog_update_0. The tag must belong to the
        // layout whose id was passed in, not just to some known layout.
        case  LAYOUT_DIALOGSTICKERINSTRUCTION: {
          if ("layout-sw600dp/dialog_sticker_instruction_0".equals(tag)) {
            return new ru.alnenor.app.databinding.DialogStickerInstructionBindingSw600dpImpl(component, view);
          }
          if ("layout/dialog_sticker_instruction_0".equals(tag)) {
            return new ru.alnenor.app.databinding.DialogStickerInstructionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_sticker_instruction is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGUPDATE: {
          if ("layout/dialog_update_0".equals(tag)) {
            return new ru.alnenor.app.databinding.DialogUpdateBindingImpl(component, view);
          }
          if ("layout-sw600dp/dialog_update_0".equals(tag)) {
            return new ru.alnenor.app.databinding.DialogUpdateBindingSw600dpImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_update is invalid. Received: " + tag);
        }
        // editor_tutorial_banner, unlike dialog_update just above, has no sw600dp variant, so one
        // tag is accepted.
        case  LAYOUT_EDITORTUTORIALBANNER: {
          if ("layout/editor_tutorial_banner_0".equals(tag)) {
            return new ru.alnenor.app.databinding.EditorTutorialBannerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for editor_tutorial_banner is invalid. Received: " + tag);
        }
        case  LAYOUT_EMPTYNAMEPAGE: {
          if ("layout/empty_name_page_0".equals(tag)) {
            return new ru.alnenor.app.databinding.EmptyNamePageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for empty_name_page is invalid. Received: " + tag);
        }
        case  LAYOUT_EMPTYROWITEM: {
          if ("layout/empty_row_item_0".equals(tag)) {
            return new ru.alnenor.app.databinding.EmptyRowItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for empty_row_item is invalid. Received: " + tag);
        }
        case  LAYOUT_EXOPLAYERCONTROLVIEW: {
          if ("layout/exo_player_control_view_0".equals(tag)) {
            return new ru.alnenor.app.databinding.ExoPlayerControlViewBindingImpl(component, view);
          }
          if ("layout-sw600dp/exo_player_control_view_0".equals(tag)) {
            return new ru.alnenor.app.databinding.ExoPlayerControlViewBindingSw600dpImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for exo_player_control_view is invalid. Received: " + tag);
        }
        // forced_popup tests sw600dp first, while fragment_forced at index 29 tests the default
        // first. The two layouts share a word but have separate ids, tags and binding classes.
        case  LAYOUT_FORCEDPOPUP: {
          if ("layout-sw600dp/forced_popup_0".equals(tag)) {
            return new ru.alnenor.app.databinding.ForcedPopupBindingSw600dpImpl(component, view);
          }
          if ("layout/forced_popup_0".equals(tag)) {
            return new ru.alnenor.app.databinding.ForcedPopupBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for forced_popup is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTADSFAQ: {
          if ("layout/fragment_ads_faq_0".equals(tag)) {
            return new ru.alnenor.app.databinding.FragmentAdsFaqBindingImpl(component, view);
          }
          if ("layout-sw600dp/fragment_ads_faq_0".equals(tag)) {
            return new ru.alnenor.app.databinding.FragmentAdsFaqBindingSw600dpImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_ads_faq is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTANNIVERSARY: {
          if ("layout-sw600dp/fragment_anniversary_0".equals(tag)) {
            return new ru.alnenor.app.databinding.FragmentAnniversaryBindingSw600dpImpl(component, view);
          }
          if ("layout/fragment_anniversary_0".equals(tag)) {
            return new ru.alnenor.app.databinding.FragmentAnniversaryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_anniversary is invalid. Received: " + tag);
        }
        // fragment_author accepts only the default tag. fragment_anniversary above and
        // fragment_categories below each accept both folders.
        case  LAYOUT_FRAGMENTAUTHOR: {
          if ("layout/fragment_author_0".equals(tag)) {
            return new ru.alnenor.app.databinding.FragmentAuthorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_author is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCATEGORIES: {
          if ("layout-sw600dp/fragment_categories_0".equals(tag)) {
            return new ru.alnenor.app.databinding.FragmentCategoriesBindingSw600dpImpl(component, view);
          }
          if ("layout/fragment_categories_0".equals(tag)) {
            return new ru.alnenor.app.databinding.FragmentCategoriesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_categories is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCATEGORIESPOSTCARDLIST: {
          if ("layout/fragment_categories_postcard_list_0".equals(tag)) {
            return new ru.alnenor.app.databinding.FragmentCategoriesPostcardListBindingImpl(component, view);
          }
          if ("layout-sw600dp/fragment_categories_postcard_list_0".equals(tag)) {
            return new ru.alnenor.app.databinding.FragmentCategoriesPostcardListBindingSw600dpImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_categories_postcard_list is invalid. Received: " + tag);
        }
        // fragment_detail, index 28, has one variant. Any sw600dp tag for it reaches the throw.
        case  LAYOUT_FRAGMENTDETAIL: {
          if ("layout/fragment_detail_0".equals(tag)) {
            return new ru.alnenor.app.databinding.FragmentDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTFORCED: {
          if ("layout/fragment_forced_0".equals(tag)) {
            return new ru.alnenor.app.databinding.FragmentForcedBindingImpl(component, view);
          }
          if ("layout-sw600dp/fragment_forced_0".equals(tag)) {
            return new ru.alnenor.app.databinding.FragmentForcedBindingSw600dpImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_forced is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHOLIDAYS: {
          if ("layout/fragment_holidays_0".equals(tag)) {
            return new ru.alnenor.app.databinding.FragmentHolidaysBindingImpl(component, view);
          }
          if ("layout-sw600dp/fragment_holidays_0".equals(tag)) {
            return new ru.alnenor.app.databinding.FragmentHolidaysBindingSw600dpImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_holidays is invalid. Received: " + tag);
        }
        // fragment_home has one variant only. Its tag must be exactly layout/fragment_home_0.
        case  LAYOUT_FRAGMENTHOME: {
          if ("layout/fragment_home_0".equals(tag)) {
            return new ru.alnenor.app.databinding.FragmentHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLANGUAGE: {
          if ("layout-sw600dp/fragment_language_0".equals(tag)) {
            return new ru.alnenor.app.databinding.FragmentLanguageBindingSw600dpImpl(component, view);
          }
          if ("layout/fragment_language_0".equals(tag)) {
            return new ru.alnenor.app.databinding.FragmentLanguageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_language is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTNAME: {
          if ("layout/fragment_name_0".equals(tag)) {
            return new ru.alnenor.app.databinding.FragmentNameBindingImpl(component, view);
          }
          if ("layout-sw600dp/fragment_name_0".equals(tag)) {
            return new ru.alnenor.app.databinding.FragmentNameBindingSw600dpImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_name is invalid. Received: " + tag);
        }
        // fragment_rules has the default variant only, unlike fragment_settings that follows.
        case  LAYOUT_FRAGMENTRULES: {
          if ("layout/fragment_rules_0".equals(tag)) {
            return new ru.alnenor.app.databinding.FragmentRulesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_rules is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSETTINGS: {
          if ("layout-sw600dp/fragment_settings_0".equals(tag)) {
            return new ru.alnenor.app.databinding.FragmentSettingsBindingSw600dpImpl(component, view);
          }
          if ("layout/fragment_settings_0".equals(tag)) {
            return new ru.alnenor.app.databinding.FragmentSettingsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_settings is invalid. Received: " + tag);
        }
        // fragment_stickers and fragment_stickers_second share a prefix, but each case compares
        // the full string. If layout/fragment_stickers_second_0 is passed with the
        // fragment_stickers id, it matches neither check here and throws.
        case  LAYOUT_FRAGMENTSTICKERS: {
          if ("layout/fragment_stickers_0".equals(tag)) {
            return new ru.alnenor.app.databinding.FragmentStickersBindingImpl(component, view);
          }
          if ("layout-sw600dp/fragment_stickers_0".equals(tag)) {
            return new ru.alnenor.app.databinding.FragmentStickersBindingSw600dpImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_stickers is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSTICKERSSECOND: {
          if ("layout/fragment_stickers_second_0".equals(tag)) {
            return new ru.alnenor.app.databinding.FragmentStickersSecondBindingImpl(component, view);
          }
          if ("layout-sw600dp/fragment_stickers_second_0".equals(tag)) {
            return new ru.alnenor.app.databinding.FragmentStickersSecondBindingSw600dpImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_stickers_second is invalid. Received: " + tag);
        }
        case  LAYOUT_HOLIDAYHEADERITEM: {
          if ("layout/holiday_header_item_0".equals(tag)) {
            return new ru.alnenor.app.databinding.HolidayHeaderItemBindingImpl(component, view);
          }
          if ("layout-sw600dp/holiday_header_item_0".equals(tag)) {
            return new ru.alnenor.app.databinding.HolidayHeaderItemBindingSw600dpImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for holiday_header_item is invalid. Received: " + tag);
        }
        case  LAYOUT_HOLIDAYITEM: {
          if ("layout/holiday_item_0".equals(tag)) {
            return new ru.alnenor.app.databinding.HolidayItemBindingImpl(component, view);
          }
          if ("layout-sw600dp/holiday_item_0".equals(tag)) {
            return new ru.alnenor.app.databinding.HolidayItemBindingSw600dpImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for holiday_item is invalid. Received: " + tag);
        }
        case  LAYOUT_HOLIDAYMONTHITEM: {
          if ("layout/holiday_month_item_0".equals(tag)) {
            return new ru.alnenor.app.databinding.HolidayMonthItemBindingImpl(component, view);
          }
          if ("layout-sw600dp/holiday_month_item_0".equals(tag)) {
            return new ru.alnenor.app.databinding.HolidayMonthItemBindingSw600dpImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for holiday_month_item is invalid. Received: " + tag);
        }
        // home_reels_slider_item, index 41, is separate from reels_slider_item at index 65. Each
        // has its own id, case and binding class, and each has only the default variant.
        case  LAYOUT_HOMEREELSSLIDERITEM: {
          if ("layout/home_reels_slider_item_0".equals(tag)) {
            return new ru.alnenor.app.databinding.HomeReelsSliderItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for home_reels_slider_item is invalid. Received: " + tag);
        }
        // home_slider_item checks sw600dp first, while home_slider_staggered_item below checks the
        // default first. The resulting class is the same either way for a given tag.
        case  LAYOUT_HOMESLIDERITEM: {
          if ("layout-sw600dp/home_slider_item_0".equals(tag)) {
            return new ru.alnenor.app.databinding.HomeSliderItemBindingSw600dpImpl(component, view);
          }
          if ("layout/home_slider_item_0".equals(tag)) {
            return new ru.alnenor.app.databinding.HomeSliderItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for home_slider_item is invalid. Received: " + tag);
        }
        case  LAYOUT_HOMESLIDERSTAGGEREDITEM: {
          if ("layout/home_slider_staggered_item_0".equals(tag)) {
            return new ru.alnenor.app.databinding.HomeSliderStaggeredItemBindingImpl(component, view);
          }
          if ("layout-sw600dp/home_slider_staggered_item_0".equals(tag)) {
            return new ru.alnenor.app.databinding.HomeSliderStaggeredItemBindingSw600dpImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for home_slider_staggered_item is invalid. Received: " + tag);
        }
        case  LAYOUT_HOMETOOLBARITEM: {
          if ("layout/home_toolbar_item_0".equals(tag)) {
            return new ru.alnenor.app.databinding.HomeToolbarItemBindingImpl(component, view);
          }
          if ("layout-sw600dp/home_toolbar_item_0".equals(tag)) {
            return new ru.alnenor.app.databinding.HomeToolbarItemBindingSw600dpImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for home_toolbar_item is invalid. Received: " + tag);
        }
        // item_category_child_tag and item_category_tag, indexes 45 and 46, differ by one word
        // inside the tag. Because equals compares the whole string, neither case can accept the
        // other's tag.
        case  LAYOUT_ITEMCATEGORYCHILDTAG: {
          if ("layout-sw600dp/item_category_child_tag_0".equals(tag)) {
            return new ru.alnenor.app.databinding.ItemCategoryChildTagBindingSw600dpImpl(component, view);
          }
          if ("layout/item_category_child_tag_0".equals(tag)) {
            return new ru.alnenor.app.databinding.ItemCategoryChildTagBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_category_child_tag is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCATEGORYTAG: {
          if ("layout/item_category_tag_0".equals(tag)) {
            return new ru.alnenor.app.databinding.ItemCategoryTagBindingImpl(component, view);
          }
          if ("layout-sw600dp/item_category_tag_0".equals(tag)) {
            return new ru.alnenor.app.databinding.ItemCategoryTagBindingSw600dpImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_category_tag is invalid. Received: " + tag);
        }
        // language_dialog_item has only the default variant, while language_item at index 48 has
        // both.
        case  LAYOUT_LANGUAGEDIALOGITEM: {
          if ("layout/language_dialog_item_0".equals(tag)) {
            return new ru.alnenor.app.databinding.LanguageDialogItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for language_dialog_item is invalid. Received: " + tag);
        }
        case  LAYOUT_LANGUAGEITEM: {
          if ("layout/language_item_0".equals(tag)) {
            return new ru.alnenor.app.databinding.LanguageItemBindingImpl(component, view);
          }
          if ("layout-sw600dp/language_item_0".equals(tag)) {
            return new ru.alnenor.app.databinding.LanguageItemBindingSw600dpImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for language_item is invalid. Received: " + tag);
        }
        case  LAYOUT_NAMESECTIONITEM: {
          if ("layout-sw600dp/name_section_item_0".equals(tag)) {
            return new ru.alnenor.app.databinding.NameSectionItemBindingSw600dpImpl(component, view);
          }
          if ("layout/name_section_item_0".equals(tag)) {
            return new ru.alnenor.app.databinding.NameSectionItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for name_section_item is invalid. Received: " + tag);
        }
        // names_banner_ad_view, index 50, is distinct from postcard_banner_ad_view at index 58.
        // Both have two variants and their own binding classes.
        case  LAYOUT_NAMESBANNERADVIEW: {
          if ("layout/names_banner_ad_view_0".equals(tag)) {
            return new ru.alnenor.app.databinding.NamesBannerAdViewBindingImpl(component, view);
          }
          if ("layout-sw600dp/names_banner_ad_view_0".equals(tag)) {
            return new ru.alnenor.app.databinding.NamesBannerAdViewBindingSw600dpImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for names_banner_ad_view is invalid. Received: " + tag);
        }
        case  LAYOUT_NOHOLIDAYSLAYOUT: {
          if ("layout-sw600dp/no_holidays_layout_0".equals(tag)) {
            return new ru.alnenor.app.databinding.NoHolidaysLayoutBindingSw600dpImpl(component, view);
          }
          if ("layout/no_holidays_layout_0".equals(tag)) {
            return new ru.alnenor.app.databinding.NoHolidaysLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for no_holidays_layout is invalid. Received: " + tag);
        }
        // not_found_postcard has a single default variant, so one comparison decides between a
        // binding and the throw.
        case  LAYOUT_NOTFOUNDPOSTCARD: {
          if ("layout/not_found_postcard_0".equals(tag)) {
            return new ru.alnenor.app.databinding.NotFoundPostcardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for not_found_postcard is invalid. Received: " + tag);
        }
        case  LAYOUT_NOTIFICATIONPERMISSIONSDIALOG: {
          if ("layout/notification_permissions_dialog_0".equals(tag)) {
            return new ru.alnenor.app.databinding.NotificationPermissionsDialogBindingImpl(component, view);
          }
          if ("layout-sw600dp/notification_permissions_dialog_0".equals(tag)) {
            return new ru.alnenor.app.databinding.NotificationPermissionsDialogBindingSw600dpImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for notification_permissions_dialog is invalid. Received: " + tag);
        }
        // ook_recycler_view, index 54, accepts only its default tag.
        case  LAYOUT_OOKRECYCLERVIEW: {
          if ("layout/ook_recycler_view_0".equals(tag)) {
            return new ru.alnenor.app.databinding.OokRecyclerViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ook_recycler_view is invalid. Received: " + tag);
        }
        // other_postcards_header also has only the default folder variant.
        case  LAYOUT_OTHERPOSTCARDSHEADER: {
          if ("layout/other_postcards_header_0".equals(tag)) {
            return new ru.alnenor.app.databinding.OtherPostcardsHeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for other_postcards_header is invalid. Received: " + tag);
        }
        case  LAYOUT_PAGEREDITORITEM: {
          if ("layout-sw600dp/pager_editor_item_0".equals(tag)) {
            return new ru.alnenor.app.databinding.PagerEditorItemBindingSw600dpImpl(component, view);
          }
          if ("layout/pager_editor_item_0".equals(tag)) {
            return new ru.alnenor.app.databinding.PagerEditorItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for pager_editor_item is invalid. Received: " + tag);
        }
        case  LAYOUT_POLLDIALOG: {
          if ("layout-sw600dp/poll_dialog_0".equals(tag)) {
            return new ru.alnenor.app.databinding.PollDialogBindingSw600dpImpl(component, view);
          }
          if ("layout/poll_dialog_0".equals(tag)) {
            return new ru.alnenor.app.databinding.PollDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for poll_dialog is invalid. Received: " + tag);
        }
        // postcard_banner_ad_view tests its sw600dp tag before the default one.
        case  LAYOUT_POSTCARDBANNERADVIEW: {
          if ("layout-sw600dp/postcard_banner_ad_view_0".equals(tag)) {
            return new ru.alnenor.app.databinding.PostcardBannerAdViewBindingSw600dpImpl(component, view);
          }
          if ("layout/postcard_banner_ad_view_0".equals(tag)) {
            return new ru.alnenor.app.databinding.PostcardBannerAdViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for postcard_banner_ad_view is invalid. Received: " + tag);
        }
        case  LAYOUT_POSTCARDDETAILTUTORIAL: {
          if ("layout/postcard_detail_tutorial_0".equals(tag)) {
            return new ru.alnenor.app.databinding.PostcardDetailTutorialBindingImpl(component, view);
          }
          if ("layout-sw600dp/postcard_detail_tutorial_0".equals(tag)) {
            return new ru.alnenor.app.databinding.PostcardDetailTutorialBindingSw600dpImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for postcard_detail_tutorial is invalid. Received: " + tag);
        }
        // postcard_editor_tutorial has only the default variant, unlike postcard_detail_tutorial
        // just above.
        case  LAYOUT_POSTCARDEDITORTUTORIAL: {
          if ("layout/postcard_editor_tutorial_0".equals(tag)) {
            return new ru.alnenor.app.databinding.PostcardEditorTutorialBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for postcard_editor_tutorial is invalid. Received: " + tag);
        }
        // Worked case for index 61. layout/postcard_item_0 returns PostcardItemBindingImpl,
        // layout-sw600dp/postcard_item_0 returns PostcardItemBindingSw600dpImpl, and any other
        // string throws with the string in the message.
        case  LAYOUT_POSTCARDITEM: {
          if ("layout/postcard_item_0".equals(tag)) {
            return new ru.alnenor.app.databinding.PostcardItemBindingImpl(component, view);
          }
          if ("layout-sw600dp/postcard_item_0".equals(tag)) {
            return new ru.alnenor.app.databinding.PostcardItemBindingSw600dpImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for postcard_item is invalid. Received: " + tag);
        }
        case  LAYOUT_QUESTIONSDIALOG: {
          if ("layout/questions_dialog_0".equals(tag)) {
            return new ru.alnenor.app.databinding.QuestionsDialogBindingImpl(component, view);
          }
          if ("layout-sw600dp/questions_dialog_0".equals(tag)) {
            return new ru.alnenor.app.databinding.QuestionsDialogBindingSw600dpImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for questions_dialog is invalid. Received: " + tag);
        }
        // Index 63. Unlike questions_dialog at 62, this case checks the sw600dp tag first.
        case  LAYOUT_QUSTIONITEM: {
          if ("layout-sw600dp/qustion_item_0".equals(tag)) {
            return new ru.alnenor.app.databinding.QustionItemBindingSw600dpImpl(component, view);
          }
          if ("layout/qustion_item_0".equals(tag)) {
            return new ru.alnenor.app.databinding.QustionItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for qustion_item is invalid. Received: " + tag);
        }
        // reel_category_item has a single default variant.
        case  LAYOUT_REELCATEGORYITEM: {
          if ("layout/reel_category_item_0".equals(tag)) {
            return new ru.alnenor.app.databinding.ReelCategoryItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for reel_category_item is invalid. Received: " + tag);
        }
        // reels_slider_item, index 65, accepts only layout/reels_slider_item_0.
        case  LAYOUT_REELSSLIDERITEM: {
          if ("layout/reels_slider_item_0".equals(tag)) {
            return new ru.alnenor.app.databinding.ReelsSliderItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for reels_slider_item is invalid. Received: " + tag);
        }
        // sticker_item, index 66, has both variants. Its tags differ from stickers_pack_item at 69
        // by more than the folder, so the two cases never overlap.
        case  LAYOUT_STICKERITEM: {
          if ("layout/sticker_item_0".equals(tag)) {
            return new ru.alnenor.app.databinding.StickerItemBindingImpl(component, view);
          }
          if ("layout-sw600dp/sticker_item_0".equals(tag)) {
            return new ru.alnenor.app.databinding.StickerItemBindingSw600dpImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for sticker_item is invalid. Received: " + tag);
        }
        // sticker_pack_provider has the default variant only.
        case  LAYOUT_STICKERPACKPROVIDER: {
          if ("layout/sticker_pack_provider_0".equals(tag)) {
            return new ru.alnenor.app.databinding.StickerPackProviderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for sticker_pack_provider is invalid. Received: " + tag);
        }
        // stickers_custom_banner_ad has one variant and therefore one comparison.
        case  LAYOUT_STICKERSCUSTOMBANNERAD: {
          if ("layout/stickers_custom_banner_ad_0".equals(tag)) {
            return new ru.alnenor.app.databinding.StickersCustomBannerAdBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for stickers_custom_banner_ad is invalid. Received: " + tag);
        }
        // stickers_pack_item, index 69, is the last case and the highest index in the table.
        case  LAYOUT_STICKERSPACKITEM: {
          if ("layout/stickers_pack_item_0".equals(tag)) {
            return new ru.alnenor.app.databinding.StickersPackItemBindingImpl(component, view);
          }
          if ("layout-sw600dp/stickers_pack_item_0".equals(tag)) {
            return new ru.alnenor.app.databinding.StickersPackItemBindingSw600dpImpl(component, view);
          }
          // This is the final case. After this switch, control only leaves by returning a binding
          // or by throwing.
          throw new IllegalArgumentException("The tag for stickers_pack_item is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the layout id is absent from INTERNAL_LAYOUT_ID_LOOKUP. Each known index
    // either returns a binding or throws inside its case.
    return null;
  }

  /**
   * Array form of getDataBinder: the layout is given as several views, and only the first view's
   * tag is examined.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup, so the views[0] read below stays in
    // bounds.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same id-to-index step as the single-view form. An unknown id returns null without touching
    // any tag.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // For a known layout, a missing tag on the first view still throws, even though the switch
      // below has nothing to choose.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // The switch has no cases, so the array form resolves none of this module's layouts. A known
      // id with a tagged first view falls through to null.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  /**
   * Reverse lookup from a root view's tag string to the R.layout id. Both variant tags of a layout
   * give the same id: layout/postcard_item_0 and layout-sw600dp/postcard_item_0 each return
   * R.layout.postcard_item. getDataBinder then tells the two apart by the tag again.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 without reaching the HashMap. 0 is also the not-found result below, so
    // a caller cannot tell a null tag from an unknown one.
    if (tag == null) {
      return 0;
    }
    // This is the first place InnerLayoutIdLookup is touched, which runs its static block. The map
    // of 117 tags is therefore built only on the first call to this method.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // Unboxing a null Integer would throw a NullPointerException, so an unknown tag is turned into
    // 0 here instead.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Turns a numeric binding-variable id into its name. Only id 0 is registered, under the name
   * _all. SparseArray.get returns null for any other id, and that null is returned unchanged.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // The first call initializes InnerBrLookup and fills its one-entry table.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Lists the other mappers whose layouts and variables this one does not cover. Each call builds
   * a new list with new mapper instances. The capacity of 2 fits the two adds exactly.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    // Mapper of the androidx.databinding base adapters library, added first.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    // Mapper from the core package, added second. The returned list keeps this order.
    result.add(new ru.alnenor.pozdravleniya.app.core.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holder class: the JVM initializes it on first access, which in this class happens only in
   * convertBrIdToString. The table is not built until that method is called.
   */
  private static class InnerBrLookup {
    /**
     * Capacity 1 matches the single entry put below.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      // Id 0 is bound to the name _all. No other id is registered in this mapper.
      sKeys.put(0, "_all");
    }
  }

  /**
   * Holder class read only by getLayoutId, so its map of tag strings is built lazily on that
   * method's first call.
   */
  private static class InnerLayoutIdLookup {
    /**
     * 117 keys are put below: 69 default-folder tags, plus 48 sw600dp tags for the layouts that
     * have a second variant. The argument is an initial capacity, not a limit on entries.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(117);

    static {
      // Each key must be the exact tag string that getDataBinder compares against. If a key here
      // differed from its case in the switch, getLayoutId would accept a tag that getDataBinder
      // then rejects. HashMap.put replaces the value on a duplicate key, so each string must stay
      // unique.
      sKeys.put("layout/activity_main_0", ru.alnenor.app.R.layout.activity_main);
      sKeys.put("layout/anniversary_banner_item_0", ru.alnenor.app.R.layout.anniversary_banner_item);
      sKeys.put("layout/anniversary_item_0", ru.alnenor.app.R.layout.anniversary_item);
      // Second key for the same layout: the sw600dp tag maps to the same R.layout id as the
      // default tag just above.
      sKeys.put("layout-sw600dp/anniversary_item_0", ru.alnenor.app.R.layout.anniversary_item);
      sKeys.put("layout/answer_item_0", ru.alnenor.app.R.layout.answer_item);
      sKeys.put("layout-sw600dp/answer_item_0", ru.alnenor.app.R.layout.answer_item);
      sKeys.put("layout-sw600dp/author_header_item_0", ru.alnenor.app.R.layout.author_header_item);
      sKeys.put("layout/author_header_item_0", ru.alnenor.app.R.layout.author_header_item);
      sKeys.put("layout-sw600dp/categories_item_0", ru.alnenor.app.R.layout.categories_item);
      sKeys.put("layout/categories_item_0", ru.alnenor.app.R.layout.categories_item);
      sKeys.put("layout-sw600dp/category_children_layout_0", ru.alnenor.app.R.layout.category_children_layout);
      sKeys.put("layout/category_children_layout_0", ru.alnenor.app.R.layout.category_children_layout);
      sKeys.put("layout/category_header_0", ru.alnenor.app.R.layout.category_header);
      sKeys.put("layout-sw600dp/category_header_0", ru.alnenor.app.R.layout.category_header);
      // complaint_fragment and complaint_list_item each have one key, matching their one-branch
      // cases in getDataBinder.
      sKeys.put("layout/complaint_fragment_0", ru.alnenor.app.R.layout.complaint_fragment);
      sKeys.put("layout/complaint_list_item_0", ru.alnenor.app.R.layout.complaint_list_item);
      sKeys.put("layout/custom_sticker_packs_banner_postcard_0", ru.alnenor.app.R.layout.custom_sticker_packs_banner_postcard);
      sKeys.put("layout-sw600dp/custom_sticker_packs_banner_postcard_0", ru.alnenor.app.R.layout.custom_sticker_packs_banner_postcard);
      sKeys.put("layout/details_navigation_bar_vh_0", ru.alnenor.app.R.layout.details_navigation_bar_vh);
      sKeys.put("layout-sw600dp/details_navigation_bar_vh_0", ru.alnenor.app.R.layout.details_navigation_bar_vh);
      sKeys.put("layout-sw600dp/details_postcard_vh_0", ru.alnenor.app.R.layout.details_postcard_vh);
      sKeys.put("layout/details_postcard_vh_0", ru.alnenor.app.R.layout.details_postcard_vh);
      sKeys.put("layout/dialog_language_0", ru.alnenor.app.R.layout.dialog_language);
      sKeys.put("layout-sw600dp/dialog_language_0", ru.alnenor.app.R.layout.dialog_language);
      sKeys.put("layout/dialog_rating_0", ru.alnenor.app.R.layout.dialog_rating);
      sKeys.put("layout-sw600dp/dialog_rating_0", ru.alnenor.app.R.layout.dialog_rating);
      sKeys.put("layout-sw600dp/dialog_sticker_instruction_0", ru.alnenor.app.R.layout.dialog_sticker_instruction);
      sKeys.put("layout/dialog_sticker_instruction_0", ru.alnenor.app.R.layout.dialog_sticker_instruction);
      sKeys.put("layout/dialog_update_0", ru.alnenor.app.R.layout.dialog_update);
      sKeys.put("layout-sw600dp/dialog_update_0", ru.alnenor.app.R.layout.dialog_update);
      // editor_tutorial_banner, empty_name_page and empty_row_item each get only a default-folder
      // key. An sw600dp tag for any of them returns 0.
      sKeys.put("layout/editor_tutorial_banner_0", ru.alnenor.app.R.layout.editor_tutorial_banner);
      sKeys.put("layout/empty_name_page_0", ru.alnenor.app.R.layout.empty_name_page);
      sKeys.put("layout/empty_row_item_0", ru.alnenor.app.R.layout.empty_row_item);
      sKeys.put("layout/exo_player_control_view_0", ru.alnenor.app.R.layout.exo_player_control_view);
      sKeys.put("layout-sw600dp/exo_player_control_view_0", ru.alnenor.app.R.layout.exo_player_control_view);
      sKeys.put("layout-sw600dp/forced_popup_0", ru.alnenor.app.R.layout.forced_popup);
      sKeys.put("layout/forced_popup_0", ru.alnenor.app.R.layout.forced_popup);
      sKeys.put("layout/fragment_ads_faq_0", ru.alnenor.app.R.layout.fragment_ads_faq);
      sKeys.put("layout-sw600dp/fragment_ads_faq_0", ru.alnenor.app.R.layout.fragment_ads_faq);
      sKeys.put("layout-sw600dp/fragment_anniversary_0", ru.alnenor.app.R.layout.fragment_anniversary);
      sKeys.put("layout/fragment_anniversary_0", ru.alnenor.app.R.layout.fragment_anniversary);
      // fragment_author has one key. fragment_categories, just below, has two.
      sKeys.put("layout/fragment_author_0", ru.alnenor.app.R.layout.fragment_author);
      sKeys.put("layout-sw600dp/fragment_categories_0", ru.alnenor.app.R.layout.fragment_categories);
      sKeys.put("layout/fragment_categories_0", ru.alnenor.app.R.layout.fragment_categories);
      sKeys.put("layout/fragment_categories_postcard_list_0", ru.alnenor.app.R.layout.fragment_categories_postcard_list);
      sKeys.put("layout-sw600dp/fragment_categories_postcard_list_0", ru.alnenor.app.R.layout.fragment_categories_postcard_list);
      sKeys.put("layout/fragment_detail_0", ru.alnenor.app.R.layout.fragment_detail);
      sKeys.put("layout/fragment_forced_0", ru.alnenor.app.R.layout.fragment_forced);
      sKeys.put("layout-sw600dp/fragment_forced_0", ru.alnenor.app.R.layout.fragment_forced);
      sKeys.put("layout/fragment_holidays_0", ru.alnenor.app.R.layout.fragment_holidays);
      sKeys.put("layout-sw600dp/fragment_holidays_0", ru.alnenor.app.R.layout.fragment_holidays);
      // fragment_home has only this key, so layout-sw600dp/fragment_home_0 returns 0 here and
      // would also throw in getDataBinder.
      sKeys.put("layout/fragment_home_0", ru.alnenor.app.R.layout.fragment_home);
      sKeys.put("layout-sw600dp/fragment_language_0", ru.alnenor.app.R.layout.fragment_language);
      sKeys.put("layout/fragment_language_0", ru.alnenor.app.R.layout.fragment_language);
      sKeys.put("layout/fragment_name_0", ru.alnenor.app.R.layout.fragment_name);
      sKeys.put("layout-sw600dp/fragment_name_0", ru.alnenor.app.R.layout.fragment_name);
      sKeys.put("layout/fragment_rules_0", ru.alnenor.app.R.layout.fragment_rules);
      sKeys.put("layout-sw600dp/fragment_settings_0", ru.alnenor.app.R.layout.fragment_settings);
      sKeys.put("layout/fragment_settings_0", ru.alnenor.app.R.layout.fragment_settings);
      sKeys.put("layout/fragment_stickers_0", ru.alnenor.app.R.layout.fragment_stickers);
      sKeys.put("layout-sw600dp/fragment_stickers_0", ru.alnenor.app.R.layout.fragment_stickers);
      sKeys.put("layout/fragment_stickers_second_0", ru.alnenor.app.R.layout.fragment_stickers_second);
      sKeys.put("layout-sw600dp/fragment_stickers_second_0", ru.alnenor.app.R.layout.fragment_stickers_second);
      sKeys.put("layout/holiday_header_item_0", ru.alnenor.app.R.layout.holiday_header_item);
      sKeys.put("layout-sw600dp/holiday_header_item_0", ru.alnenor.app.R.layout.holiday_header_item);
      sKeys.put("layout/holiday_item_0", ru.alnenor.app.R.layout.holiday_item);
      sKeys.put("layout-sw600dp/holiday_item_0", ru.alnenor.app.R.layout.holiday_item);
      sKeys.put("layout/holiday_month_item_0", ru.alnenor.app.R.layout.holiday_month_item);
      sKeys.put("layout-sw600dp/holiday_month_item_0", ru.alnenor.app.R.layout.holiday_month_item);
      // home_reels_slider_item has only its default key, while home_slider_item just below has
      // both.
      sKeys.put("layout/home_reels_slider_item_0", ru.alnenor.app.R.layout.home_reels_slider_item);
      sKeys.put("layout-sw600dp/home_slider_item_0", ru.alnenor.app.R.layout.home_slider_item);
      sKeys.put("layout/home_slider_item_0", ru.alnenor.app.R.layout.home_slider_item);
      sKeys.put("layout/home_slider_staggered_item_0", ru.alnenor.app.R.layout.home_slider_staggered_item);
      sKeys.put("layout-sw600dp/home_slider_staggered_item_0", ru.alnenor.app.R.layout.home_slider_staggered_item);
      sKeys.put("layout/home_toolbar_item_0", ru.alnenor.app.R.layout.home_toolbar_item);
      sKeys.put("layout-sw600dp/home_toolbar_item_0", ru.alnenor.app.R.layout.home_toolbar_item);
      sKeys.put("layout-sw600dp/item_category_child_tag_0", ru.alnenor.app.R.layout.item_category_child_tag);
      sKeys.put("layout/item_category_child_tag_0", ru.alnenor.app.R.layout.item_category_child_tag);
      sKeys.put("layout/item_category_tag_0", ru.alnenor.app.R.layout.item_category_tag);
      sKeys.put("layout-sw600dp/item_category_tag_0", ru.alnenor.app.R.layout.item_category_tag);
      // language_dialog_item has one key, and language_item that follows has two.
      sKeys.put("layout/language_dialog_item_0", ru.alnenor.app.R.layout.language_dialog_item);
      sKeys.put("layout/language_item_0", ru.alnenor.app.R.layout.language_item);
      sKeys.put("layout-sw600dp/language_item_0", ru.alnenor.app.R.layout.language_item);
      sKeys.put("layout-sw600dp/name_section_item_0", ru.alnenor.app.R.layout.name_section_item);
      sKeys.put("layout/name_section_item_0", ru.alnenor.app.R.layout.name_section_item);
      sKeys.put("layout/names_banner_ad_view_0", ru.alnenor.app.R.layout.names_banner_ad_view);
      sKeys.put("layout-sw600dp/names_banner_ad_view_0", ru.alnenor.app.R.layout.names_banner_ad_view);
      sKeys.put("layout-sw600dp/no_holidays_layout_0", ru.alnenor.app.R.layout.no_holidays_layout);
      sKeys.put("layout/no_holidays_layout_0", ru.alnenor.app.R.layout.no_holidays_layout);
      sKeys.put("layout/not_found_postcard_0", ru.alnenor.app.R.layout.not_found_postcard);
      sKeys.put("layout/notification_permissions_dialog_0", ru.alnenor.app.R.layout.notification_permissions_dialog);
      sKeys.put("layout-sw600dp/notification_permissions_dialog_0", ru.alnenor.app.R.layout.notification_permissions_dialog);
      // ook_recycler_view and other_postcards_header each have a single default key.
      sKeys.put("layout/ook_recycler_view_0", ru.alnenor.app.R.layout.ook_recycler_view);
      sKeys.put("layout/other_postcards_header_0", ru.alnenor.app.R.layout.other_postcards_header);
      sKeys.put("layout-sw600dp/pager_editor_item_0", ru.alnenor.app.R.layout.pager_editor_item);
      sKeys.put("layout/pager_editor_item_0", ru.alnenor.app.R.layout.pager_editor_item);
      sKeys.put("layout-sw600dp/poll_dialog_0", ru.alnenor.app.R.layout.poll_dialog);
      sKeys.put("layout/poll_dialog_0", ru.alnenor.app.R.layout.poll_dialog);
      sKeys.put("layout-sw600dp/postcard_banner_ad_view_0", ru.alnenor.app.R.layout.postcard_banner_ad_view);
      sKeys.put("layout/postcard_banner_ad_view_0", ru.alnenor.app.R.layout.postcard_banner_ad_view);
      sKeys.put("layout/postcard_detail_tutorial_0", ru.alnenor.app.R.layout.postcard_detail_tutorial);
      sKeys.put("layout-sw600dp/postcard_detail_tutorial_0", ru.alnenor.app.R.layout.postcard_detail_tutorial);
      // postcard_editor_tutorial has one key, unlike postcard_detail_tutorial just above.
      sKeys.put("layout/postcard_editor_tutorial_0", ru.alnenor.app.R.layout.postcard_editor_tutorial);
      sKeys.put("layout/postcard_item_0", ru.alnenor.app.R.layout.postcard_item);
      sKeys.put("layout-sw600dp/postcard_item_0", ru.alnenor.app.R.layout.postcard_item);
      sKeys.put("layout/questions_dialog_0", ru.alnenor.app.R.layout.questions_dialog);
      sKeys.put("layout-sw600dp/questions_dialog_0", ru.alnenor.app.R.layout.questions_dialog);
      sKeys.put("layout-sw600dp/qustion_item_0", ru.alnenor.app.R.layout.qustion_item);
      sKeys.put("layout/qustion_item_0", ru.alnenor.app.R.layout.qustion_item);
      // reel_category_item and reels_slider_item have default keys only, as do
      // sticker_pack_provider and stickers_custom_banner_ad further down.
      sKeys.put("layout/reel_category_item_0", ru.alnenor.app.R.layout.reel_category_item);
      sKeys.put("layout/reels_slider_item_0", ru.alnenor.app.R.layout.reels_slider_item);
      sKeys.put("layout/sticker_item_0", ru.alnenor.app.R.layout.sticker_item);
      sKeys.put("layout-sw600dp/sticker_item_0", ru.alnenor.app.R.layout.sticker_item);
      sKeys.put("layout/sticker_pack_provider_0", ru.alnenor.app.R.layout.sticker_pack_provider);
      sKeys.put("layout/stickers_custom_banner_ad_0", ru.alnenor.app.R.layout.stickers_custom_banner_ad);
      sKeys.put("layout/stickers_pack_item_0", ru.alnenor.app.R.layout.stickers_pack_item);
      // Last key. The block makes 117 puts, equal to the capacity given above.
      sKeys.put("layout-sw600dp/stickers_pack_item_0", ru.alnenor.app.R.layout.stickers_pack_item);
    }
  }
}
