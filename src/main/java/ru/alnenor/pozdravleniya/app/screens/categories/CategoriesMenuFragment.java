/*
 * Shows the categories tab. It injects its adapter, presenter and share service on attach and asks
 * the presenter for the menu while the list is empty. It takes back the categories and the
 * invite-card visibility through the CategoriesMenuView methods. Row layout and taps are left to
 * CategoriesAdapter; the invite card's share sheet and its logging are handled here.
 */
package ru.alnenor.pozdravleniya.app.screens.categories;

import android.content.Context;
import android.view.View;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import ru.alnenor.pozdravleniya.R;
import ru.alnenor.pozdravleniya.app.core.models.category.Category;
import ru.alnenor.pozdravleniya.app.core.services.activitylog.utils.DaggerUtil;
import ru.alnenor.pozdravleniya.app.core.services.share.ShareService;
import ru.alnenor.pozdravleniya.app.core.services.share.ShareServiceCallback;
import ru.alnenor.pozdravleniya.app.core.services.share.ShareType;
import ru.alnenor.pozdravleniya.app.core.utilities.StringUtil;
import ru.alnenor.pozdravleniya.app.core.utilities.TranslatesUtil;
import ru.alnenor.pozdravleniya.app.screens.categories.di.CategoriesMenuFragmentModule;
import ru.alnenor.pozdravleniya.app.screens.categories.di.DaggerCategoriesMenuComponent;
import ru.alnenor.pozdravleniya.app.screens.categories.mvp.CategoriesMenuPresenter;
import ru.alnenor.pozdravleniya.app.screens.categories.mvp.CategoriesMenuView;

/**
 * Categories tab: the menu from the backend, led by Favourites, and the invite-friend card. Kept
 * as one shared instance (see newInstance and destroy), like the other bottom-navigation roots.
 */
public final class CategoriesMenuFragment extends AbstractCategoryMenuFragment implements CategoriesMenuView {

    /**
     * Holds the shared tab instance between newInstance calls; it is null until the first call and
     * after destroy.
     */
    private static CategoriesMenuFragment fragment;
    @Inject
    CategoriesAdapter adapter;
    @Inject
    CategoriesMenuPresenter presenter;
    @Inject
    ShareService shareService;

    /**
     * After this the next newInstance builds a new fragment, which is injected again and starts
     * with an empty adapter.
     */
    public static void destroy() {
        fragment = null;
    }

    /**
     * Synchronized so that two callers at the same moment get one instance rather than two.
     */
    public static synchronized CategoriesMenuFragment newInstance() {
        if (fragment == null)
            fragment = new CategoriesMenuFragment();
        return fragment;
    }

    private void initDependencyInjection() {
        DaggerCategoriesMenuComponent.builder()
                .categoriesMenuFragmentModule(new CategoriesMenuFragmentModule(this))
                .coreComponent(DaggerUtil.getCoreComponent(getActivity()))
                .build()
                .inject(this);
    }

    @Override
    public void onAttach(Context context) {
        // Injection runs before super.onAttach, so the injected fields are already set when the
        // base class continues its own attach step.
        initDependencyInjection();
        super.onAttach(context);
    }

    @Override
    protected void initViewComponents() {
        super.initViewComponents();
        // The tab is a navigation root, so its back arrow is hidden.
        binding.ivBack.setVisibility(View.GONE);
        navigation.setupBottomNavigation("show_common_banner_categories");
    }

    @Override
    public void onStart() {
        super.onStart();
        // Loads only when no rows exist, so a return to the kept instance reuses the menu it
        // already shows; retryRequest reloads in every case.
        if (adapter.getItemCount() == 0)
            presenter.freshLoad();
    }

    @Override
    protected void retryRequest() {
        presenter.freshLoad();
    }

    @Override
    public void setCategoriesMenu(List<Category> categoriesList) {
        adapter.setData(categoriesList);
    }

    @Override
    public void showInviteFriend() {
        binding.inviteFriendCardView.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideInviteFriend() {
        binding.inviteFriendCardView.setVisibility(View.GONE);
    }

    @Override
    protected void sendTextInvite() {
        log.logToRemoteProviders("inviteFriendFromCategories");
        // The share sheet is opened for the app itself with no postcard data. Only the chosen
        // action and item id are logged, and a tap on the ads FAQ does nothing here.
        shareService.initShareTxtDialog(getActivity(), ShareType.APP, null, null, null, new ShareServiceCallback() {
            @Override
            public void onShareItemSelected(String action, String shareItemId) {
                Map<String, Object> eventJson = new HashMap<>();
                eventJson.put("action", action);
                eventJson.put("shareItemId", shareItemId);
                log.logToRemoteProviders("sharedContent", eventJson);
            }

            @Override
            public void onAdsFAQClick() {
            }
        }, null);
    }

    @Override
    protected String getScreenTitle() {
        return StringUtil.getStrWithSpace(TranslatesUtil.translate("title_categories", getContext()));
    }

    @Override
    public CategoriesMenuPresenter getPresenter() {
        return presenter;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_categories;
    }

    @Override
    protected CategoriesAdapter getAdapter() {
        return adapter;
    }
}
