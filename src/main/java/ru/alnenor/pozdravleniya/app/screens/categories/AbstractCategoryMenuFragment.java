/*
 * Base fragment for category menu screens: initViewComponents fills the header, menu list and
 * invite card from subclass hooks and translated strings, and each navigation callback a menu row
 * triggers is forwarded to the router. Subclasses supply only the adapter, the title and how the
 * text invite is sent.
 */
package ru.alnenor.pozdravleniya.app.screens.categories;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import java.util.List;

import javax.inject.Inject;

import ru.alnenor.app.databinding.FragmentCategoriesBinding;
import ru.alnenor.pozdravleniya.app.common.ui.BaseFragment;
import ru.alnenor.pozdravleniya.app.core.models.category.Category;
import ru.alnenor.pozdravleniya.app.core.services.dialog.DialogManager;
import ru.alnenor.pozdravleniya.app.core.utilities.TranslatesUtil;

/**
 * Common part of the categories tab and the sub-category list: header, menu list and the
 * invite-friend card, and the routes a menu row leads to.
 */
public abstract class AbstractCategoryMenuFragment extends BaseFragment<FragmentCategoriesBinding> implements CategoryMenuCallback, BaseCategoriesMenuView {

    /**
     * Set by AbstractCategoryMenuFragment_MembersInjector after the base fragment fields.
     */
    @Inject
    protected DialogManager dialogManager;

    /**
     * Read once per initViewComponents and attached as is, so it must be ready by then.
     */
    protected abstract CategoriesAdapter getAdapter();

    protected abstract String getScreenTitle();

    protected abstract void sendTextInvite();

    @Override
    protected void initViewComponents() {
        // Relies on binding already being inflated when this runs.
        binding.categoriesHeader.setText(getScreenTitle());
        binding.categoriesRecycler.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.categoriesRecycler.setAdapter(getAdapter());
        // Texts come from translation keys at runtime, not from layout strings.
        binding.inviteTitle.setText(TranslatesUtil.translate("invite_to_friend_first_string", getContext()));
        binding.inviteDesc.setText(TranslatesUtil.translate("invite_friend_desc_new", getContext()));
        binding.btnInviteTitle.setText(TranslatesUtil.translate("invite_friend_title", getContext()));
        // The invite channel is left to the subclass.
        binding.btnInviteTitle.setOnClickListener(v -> sendTextInvite());
    }

    @Override
    public String getFullSlug() {
        // Any screen built on this class reports the same slug unless it overrides this.
        return "categories";
    }

    @Override
    protected String getOnLoadScreenEventName() {
        return "categoriesOpened";
    }

    @Override
    public void showDataLayout() {
        binding.fragmentLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public void goToCategoryPostcardList(Category category) {
        // Each go-to method only forwards to the router; no state is kept here.
        router.goToCategoryPostcardList(category);
    }

    @Override
    public void goToSubcategory(List<Category> parentCategory, String parentIcon) {
        router.goToSubcategories(parentCategory, parentIcon);
    }

    @Override
    public void goToAnniversaryCategories() {
        router.goToAnniversaryCategories();
    }

    @Override
    public void goToFavoritePage() {
        router.goToFavorite();
    }

    @Override
    public void goToNamesCategories(Category category) {
        router.goToNamesCategories(category);
    }
}
