/*
 * Shows the holidays screen: a horizontal strip of months and a vertical list of holidays for the
 * chosen month, filled by a HolidayPresenter through the HolidayView callbacks setMonths and
 * setHolidays. One fragment instance is kept in a static field and handed out by newInstance. The
 * selected month lives in static state on MonthAdapter, so the fragment and the adapter share it
 * until onDestroy or retryRequest reset it. Dependencies are injected in onAttach, and
 * initViewComponents wires the recyclers and attaches the presenter. Loading goes through
 * goToMonth, which asks the presenter only when a network connection is present.
 */
package ru.alnenor.pozdravleniya.app.screens.holidays;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.android.gms.common.util.CollectionUtils;

import java.util.List;

import javax.inject.Inject;

import ru.alnenor.app.databinding.FragmentHolidaysBinding;
import ru.alnenor.pozdravleniya.R;
import ru.alnenor.pozdravleniya.app.common.ui.BaseFragment;
import ru.alnenor.pozdravleniya.app.core.MainConfigs;
import ru.alnenor.pozdravleniya.app.core.models.category.Category;
import ru.alnenor.pozdravleniya.app.core.models.holiday.HolidayItem;
import ru.alnenor.pozdravleniya.app.core.models.holiday.Month;
import ru.alnenor.pozdravleniya.app.core.services.activitylog.utils.DaggerUtil;
import ru.alnenor.pozdravleniya.app.core.services.appperformance.utils.PerformanceKeys;
import ru.alnenor.pozdravleniya.app.core.services.badgenotification.BadgeService;
import ru.alnenor.pozdravleniya.app.core.services.network.helpers.NetworkState;
import ru.alnenor.pozdravleniya.app.core.services.network.utils.State;
import ru.alnenor.pozdravleniya.app.core.utilities.StringUtil;
import ru.alnenor.pozdravleniya.app.core.utilities.TranslatesUtil;
import ru.alnenor.pozdravleniya.app.screens.holidays.di.DaggerHolidaysComponent;
import ru.alnenor.pozdravleniya.app.screens.holidays.di.HolidaysFragmentModule;
import ru.alnenor.pozdravleniya.app.screens.holidays.mvp.HolidayPresenter;
import ru.alnenor.pozdravleniya.app.screens.holidays.mvp.HolidayView;
import ru.alnenor.pozdravleniya.app.screens.home.CategoryCallback;
import ru.alnenor.pozdravleniya.app.util.BaseRecyclerScrollListener;

public final class HolidaysFragment extends BaseFragment<FragmentHolidaysBinding> implements MonthCallback, CategoryCallback, HolidayView {
    /**
     * Shared instance returned by newInstance; only destroy sets it back to null.
     */
    private static HolidaysFragment fragment;
    @Inject
    HolidaysAdapter holidaysAdapter;
    @Inject
    MonthAdapter monthAdapter;
    @Inject
    HolidayPresenter presenter;
    @Inject
    BadgeService badgeService;

    /**
     * Drops the shared instance so the next newInstance call builds a new fragment.
     */
    public static void destroy() {
        if (fragment != null)
            fragment = null;
    }

    private void initDependencyInjection() {
        DaggerHolidaysComponent
                .builder()
                .holidaysFragmentModule(new HolidaysFragmentModule(this))
                .coreComponent(DaggerUtil.getCoreComponent(getActivity()))
                .build()
                .inject(this);
    }

    /**
     * Returns the shared fragment, creating it on first use. If the last recorded network state
     * was FAILURE, the state is set back to success, and when no holidays are shown yet the
     * request is retried from the reset month. In every other case monthId becomes the current
     * month and is loaded or scrolled to if the fragment is attached. Example: newInstance(5)
     * after a failed load ignores 5 and retries month -1.
     */
    public static synchronized HolidaysFragment newInstance(int monthId) {
        State state = null;

        if (fragment == null)
            fragment = new HolidaysFragment();

        if (fragment.getState() != null)
            state = fragment.getState().getNetState().getState();

        if (state != null && state.equals(State.FAILURE)) {
            fragment.setState(NetworkState.createSuccessState());
            if (fragment.holidaysAdapter.getItemCount() == 0)
                    fragment.retryRequest();
        } else
            setupHolidayNavigation(monthId);
        return fragment;
    }

    /**
     * A null or empty list shows the placeholder; its button selects month id 0, the all-year
     * entry that setMonthList puts first in the strip, and fetches it.
     */
    private void setNoHolidayLayout(List<HolidayItem> holidayItems) {
        if (CollectionUtils.isEmpty(holidayItems)) {
            binding.noHolidayLayout.getRoot().setVisibility(View.VISIBLE);
            binding.noHolidayLayout.noHolidaysDescription.setText(TranslatesUtil.translate("no_holidays_description", getContext()));
            binding.noHolidayLayout.btnSeeOther.setText(TranslatesUtil.translate("no_holidays_btn", getContext()));
            binding.noHolidayLayout.btnSeeOther.setOnClickListener(v -> {
                MonthAdapter.setCurrentMonth(0);
                goToMonth(0);
            });
        } else {
            binding.noHolidayLayout.getRoot().setVisibility(View.GONE);
        }
    }

    /**
     * Stores monthId even when the fragment is not attached, so initViewComponents can load it
     * later through needToLoad. When the fragment is attached, it fetches if the id differs from
     * prevMonthId and otherwise only scrolls the list smoothly to the top.
     */
    private static void setupHolidayNavigation(int monthId) {
        MonthAdapter.setCurrentMonth(monthId);
        if (fragment != null && fragment.isAdded()) {
            if (MonthAdapter.needToLoad())
                fragment.goToMonth(MonthAdapter.getCurrentMonthId());
            else
                fragment.scrollToTop(true);
        }
    }

    @Override
    public String getFullSlug() {
        return "prazdniki";
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_holidays;
    }

    @Override
    protected String getOnLoadScreenEventName() {
        return "holidaysOpened";

    }

    @Override
    public HolidayPresenter getPresenter() {
        return presenter;
    }

    @Override
    public void goToAnniversaryCategories() {
        router.goToAnniversaryCategories();
    }

    @Override
    public void goToCategory(Category category) {
        router.goToCategoryPostcardList(category);
        // Keeps the holiday tab marked in the bottom navigation while the category list is shown.
        navigation.setHolidayItemChecked(true);
    }

    /**
     * Does nothing without a presenter or a network connection, so a tap while offline leaves the
     * current list in place.
     */
    @Override
    public void goToMonth(int monthId) {
        if (presenter != null && networkService.isConnToNetwork())
            presenter.fetchHolidayById(monthId);
    }

    @Override
    public void goToNamesCategories(Category nameCategory) {
        router.goToNamesCategories(nameCategory);
    }

    @Override
    protected void initViewComponents() {
        // The recyclers get their adapters before the presenter is attached and before any fetch
        // starts.
        this.setupRecyclers();
        this.presenter.attach(this);

        // After a reset this is true, because -1 never equals a null prevMonthId.
        if (MonthAdapter.needToLoad())
            goToMonth(MonthAdapter.getCurrentMonthId());

        navigation.setupBottomNavigation("show_common_banner_holidays");

        StringUtil.setText(TranslatesUtil.translate("title_holidays", getContext()), binding.holidaysHeader);
    }

    @Override
    public void onAttach(Context context) {
        initDependencyInjection();
        super.onAttach(context);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clears the shared month state so the next fragment starts at month -1 with no previous
        // month and loads again.
        MonthAdapter.resetCurrentMonth();
    }

    @Override
    public void onPause() {
        super.onPause();
        MonthAdapter.setCurrentMonth(MonthAdapter.getCurrentMonthId());
    }

    @Override
    public void onStart() {
        super.onStart();
        // The metric key depends on the remote-config flag; setHolidays picks its key the same
        // way, so the metric stopped there is the one started here.
        PerformanceKeys metricName = frcService.isFireStoreEnabledAsMainApi() ? PerformanceKeys.FIRE_STORE_HOLIDAY_PAGE_LOAD : PerformanceKeys.HOLIDAY_PAGE_LOAD;
        this.performanceService.startMetric(metricName);
        badgeService.hideBadgeView(navigation, MainConfigs.getCurrentFragment());
    }

    /**
     * Resets the shared month state and fetches month -1, the id the reset leaves; goToMonth does
     * not consult needToLoad, so the request is attempted whenever the device is online.
     */
    @Override
    public void retryRequest() {
        MonthAdapter.resetCurrentMonth();
        goToMonth(MonthAdapter.getCurrentMonthId());
    }

    @Override
    public void scrollToTop(boolean isSmooth) {
        if (isSmooth)
            binding.holidaysRecycler.smoothScrollToPosition(0);
        else
            binding.holidaysRecycler.scrollToPosition(0);
    }

    /**
     * The presenter calls this with a month's holidays: it swaps the list, toggles the empty
     * placeholder and stops the page-load metric started in onStart.
     */
    @Override
    public void setHolidays(List<HolidayItem> holidayItems, int monthId) {
        holidaysAdapter.setHolidayItemList(holidayItems);
        setNoHolidayLayout(holidayItems);
        PerformanceKeys metricName = frcService.isFireStoreEnabledAsMainApi() ? PerformanceKeys.FIRE_STORE_HOLIDAY_PAGE_LOAD : PerformanceKeys.HOLIDAY_PAGE_LOAD;
        this.performanceService.stopMetric(metricName);
    }

    /**
     * selectedElement is both the highlighted position and the scroll target. setMonthList
     * prepends the all-year entry, so a selectedElement of 3 marks the third received month, which
     * now sits at position 3.
     */
    @Override
    public void setMonths(List<Month> monthList, int selectedElement) {
        if (monthAdapter != null) {
            monthAdapter.setMonthList(monthList, selectedElement);
            binding.holidaysMonthRecycler.scrollToPosition(selectedElement);
        }
    }

    @Override
    public void showDataLayout() {
        binding.fragmentLayout.setVisibility(View.VISIBLE);
    }

    /**
     * Skipped entirely when no activity is attached, which leaves both recyclers without layout
     * managers or adapters.
     */
    private void setupRecyclers() {
        if (getActivity() != null) {
            LinearLayoutManager llm = new LinearLayoutManager(getActivity());

            binding.holidaysMonthRecycler.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));
            binding.holidaysMonthRecycler.setAdapter(monthAdapter);

            binding.holidaysRecycler.setLayoutManager(llm);
            binding.holidaysRecycler.setAdapter(holidaysAdapter);
            // FOCUS_BEFORE_DESCENDANTS lets the recycler itself take focus before any of its item
            // views.
            binding.holidaysRecycler.setDescendantFocusability(ViewGroup.FOCUS_BEFORE_DESCENDANTS);
            binding.holidaysRecycler.addOnScrollListener(new BaseRecyclerScrollListener(getActivity()));
        }
    }
}
