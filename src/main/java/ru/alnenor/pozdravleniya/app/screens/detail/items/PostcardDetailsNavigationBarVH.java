/*
 * Binds the top bar of the postcard detail screen: a translated back button, an options popup for
 * thanks and complaint, and a checkbox whose role depends on the postcard's media type. For
 * ordinary postcards the checkbox marks favorites. It saves or deletes through
 * MyPostcardRepository, toggles the favorite snackbar through the host interface, and takes its
 * first state from a repository lookup. For custom postcards it stays checked, shows a delete icon
 * and opens DeleteCustomPostcardDialog on click. Each bind replaces the current postcard and
 * rewires every listener, so the holder can be reused for another item.
 */
package ru.alnenor.pozdravleniya.app.screens.detail.items;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.ContextThemeWrapper;
import android.view.MenuItem;
import android.view.View;
import android.widget.PopupMenu;

import androidx.fragment.app.FragmentManager;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

import ru.alnenor.app.databinding.DetailsNavigationBarVhBinding;
import ru.alnenor.pozdravleniya.R;
import ru.alnenor.pozdravleniya.app.core.models.postcard.Postcard;
import ru.alnenor.pozdravleniya.app.core.services.mypostcard.persistence.repository.MyPostcardRepository;
import ru.alnenor.pozdravleniya.app.core.services.network.utils.NetworkListenerUtil;
import ru.alnenor.pozdravleniya.app.core.ui.BaseViewHolder;
import ru.alnenor.pozdravleniya.app.core.utilities.DialogUtil;
import ru.alnenor.pozdravleniya.app.core.utilities.FavoritePostcardsUtil;
import ru.alnenor.pozdravleniya.app.core.utilities.StringUtil;
import ru.alnenor.pozdravleniya.app.core.utilities.TranslatesUtil;
import ru.alnenor.pozdravleniya.app.screens.detail.DeleteCustomPostcardDialog;
import ru.alnenor.pozdravleniya.app.screens.detail.helpers.PostcardDetailsNavigationBarItemInterface;
import ru.alnenor.pozdravleniya.app.screens.home.items.DetailsNavigationItem;

public class PostcardDetailsNavigationBarVH extends BaseViewHolder<DetailsNavigationItem> {

    private Postcard postcard;
    private final DetailsNavigationBarVhBinding binding;
    private final Context mContext;
    /**
     * Set just before the repository lookup checks the box, so that the change listener treats
     * that change as loaded state rather than a user tap and skips saving and the snackbar.
     */
    private boolean checkedByFetchingFromDb = false;
    private final PostcardDetailsNavigationBarItemInterface itemInterface;
    private final MyPostcardRepository myPostcardRepository;
    /**
     * Used only to show the delete dialog for custom postcards.
     */
    private final FragmentManager manager;

    public PostcardDetailsNavigationBarVH(
            DetailsNavigationBarVhBinding binding,
            Context context,
            PostcardDetailsNavigationBarItemInterface itemInterface,
            MyPostcardRepository myPostcardRepository,
            FragmentManager manager) {
        super(binding.getRoot());
        this.binding = binding;
        this.mContext = context;
        this.myPostcardRepository = myPostcardRepository;
        this.itemInterface = itemInterface;
        this.manager = manager;
    }

    @Override
    public void bind(DetailsNavigationItem item) {
        // postcard must be set first because every setup step below reads it.
        postcard = item.getData();
        setupBackView();
        setupOptionsView();
        setupFavoriteCheckBox();
    }

    private void setupFavoriteCheckBox() {
        // The media type string chooses the mode, and any type other than the custom one gets
        // favorite behaviour.
        if (postcard.getMedia().getType().equals("custom_postcard_type")) {
            setupCustomFavoriteCheckBox();
        } else {
            setupDefaultFavoriteCheckBox();
        }
    }

    private void setupDefaultFavoriteCheckBox() {
        checkedByFetchingFromDb = false;
        // Drop the listeners from an earlier bind before the checkbox is reused for another
        // postcard.
        binding.favoriteStatusCheckBox.setOnClickListener(null);
        binding.favoriteStatusCheckBox.setOnCheckedChangeListener(null);
        // The box is cleared while no change listener is attached, so this reset neither saves nor
        // deletes anything.
        binding.favoriteStatusCheckBox.setChecked(false);
        binding.favoriteStatusCheckBox.setButtonDrawable(mContext.getDrawable(R.drawable.like_checkbox));
        binding.favoriteStatusCheckBox.setOnCheckedChangeListener((buttonView, isChecked) -> {
            // A null itemInterface skips the save and delete as well as the snackbar, but the
            // postcard flag below still follows the box.
            if (!checkedByFetchingFromDb && itemInterface != null) {
                if (isChecked) {
                    itemInterface.showFavoriteSnackBar();
                    saveFavoritePostcard(postcard);
                } else {
                    itemInterface.hideFavoriteSnackBar();
                    deleteFavoritePostcard(postcard);
                }
            }
            // The flag is reset after every change, so only the one change caused by the lookup is
            // skipped.
            postcard.setMyPostcard(isChecked);
            checkedByFetchingFromDb = false;
        });

        // The box is marked if the repository has the id stored or if the postcard object already
        // reports itself as favorite.
        myPostcardRepository
                .isFavoritePostcard(postcard.getFullId(), isFavorite -> {
                    if (isFavorite || postcard.isFavorite()) {
                        // The lookup result is posted to the main looper before the view is
                        // touched.
                        new Handler(Looper.getMainLooper()).post(() -> {
                            // The flag is set only when a change event will really fire.
                            // setChecked(true) on a box that is already checked raises no event,
                            // which would leave the flag true and swallow the user's next tap.
                            if (!binding.favoriteStatusCheckBox.isChecked()) {
                                checkedByFetchingFromDb = true;
                                binding.favoriteStatusCheckBox.setChecked(true);
                            }
                        });
                    }
                    return null;
                });
    }

    private void setupCustomFavoriteCheckBox() {
        // The change listener is removed first, so forcing the box checked runs no favorite logic
        // left over from an earlier bind.
        binding.favoriteStatusCheckBox.setOnCheckedChangeListener(null);
        binding.favoriteStatusCheckBox.setChecked(true);
        binding.favoriteStatusCheckBox.setOnClickListener(v -> {
            showDeletePostcardDialog();
        });
        binding.favoriteStatusCheckBox.setButtonDrawable(mContext.getDrawable(R.drawable.ic_delete_custom_postcard));
    }

    private void setupOptionsView() {
        binding.optionsDotsImageView.setOnClickListener(this::showOptionsMenu);
    }

    private void setupBackView() {
        // The back label is looked up by the "back" key on every bind.
        StringUtil.setText(TranslatesUtil.translate("back", mContext), binding.detailsNavigationBarWhBackTitle);
        binding.backBarLayout.setOnClickListener(v -> itemInterface.onClickBackButton());
    }

    /**
     * The postcard type changes to the favorite type before saving. After the save, the holder
     * keeps the returned postcard, and FavoritePostcardsUtil gets the postcard that was passed in.
     */
    private void saveFavoritePostcard(Postcard postcard) {
        if (mContext == null) return;
        postcard.setType("favorite_postcard_type");
        myPostcardRepository.saveMyPostcard(mContext, postcard, savedPostcard -> {
            this.postcard = savedPostcard;
            FavoritePostcardsUtil.addPostcardIntoFavorites(postcard);
            return null;
        });
    }

    private void deleteFavoritePostcard(Postcard postcard) {
        if (mContext == null) return;
        // Deletion passes an empty completion callback, so nothing in the holder changes
        // afterwards.
        myPostcardRepository.deleteMyPostcard(mContext, postcard, () -> null);
    }

    private void showOptionsMenu(View v) {
        if (mContext == null) return;
        // The context is wrapped with the DetailPopUp style, which themes the popup.
        ContextThemeWrapper wrapper = new ContextThemeWrapper(mContext, R.style.DetailPopUp);
        PopupMenu popupMenu = new PopupMenu(wrapper, v);
        popupMenu.inflate(R.menu.detail_page_menu);
        DialogUtil.setMenuIconVisibility(popupMenu);
        popupMenu.show();

        // Titles are set by position right after show(), so index 0 must remain the thanks item
        // and index 1 the complaint item in detail_page_menu.
        popupMenu.getMenu().getItem(0).setTitle(TranslatesUtil.translate("error_message_popup_thanks", mContext));
        popupMenu.getMenu().getItem(1).setTitle(TranslatesUtil.translate("complaint_title", mContext));
        popupMenu.setOnMenuItemClickListener(this::onMenuItemClickHandle);

        // Closing the menu passes NetworkListenerUtil's current disposable back to it for
        // deletion.
        popupMenu.setOnDismissListener(p -> {
            NetworkListenerUtil.deleteNetworkDisposable(NetworkListenerUtil.getNetworkDisposable());
        });

        // If the network drops while the menu is open, the menu is dismissed; a failure during
        // dismissal is recorded to Crashlytics rather than thrown.
        NetworkListenerUtil.onNetworkDisappears(() -> {
            try {
                popupMenu.dismiss();
            } catch (Exception e) {
                FirebaseCrashlytics.getInstance().recordException(e);
            }
        });
    }

    /**
     * Returns true for the two handled ids, and false leaves any other item to the default menu
     * handling.
     */
    private boolean onMenuItemClickHandle(MenuItem m) {
        int itemId = m.getItemId();
        if (itemId == R.id.action_give_thanks) {
            itemInterface.onClickMenuItemThanks();
            return true;
        } else if (itemId == R.id.send_complaint) {
            itemInterface.onClickMenuItemComplaint();
            return true;
        }
        return false;
    }

    private void showDeletePostcardDialog() {
        DeleteCustomPostcardDialog deleteCustomPostcardDialog =
                new DeleteCustomPostcardDialog(mContext, myPostcardRepository, postcard, manager);
        // Clicking a CompoundButton toggles it before the click listener runs, so the box is
        // re-checked here to keep a custom postcard's box checked.
        binding.favoriteStatusCheckBox.setChecked(true);
        deleteCustomPostcardDialog.showDialog();
    }
}
