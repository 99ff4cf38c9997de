/*
 * Fragment that shows names for a category in a searchable list. The presenter fetches and filters
 * data and pushes it back through the NameView methods into NameAdapter. Dagger fills the
 * presenter, adapter, dialog manager and category during onAttach, before the base class runs.
 * Navigation while the soft keyboard is open is deferred: the action is stored in
 * runnableOnKeyboardOpen, search focus is cleared, and the next keyboard callback posts the action
 * to the main thread.
 */
package ru.alnenor.pozdravleniya.app.screens.names;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Pair;
import android.view.KeyEvent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import javax.inject.Inject;
import javax.inject.Named;

import ru.alnenor.app.databinding.FragmentNameBinding;
import ru.alnenor.pozdravleniya.R;
import ru.alnenor.pozdravleniya.app.common.ui.BaseFragment;
import ru.alnenor.pozdravleniya.app.core.models.category.Category;
import ru.alnenor.pozdravleniya.app.core.models.name.Name;
import ru.alnenor.pozdravleniya.app.core.services.activitylog.utils.DaggerUtil;
import ru.alnenor.pozdravleniya.app.core.services.dialog.DialogManager;
import ru.alnenor.pozdravleniya.app.core.utilities.StringUtil;
import ru.alnenor.pozdravleniya.app.core.utilities.TranslatesUtil;
import ru.alnenor.pozdravleniya.app.screens.names.di.DaggerNameComponent;
import ru.alnenor.pozdravleniya.app.screens.names.di.NameFragmentModule;
import ru.alnenor.pozdravleniya.app.screens.names.helpers.SearchManager;
import ru.alnenor.pozdravleniya.app.screens.names.helpers.SearchManagerImpl;
import ru.alnenor.pozdravleniya.app.screens.names.mvp.NamePresenter;
import ru.alnenor.pozdravleniya.app.screens.names.mvp.NameView;
import ru.alnenor.pozdravleniya.app.util.BaseRecyclerScrollListener;
import ru.alnenor.pozdravleniya.app.util.OnItemClickListener;

public class NameFragment extends BaseFragment<FragmentNameBinding> implements OnItemClickListener, NameView {
    private SearchManager searchManager;
    /**
     * Holds a pending navigation step until the search keyboard callback fires. It is cleared
     * after it is posted so it runs once.
     */
    private Runnable runnableOnKeyboardOpen;
    public static final String CATEGORY_ITEM_KEY = "category_item_key";
    @Inject
    NamePresenter presenter;

    @Inject
    NameAdapter bdByNameAdapter;

    @Inject
    DialogManager dialogManager;

    @Inject
    @Named(CATEGORY_ITEM_KEY)
    Category category;


    /**
     * If the keyboard is closed, back navigation happens at once. Otherwise it waits for
     * onKeyboardOpened so the keyboard state settles first.
     */
    private void goBack() {
        if (!searchManager.isKeyboardOpened()) {
            router.onBackPressed();
            return;
        }
        // Navigate back once the keyboard has been closed
        runnableOnKeyboardOpen = router::onBackPressed;
        searchManager.clearSearchFocus();
    }

    /**
     * The component is built from this fragment's module and the activity's core component, and it
     * must finish before any injected field is read.
     */
    private void initDependencyInjection() {
        DaggerNameComponent.builder()
                .nameFragmentModule(new NameFragmentModule(this))
                .coreComponent(DaggerUtil.getCoreComponent(getActivity()))
                .build()
                .inject(this);
    }

    /**
     * The category is stored as a Parcelable under CATEGORY_ITEM_KEY in the fragment arguments.
     */
    public static NameFragment newInstance(Category category) {
        var fragment = new NameFragment();
        if (!fragment.isAdded()) {
            var bundle = new Bundle();
            bundle.putParcelable(CATEGORY_ITEM_KEY, category);
            fragment.setArguments(bundle);
        }
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_name;
    }

    @Override
    public NamePresenter getPresenter() {
        return presenter;
    }

    @Override
    public String getFullSlug() {
        return "/den-rozhdeniya/imena";
    }

    @Override
    protected String getOnLoadScreenEventName() {
        // Remote config decides from the category link which analytics event name is sent when the
        // screen loads.
        return frcService.isNamesPage(category.getLink()) ? "birthdayNamesListOpened" : "namesListOpened";
    }

    private void setupNativeBackButton() {
        if (getView() != null) {
            // Only the ACTION_DOWN of the back key is consumed and routed to goBack. Returning
            // false for the rest lets other key events reach the default handling.
            getView().setOnKeyListener((v, keyCode, event) -> {
                if (event.getAction() == KeyEvent.ACTION_DOWN && keyCode == KeyEvent.KEYCODE_BACK) {
                    goBack();
                    return true;
                }
                return false;
            });
        }
    }

    @Override
    public void onAttach(@NonNull Context context) {
        // Injection runs before super.onAttach so that fields are already set when BaseFragment's
        // attach logic runs.
        initDependencyInjection();
        super.onAttach(context);
    }

    @Override
    protected void initViewComponents() {
        // The presenter is attached first because the search callback and fetchNames both call
        // into it.
        presenter.attach(this);
        searchManager = new SearchManagerImpl(getActivity(), binding.searchNames, binding.btnCancel,
                new SearchManagerImpl.SearchCallBack() {
                    @Override
                    public void onKeyboardOpened(boolean isOpen) {
                        // The bottom navigation is hidden while the keyboard is open and shown
                        // again when it closes.
                        navigation.showBottomNavigation(!isOpen);
                        // The pending action is posted rather than run inline, so navigation
                        // happens after this callback returns. It is nulled so a later keyboard
                        // event does not repeat it.
                        Handler startRouterHandler = new Handler(Looper.getMainLooper());
                        if (runnableOnKeyboardOpen != null) {
                            startRouterHandler.post(runnableOnKeyboardOpen);
                            runnableOnKeyboardOpen = null;
                        }
                    }

                    @Override
                    public void onQueryText(String query) {
                        presenter.filterData(query);
                    }
                });
        setupRecyclers();
        setTranslates();
        // Names are fetched only if the presenter has none yet, so rebuilding the view reuses data
        // already loaded.
        if (!presenter.hasData()) {
            presenter.fetchNames(category.getLink());
        }
    }

    private void setupRecyclers() {
        if (getContext() != null) {
            binding.nameDayRecycler.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));
            binding.nameDayRecycler.setAdapter(bdByNameAdapter);
            binding.nameDayRecycler.addOnScrollListener(new BaseRecyclerScrollListener(getActivity()));
        }
    }

    @NonNull
    public String getTitle() {
        // A non-empty category title wins. Otherwise the translation key depends on remote config.
        // For example, a category whose link is a names page, with an empty title, gets
        // "title_bd_names"; with no category at all the key is "title_names".
        var hasCategory = category != null;
        if (hasCategory && StringUtil.isNotNullOrEmpty(category.getTitle())) {
            return category.getTitle();
        }
        var titleKey = hasCategory && frcService.isNamesPage(category.getLink())
                ? "title_bd_names"
                : "title_names";
        return TranslatesUtil.translate(titleKey, getContext());
    }

    @Override
    public void onResume() {
        super.onResume();
        // The listeners are set again on every resume, and the keyboard flag is reset so a stale
        // "opened" state does not defer the next navigation.
        navigation.setupBottomNavigation("show_common_banner_names");
        binding.barlayout.setOnClickListener(v -> goBack());
        binding.btnCancel.setOnClickListener(v -> searchManager.clearSearchFocus());
        setupNativeBackButton();
        searchManager.resetKeyboardOpened();
    }

    @Override
    public void onItemClick(Category nameCategory) {
        // This follows the same defer-until-keyboard-closes pattern as goBack, but for opening the
        // chosen category's postcards.
        if (!searchManager.isKeyboardOpened()) {
            router.goToCategoryPostcardList(nameCategory);
            return;
        }
        runnableOnKeyboardOpen = () -> router.goToCategoryPostcardList(nameCategory);
        searchManager.clearSearchFocus();
    }

    @Override
    public void setNamesList(List<Pair<String, List<Name>>> namesList) {
        // The null check guards against the presenter delivering data when no adapter has been
        // injected.
        if (bdByNameAdapter != null) {
            bdByNameAdapter.setNamesList(namesList);
        }
    }

    @Override
    public void showEmptyNameLayout() {
        // The overlay is shown and hidden together with the empty-state layout.
        binding.layoutEmptyNamePage.getRoot().setVisibility(View.VISIBLE);
        binding.overlay.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideEmptyNameLayout() {
        binding.layoutEmptyNamePage.getRoot().setVisibility(View.GONE);
        binding.overlay.setVisibility(View.GONE);
    }

    public void setTranslates() {
        binding.namesListHeader.setText(getTitle());
        StringUtil.setText(TranslatesUtil.translate("empty_name_page_text", getContext()),
                binding.layoutEmptyNamePage.textViewEmptyNamePage);

    }

    @Override
    public void showDataLayout() {
        binding.fragmentLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public void retryRequest() {
        // A retry fetches the same category link again and drops search focus.
        presenter.fetchNames(category.getLink());
        searchManager.clearSearchFocus();
    }

    @Override
    public void onStop() {
        // The search manager is released when the fragment stops, before the base class stop logic
        // runs.
        searchManager.onDestroy();
        super.onStop();
    }
}
