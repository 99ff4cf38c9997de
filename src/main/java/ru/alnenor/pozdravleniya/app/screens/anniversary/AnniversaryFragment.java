/*
 * Screen that lists anniversaries as horizontal chips and opens a category's postcard list when
 * one is tapped. onAttach runs Dagger injection first, which fills in the adapter and the
 * presenter. initViewComponents then binds the RecyclerView, attaches itself to the presenter and
 * asks it to fetch data. The presenter answers through the AnniversaryView methods:
 * setAnniversaries feeds the adapter and showDataLayout reveals the content. Row clicks arrive
 * through OnItemClickListener and go to the router.
 */
package ru.alnenor.pozdravleniya.app.screens.anniversary;

import android.content.Context;
import android.view.View;

import com.beloo.widget.chipslayoutmanager.ChipsLayoutManager;

import java.util.List;

import javax.inject.Inject;

import ru.alnenor.app.databinding.FragmentAnniversaryBinding;
import ru.alnenor.pozdravleniya.R;
import ru.alnenor.pozdravleniya.app.common.ui.BaseFragment;
import ru.alnenor.pozdravleniya.app.core.models.anniversary.Anniversary;
import ru.alnenor.pozdravleniya.app.core.models.category.Category;
import ru.alnenor.pozdravleniya.app.core.services.activitylog.utils.DaggerUtil;
import ru.alnenor.pozdravleniya.app.core.utilities.StringUtil;
import ru.alnenor.pozdravleniya.app.core.utilities.TranslatesUtil;
import ru.alnenor.pozdravleniya.app.screens.anniversary.di.AnniversaryFragmentModule;
import ru.alnenor.pozdravleniya.app.screens.anniversary.di.DaggerAnniversaryComponent;
import ru.alnenor.pozdravleniya.app.screens.anniversary.mvp.AnniversaryPresenter;
import ru.alnenor.pozdravleniya.app.screens.anniversary.mvp.AnniversaryView;
import ru.alnenor.pozdravleniya.app.util.OnItemClickListener;

public class AnniversaryFragment
        extends BaseFragment<FragmentAnniversaryBinding> implements AnniversaryView, OnItemClickListener {

    @Inject
    AnniversaryAdapter adapter;

    @Inject
    AnniversaryPresenter presenter;

    private void initDependencyInjection() {
        // Builds the component from this fragment's module plus the core component taken from the
        // host activity, then writes the @Inject fields.
        DaggerAnniversaryComponent.builder()
                .anniversaryFragmentModule(new AnniversaryFragmentModule(this))
                .coreComponent(DaggerUtil.getCoreComponent(getActivity()))
                .build()
                .inject(this);
    }

    public static AnniversaryFragment newInstance() {
        return new AnniversaryFragment();
    }

    private void setupRecyclerView() {
        // Chips flow horizontally with scrolling enabled; the adapter is attached only after the
        // layout manager is set.
        final ChipsLayoutManager chipsLayoutManager = ChipsLayoutManager.newBuilder(requireContext())
                .setOrientation(ChipsLayoutManager.HORIZONTAL)
                .setScrollingEnabled(true)
                .build();

        if (chipsLayoutManager != null) {
            binding.anniversaryRecylerView.setLayoutManager(chipsLayoutManager);
            binding.anniversaryRecylerView.setAdapter(adapter);
        }
    }

    @Override
    public String getFullSlug() {
        // Fixed slug string that identifies this screen.
        return "yubiley";
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_anniversary;
    }

    @Override
    protected String getOnLoadScreenEventName() {
        return "anniversaryListOpened";
    }

    @Override
    public AnniversaryPresenter getPresenter() {
        return presenter;
    }

    public void initBannerAd() {
        bannerAdService.initBannerAdView(binding.anniversaryBanner.categoryBanner);
    }

    @Override
    protected void initViewComponents() {
        // The adapter must be attached before the fetch below, so a result delivered to
        // setAnniversaries lands in a RecyclerView that already shows it.
        setupRecyclerView();

        // Attaching before fetchAnniversaries gives the presenter a view to call back with data or
        // errors.
        presenter.attach(this);

        binding.barlayout.setOnClickListener(view -> router.onBackPressed());

        initBannerAd();
        presenter.fetchAnniversaries();

        StringUtil.setText(
                TranslatesUtil.translate("title_anniversary", getContext()),
                binding.anniversariesButtonBack);

        navigation.setupBottomNavigation("show_common_banner_anniversary");
    }

    @Override
    public void onAttach(Context context) {
        // Injection runs before super.onAttach, so adapter and presenter are set before any later
        // lifecycle step uses them. getActivity already returns the host at this point.
        initDependencyInjection();
        super.onAttach(context);
    }

    @Override
    public void onItemClick(Category item) {
        // item is the Category that AnniversaryVH builds from the tapped anniversary's short title
        // and full slug.
        router.goToCategoryPostcardList(item);
    }

    @Override
    public void retryRequest() {
        // Repeats the same fetch made in initViewComponents.
        presenter.fetchAnniversaries();
    }

    @Override
    public void setAnniversaries(List<Anniversary> anniversaryList) {
        adapter.setAnniversaryList(anniversaryList);
    }

    @Override
    public void showDataLayout() {
        binding.fragmentLayout.setVisibility(View.VISIBLE);
    }
}
