/*
 * Shows the language picker and switches the app language when a different one is tapped. onAttach
 * injects the adapter, presenter and services first, then initViewComponents sets the header,
 * wires the list and hooks up the back bar. The presenter sorts the list once, and the result is
 * kept in a static field, so later views reuse that order until newInstance clears it. The
 * fragment implements LanguageCallback and hands itself to the injection module. On a change,
 * changeLanguage resets cached translations, subscription data and badges, saves the new key and
 * restarts the app.
 */
package ru.alnenor.pozdravleniya.app.screens.language;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

import ru.alnenor.app.databinding.FragmentLanguageBinding;
import ru.alnenor.pozdravleniya.R;
import ru.alnenor.pozdravleniya.app.common.ui.BaseFragment;
import ru.alnenor.pozdravleniya.app.core.models.language.Language;
import ru.alnenor.pozdravleniya.app.core.services.activitylog.utils.DaggerUtil;
import ru.alnenor.pozdravleniya.app.core.services.badgenotification.BadgeService;
import ru.alnenor.pozdravleniya.app.core.services.network.helpers.NetworkState;
import ru.alnenor.pozdravleniya.app.core.services.preferences.utils.LangPreferenceUtil;
import ru.alnenor.pozdravleniya.app.core.services.preferences.utils.SubsPreferenceUtil;
import ru.alnenor.pozdravleniya.app.core.services.subscription.SubscriptionService;
import ru.alnenor.pozdravleniya.app.core.utilities.ConfigUtil;
import ru.alnenor.pozdravleniya.app.core.utilities.StringUtil;
import ru.alnenor.pozdravleniya.app.core.utilities.TranslatesUtil;
import ru.alnenor.pozdravleniya.app.core.utilities.UiUtil;
import ru.alnenor.pozdravleniya.app.screens.language.di.DaggerLanguageComponent;
import ru.alnenor.pozdravleniya.app.screens.language.di.LanguageFragmentModule;
import ru.alnenor.pozdravleniya.app.screens.language.mvp.LanguagePresenter;
import ru.alnenor.pozdravleniya.app.util.BaseRecyclerScrollListener;

public class LanguageFragment extends BaseFragment<FragmentLanguageBinding> implements View.OnClickListener, LanguageCallback {
    @Inject
    LanguageAdapter adapter;
    @Inject
    LanguagePresenter presenter;
    @Inject
    SubscriptionService subscriptionService;
    @Inject
    BadgeService badgeService;

    /**
     * This list is static, so it outlives any single fragment. newInstance clears it so a fresh
     * screen sorts the languages again.
     */
    private static List<Language> languagesList = new ArrayList<>();

    /**
     * Must finish before any injected field is read, which is why onAttach calls it ahead of
     * super.onAttach. It needs getActivity() to reach the core component.
     */
    private void initDependencyInjection() {
        DaggerLanguageComponent.builder()
                .languageFragmentModule(new LanguageFragmentModule(this))
                .coreComponent(DaggerUtil.getCoreComponent(getActivity()))
                .build()
                .inject(this);
    }

    public static LanguageFragment newInstance() {
        LanguageFragment fragment = new LanguageFragment();
        languagesList = new ArrayList<>();
        return fragment;
    }

    private void setTranslates() {
        StringUtil.setText(TranslatesUtil.translate("language_title", getContext()), binding.headerTitle);
    }

    private void setupRecycler() {
        // When the fragment is detached, this whole step is skipped and the list gets neither
        // adapter nor data.
        if (getActivity() != null) {
            binding.recyclerLanguage.addOnScrollListener(new BaseRecyclerScrollListener(getActivity()));
            binding.recyclerLanguage.setLayoutManager(new LinearLayoutManager(getContext()));
            binding.recyclerLanguage.setAdapter(adapter);
            // An empty cache triggers sorting of TranslatesUtil.getLanguages(), while a non-empty
            // one is shown in its stored order.
            if (languagesList.isEmpty()) {
                languagesList = presenter.sortLangItem(TranslatesUtil.getLanguages(), getContext());
            }
            adapter.setData(languagesList);
        }
    }

    @Override
    public void changeLanguage(Language languageItem) {
        // Tapping the language already in use, or tapping while detached, does nothing.
        if (!languageItem.getLangKey().equals(TranslatesUtil.getAppLang()) && getActivity() != null) {
            // The tapped item records its click count and click date before anything is reset.
            languageItem.iterLangClick(getContext());
            languageItem.setLangClickDate(getContext());
            // Subscription data, the translation map and the badges are emptied before the new key
            // is saved.
            subscriptionService.clearSubscriptionsData();
            ConfigUtil.getConfigData().setTranslates(new HashMap<>());
            LangPreferenceUtil.setAppSettingsLang(getContext(), languageItem.getLangKey());
            TranslatesUtil.setupAppLanguage(getContext());
            badgeService.resetNotificationBadges();
            // Runs last, after every reset and after the new language key has been stored and
            // applied.
            UiUtil.restartApp(getActivity());
        }
    }

    @Override
    public String getFullSlug() {
        return "language";
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_language;
    }

    @Override
    protected String getOnLoadScreenEventName() {
        return "languagePageOpened";
    }

    @Override
    protected LanguagePresenter getPresenter() {
        return presenter;
    }

    @Override
    protected void initViewComponents() {
        setState(NetworkState.createSuccessState());
        // The header is set at once only when the stored previous-view value prints as empty.
        // Otherwise only setTranslateConfig sets it, once the config reports it is ready.
        if (!StringUtil.isNotNullOrEmpty(SubsPreferenceUtil.getPrevView(getContext()).toString())) {
            setTranslates();
        }
        setTranslateConfig();
        setupRecycler();

        // A tap on the bar reaches onClick, which goes back through the router.
        binding.barlayout.setOnClickListener(this);
        navigation.setupBottomNavigation("show_common_banner_language");
    }

    @Override
    public void onAttach(Context context) {
        initDependencyInjection();
        super.onAttach(context);
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.barlayout) {
            router.onBackPressed();
        }
    }

    @Override
    protected void retryRequest() {
        // Nothing is requested again; the activity's state layout is just set back to success.
        getBaseActivity().setStateLayout(NetworkState.createSuccessState());
    }

    public void setTranslateConfig() {
        // The Disposable from onSubscribe is not kept, and an error or completion leaves the
        // header as it was.
        TranslatesUtil.isConfigInit().subscribe(new Observer<Boolean>() {
            @Override
            public void onSubscribe(Disposable d) {
            }

            @Override
            public void onNext(Boolean aBoolean) {
                // Boolean.TRUE.equals treats anything other than true as not ready.
                if (Boolean.TRUE.equals(aBoolean)) {
                    setTranslates();
                }
            }

            @Override
            public void onError(Throwable e) {
            }

            @Override
            public void onComplete() {
            }
        });
    }

    @Override
    public void showDataLayout() {
        // Makes fragmentLayout visible, and the base class decides when this runs.
        binding.fragmentLayout.setVisibility(View.VISIBLE);
    }
}
