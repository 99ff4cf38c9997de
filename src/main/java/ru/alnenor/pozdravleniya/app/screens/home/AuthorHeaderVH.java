/*
 * Binds the header row of an author page: a translated back title, a banner ad, and the author's
 * round avatar, name and postcard count. A click on the bar layout routes back through
 * NavigationCallback. The one-time setup is guarded by a flag per holder instance. Later binds
 * therefore only reattach the click listener and do not refresh the author details or the banner
 * for different data.
 */
package ru.alnenor.pozdravleniya.app.screens.home;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import ru.alnenor.app.databinding.AuthorHeaderItemBinding;
import ru.alnenor.pozdravleniya.R;
import ru.alnenor.pozdravleniya.app.core.models.authors.AuthorData;
import ru.alnenor.pozdravleniya.app.core.services.ads.banner.BannerAdService;
import ru.alnenor.pozdravleniya.app.core.services.navigation.NavigationCallback;
import ru.alnenor.pozdravleniya.app.core.ui.BaseViewHolder;
import ru.alnenor.pozdravleniya.app.core.utilities.ImageLoader;
import ru.alnenor.pozdravleniya.app.core.utilities.StringUtil;
import ru.alnenor.pozdravleniya.app.core.utilities.TranslatesUtil;
import ru.alnenor.pozdravleniya.app.screens.home.items.AuthorHeaderItem;

public class AuthorHeaderVH extends BaseViewHolder<AuthorHeaderItem>
    implements View.OnClickListener
    {

  private final FragmentActivity activity;
  private final ImageLoader imageLoader;
  private final NavigationCallback router;
  /**
   * Set after the first setup. Despite the name, it guards all of the setup, not just the banner.
   */
  private boolean bannerAdIsAlreadyLoaded = false;
  private final AuthorHeaderItemBinding binding;
  private final BannerAdService bannerAdService;

  public AuthorHeaderVH(AuthorHeaderItemBinding binding, BannerAdService bannerAdService,
                        final FragmentActivity activity, final ImageLoader imageLoader,
                        final NavigationCallback router) {
    super(binding.getRoot());
    this.binding = binding;
    this.bannerAdService = bannerAdService;
    this.activity = activity;
    this.imageLoader = imageLoader;
    this.router = router;
  }

  private void setTranslates() {
    StringUtil.setText(TranslatesUtil.translate("back", activity), binding.authorHeaderTitle);
  }

  private void setupOnCreated(AuthorData authorData) {
    if (!bannerAdIsAlreadyLoaded) {
      bannerAdService.initBannerAdView(binding.categoryBanner);
      setupAuthorPage(authorData);
      setTranslates();
      bannerAdIsAlreadyLoaded = true;
    }
  }

  @Override
  public void bind(AuthorHeaderItem data) {
    binding.barlayout.setOnClickListener(this);
    // The item's data is read on every bind but used only on the first.
    setupOnCreated(data.getData());
  }

  @Override
  public void onClick(View v) {
    if (v.getId() == R.id.barlayout) {
      router.onBackPressed();
    }
  }

  public void setupAuthorPage(AuthorData authorData) {
    // Avatar size and border are passed to ImageLoader as they stand.
    int imgSize = 180;
    int borderWidth = 0;

    // A null authorData leaves the author views empty, and because the flag is still set
    // afterwards, a later bind will not fill them.
    if (authorData != null) {
      String totalPostcardsTitle = TranslatesUtil.translate("postcard_title", activity);
      imageLoader.loadRoundImage(binding.authorImg, authorData.getAuthor().getAvatar(),
                                 imgSize, borderWidth, null);
      StringUtil.setText(authorData.getAuthor().getName(), binding.authorName);
      // The count and translated title are joined with a space, so 12 becomes "12 " followed by
      // the translated title.
      StringUtil.setText(authorData.getTotalPostcards() + " " + totalPostcardsTitle,
                         binding.authorPostcards);
    }
  }
}
