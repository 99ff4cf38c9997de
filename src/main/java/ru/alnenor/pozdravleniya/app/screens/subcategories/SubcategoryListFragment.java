/*
 * Shows a subcategory list on the shared category-menu fragment base, and serves as the view that
 * a presenter fills. Dependencies are injected in onAttach before the superclass's attach runs, so
 * the presenter and adapter are set before any later lifecycle method uses them. onStart and
 * retryRequest both ask the presenter for a fresh load, and onResume asks it to set the network
 * state. The presenter sends results back through setCategoriesMenu into the adapter. newInstance
 * packs the category list and an icon string into the argument bundle under the two public keys.
 */
package ru.alnenor.pozdravleniya.app.screens.subcategories;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import ru.alnenor.pozdravleniya.R;
import ru.alnenor.pozdravleniya.app.core.models.category.Category;
import ru.alnenor.pozdravleniya.app.core.services.activitylog.utils.DaggerUtil;
import ru.alnenor.pozdravleniya.app.core.utilities.StringUtil;
import ru.alnenor.pozdravleniya.app.core.utilities.TranslatesUtil;
import ru.alnenor.pozdravleniya.app.screens.categories.AbstractCategoryMenuFragment;
import ru.alnenor.pozdravleniya.app.screens.subcategories.di.DaggerSubCategoriesComponent;
import ru.alnenor.pozdravleniya.app.screens.subcategories.di.SubCategoriesFragmentModule;
import ru.alnenor.pozdravleniya.app.screens.subcategories.mvp.SubcategoriesMenuPresenter;
import ru.alnenor.pozdravleniya.app.screens.subcategories.mvp.SubcategoriesMenuView;

public class SubcategoryListFragment extends AbstractCategoryMenuFragment implements SubcategoriesMenuView {
    /**
     * Bundle keys for newInstance's arguments; the list is stored as a parcelable ArrayList, which
     * putParcelableArrayList only accepts because Category is Parcelable.
     */
    public static final String SUBCATEGORY_LIST_KEY = "subcategory_list_key";
    public static final String ADAPTER_ICON_KEY = "adapter_icon_key";

    @Inject
    SubcategoriesMenuPresenter presenter;
    @Inject
    protected SubcategoriesAdapter adapter;

    private void initDependencyInjection() {
        DaggerSubCategoriesComponent.builder()
                .subCategoriesFragmentModule(new SubCategoriesFragmentModule(this))
                .coreComponent(DaggerUtil.getCoreComponent(getActivity()))
                .build()
                .inject(this);

    }

    /**
     * Copies the categories into a new ArrayList, so later changes to the caller's list do not
     * reach the bundle; a null list throws when ArrayList tries to copy it.
     */
    public static SubcategoryListFragment newInstance(List<Category> categories, String adapterIcon) {
        SubcategoryListFragment subcategoryListFragment = new SubcategoryListFragment();
        if (!subcategoryListFragment.isAdded()) {
            Bundle args = new Bundle();
            args.putParcelableArrayList(SUBCATEGORY_LIST_KEY, new ArrayList<>(categories));
            args.putString(ADAPTER_ICON_KEY, adapterIcon);
            subcategoryListFragment.setArguments(args);
        }
        return subcategoryListFragment;
    }

    @Override
    protected void initViewComponents() {
        super.initViewComponents();
        binding.barlayout.setFocusableInTouchMode(false);
        // The bar layout acts as a back button through the router; turning off focus in touch mode
        // lets the first tap fire the click instead of only taking focus.
        binding.barlayout.setOnClickListener(v -> router.onBackPressed());
        hidePopUp();
        navigation.setupBottomNavigation("show_common_banner_subcategories");
    }

    @Override
    public void onResume() {
        super.onResume();
        presenter.setStateNetwork();
    }

    @Override
    protected String getScreenTitle() {
        return StringUtil.getStrWithSpace(TranslatesUtil.translate("title_categories_sub", getContext()));
    }

    @Override
    public void hidePopUp() {
        binding.inviteFriendCardView.setVisibility(View.GONE);
    }

    @Override
    protected void sendTextInvite() {
        presenter.hideInviteFriend();
    }

    @Override
    public void onStart() {
        super.onStart();
        presenter.freshLoad();
    }

    @Override
    public void retryRequest() {
        presenter.freshLoad();
    }

    @Override
    public void setCategoriesMenu(List<Category> categoriesList) {
        // Replaces the adapter's rows with the list the presenter supplies; getAdapter returns the
        // injected field, so injection must have run first.
        getAdapter().setData(categoriesList);
    }

    @Override
    public SubcategoriesMenuPresenter getPresenter() {
        return presenter;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_categories;
    }

    @Override
    protected SubcategoriesAdapter getAdapter() {
        return adapter;
    }

    @Override
    public void onAttach(Context context) {
        // Injection runs before super.onAttach, so the injected services, adapter and presenter
        // are already set when the parent's attach code runs. Each attach builds a new component.
        initDependencyInjection();
        super.onAttach(context);
    }

    @Override
    public void showButtonBack() {
        binding.ivBack.setVisibility(View.VISIBLE);
    }
}
