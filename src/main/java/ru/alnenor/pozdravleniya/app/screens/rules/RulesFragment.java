/*
 * Shows a rules or privacy-policy page inside a WebView, with the presenter loading the HTML and
 * pushing it back through setRules and setState. Its Dagger component is built in onAttach, before
 * the base class attaches, so the presenter and the base-class services are already set by then.
 * The page kind comes from a fragment argument, read in onStart before each load. It defaults to
 * "user" when the argument is missing or empty. Network states toggle the content layout, and
 * retryRequest simply repeats the load.
 */
package ru.alnenor.pozdravleniya.app.screens.rules;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

import javax.inject.Inject;

import ru.alnenor.app.databinding.FragmentRulesBinding;
import ru.alnenor.pozdravleniya.R;
import ru.alnenor.pozdravleniya.app.common.ui.BaseFragment;
import ru.alnenor.pozdravleniya.app.core.services.activitylog.utils.DaggerUtil;
import ru.alnenor.pozdravleniya.app.core.services.network.helpers.NetworkState;
import ru.alnenor.pozdravleniya.app.core.services.network.utils.State;
import ru.alnenor.pozdravleniya.app.core.utilities.StringUtil;
import ru.alnenor.pozdravleniya.app.core.utilities.TranslatesUtil;
import ru.alnenor.pozdravleniya.app.screens.rules.di.DaggerRulesComponent;
import ru.alnenor.pozdravleniya.app.screens.rules.di.RulesFragmentModule;
import ru.alnenor.pozdravleniya.app.screens.rules.mvp.RulesPresenter;
import ru.alnenor.pozdravleniya.app.screens.rules.mvp.RulesView;

public class RulesFragment extends BaseFragment<FragmentRulesBinding> implements RulesView {

    private static final String TYPE_PAGE_KEY = "typePageKey";

    @Inject
    RulesPresenter presenter;

    /**
     * Default kind, replaced only by a non-empty argument. Any value other than "privacy_policy"
     * gets the rules header.
     */
    String pageType = "user";

    @Override
    public void onAttach(Context context) {
        // Runs before super.onAttach so the injected fields, including presenter, are set before
        // the base class's attach logic runs. Each attach builds a new component, and with it a
        // new presenter and model.
        initDependencyInjection();
        super.onAttach(context);
    }

    @Override
    public void onStart() {
        super.onStart();

        // The page kind is settled before loadRules so getPageType returns the argument value
        // during the load.
        setPageType();

        presenter.loadRules();

    }


    private void initDependencyInjection() {

        DaggerRulesComponent.builder()
                .rulesFragmentModule(new RulesFragmentModule(this))
                .coreComponent(DaggerUtil.getCoreComponent(getActivity()))
                .build()
                .inject(this);
    }

    /**
     * The page value is stored under TYPE_PAGE_KEY and read back in setPageType. A null or empty
     * page leaves the "user" default in place.
     */
    public static RulesFragment newInstance(String page) {

        RulesFragment fragment = new RulesFragment();
        if (!fragment.isAdded()) {

            Bundle args = new Bundle();
            args.putString(TYPE_PAGE_KEY, page);
            fragment.setArguments(args);
        }

        return fragment;
    }

    private void setPageType() {

        // With no arguments bundle, pageType stays as it is and the header text is not set here.
        Bundle args = getArguments();

        if(args != null) {

            String pageType = args.getString(TYPE_PAGE_KEY);
            if (StringUtil.isNotNullOrEmpty(pageType)) {
                this.pageType = pageType;
            }

            setTranslates();
        }
    }

    private void setTranslates() {
        // Example: newInstance("privacy_policy") gives the "privacy" translation, while
        // newInstance("user") or an empty value gives "rules".
        if (getPageType().equals("privacy_policy")) {
            binding.rulesHeader.setText(TranslatesUtil.translate("privacy", getContext()));
        } else {
            binding.rulesHeader.setText(TranslatesUtil.translate("rules", getContext()));
        }
    }

    @Override
    public String getFullSlug(){
        return "rules";
    }

    @Override
    protected String getOnLoadScreenEventName() {
        return "openRulesScreen";
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_rules;
    }

    @Override
    protected RulesPresenter getPresenter() {
        return presenter;
    }

    @Override
    protected void initViewComponents() {
        binding.ivRulesBack.setOnClickListener(view -> router.onBackPressed());
    }

    @Override
    public String getPageType() {
        return pageType;
    }

    @Override
    public void setRules(String rulesData) {

        try {
            binding.textViewRules.getSettings().setLoadWithOverviewMode(true);
            binding.textViewRules.getSettings().setUseWideViewPort(true);
            // Text is drawn at 180 percent of normal size, on top of the overview-mode and
            // wide-viewport settings above.
            binding.textViewRules.getSettings().setTextZoom(180);
            // The HTML string is loaded with no base URL, so relative links in it have nothing to
            // resolve against.
            binding.textViewRules.loadDataWithBaseURL(null, rulesData, "text/html; charset=utf-8", "utf-8", null);
        } catch (Exception ex) {
            // Any failure while setting up or loading the WebView is reported to Crashlytics
            // instead of crashing the screen.
            FirebaseCrashlytics.getInstance().recordException(ex);
        }
    }

    @Override
    public void setState(NetworkState networkState) {

        // Only SUCCESS shows the content. Every other state hides it before the base class handles
        // the state.
        if (networkState.getState() == State.SUCCESS) {
            showDataLayout();
        } else {
            binding.fragmentLayout.setVisibility(View.GONE);
        }

        super.setState(networkState);
    }

    @Override
    public void showDataLayout() {
        binding.fragmentLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public void retryRequest() {
        // Repeats the same load as onStart, using whatever pageType is currently set.
        presenter.loadRules();
    }
}
