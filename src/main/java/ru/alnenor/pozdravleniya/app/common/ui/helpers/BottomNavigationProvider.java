/*
 * Manages the main screen's bottom navigation bar. It picks either a floating bar inside a card,
 * with a banner ad slot below it, or a fixed bar, based on remote config flags. initNavigation
 * must run first: it clears cached views and stores the activity. setupBottomNavigation then looks
 * up the views, chooses navView, sets translated titles once, registers this object as the item
 * listener and may start the banner ad. Titles, checked state and removed items are applied to
 * every bar reference so the active bar stays in sync. Scroll events animate the floating card's
 * scale and alpha through a CountDownTimer that steps animationValue between 0 and 1.
 */
package ru.alnenor.pozdravleniya.app.common.ui.helpers;

import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Looper;
import android.view.MenuItem;
import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.navigation.NavigationBarView;

import java.util.HashMap;

import ru.alnenor.pozdravleniya.R;
import ru.alnenor.pozdravleniya.app.MainConfigs;
import ru.alnenor.pozdravleniya.app.screens.main.MainActivity;
import ru.alnenor.pozdravleniya.app.screens.main.NotificationSnackBar;
import ru.alnenor.pozdravleniya.app.screens.rating.AppRatePreferenceUtil;
import ru.alnenor.pozdravleniya.app.services.activitylog.ActivityLogService;
import ru.alnenor.pozdravleniya.app.services.ads.AdService;
import ru.alnenor.pozdravleniya.app.services.ads.common.helpers.BannerAdCallBack;
import ru.alnenor.pozdravleniya.app.services.ads.common.utils.BannerAdUtil;
import ru.alnenor.pozdravleniya.app.services.badgenotification.BadgeService;
import ru.alnenor.pozdravleniya.app.services.execution.ScheduleExecutorService;
import ru.alnenor.pozdravleniya.app.services.firebase.RemoteConfigService;
import ru.alnenor.pozdravleniya.app.services.network.NetworkService;
import ru.alnenor.pozdravleniya.app.services.subscription.utils.SubsPreferenceUtil;
import ru.alnenor.pozdravleniya.app.util.StringUtil;
import ru.alnenor.pozdravleniya.app.util.TranslatesUtil;

public class BottomNavigationProvider implements BannerAdCallBack, NavigationBarView.OnItemSelectedListener {

    private final AdService adService;
    private final ActivityLogService log;
    private final BadgeService badgeService;
    private final NetworkService networkService;
    private final NotificationSnackBar snackBar;
    private final RemoteConfigService frcService;
    private final ScheduleExecutorService executorService;
    private BottomNavigationView floatingNavView;
    private BottomNavigationView fixedNavView;
    private MaterialCardView floatingNavCardView;
    /**
     * The active bar, pointing at either floatingNavView or fixedNavView after
     * setupBottomNavigation; resetNavigationUI does not clear it.
     */
    private BottomNavigationView navView;
    private FrameLayout bottomAdView;
    /**
     * Badge views are created lazily from navView and kept across resetNavigationUI, so they stay
     * tied to the bar they were first made for.
     */
    protected View holidaysBadge;
    protected View stickersBadge;
    private ConstraintLayout clNavigationParentView;
    private MainActivity activity;
    private Runnable runnable;
    /**
     * Bound to the main looper so the delayed visibility runnable in showBottomNavigation runs on
     * the UI thread.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    private boolean needToAnimateFloatingNav;
    /**
     * Prevents repeated banner setup; cleared by resetBannerInit and resetNavigationUI so the next
     * eligible setup loads the banner again.
     */
    private boolean adAlreadyInitialized = false;
    private boolean titlesAlreadySet = false;
    /**
     * Read from the commonBannerKey flag in setupBottomNavigation; it selects the floating bar and
     * also gates every banner path in this class.
     */
    private boolean needToShowFloatingNav = false;
    /**
     * Used directly as scale and alpha of the floating card: 1 is fully shown, 0 is shrunk and
     * transparent.
     */
    private float animationValue = 1;
    /**
     * Null before any scroll; onScroll sets it, and animateFloatingNavMenu treats null like
     * scrolling down.
     */
    private Boolean isScrollUp = null;
    private CountDownTimer countDownTimer = null;

    /**
     * Only stores the services; views are obtained later through initNavigation and
     * setupBottomNavigation.
     */
    public BottomNavigationProvider(AdService adService, ActivityLogService log, BadgeService badgeService,
                                    NetworkService networkService, NotificationSnackBar snackBar, RemoteConfigService frcService,
                                    ScheduleExecutorService executorService) {
        this.adService = adService;
        this.log = log;
        this.badgeService = badgeService;
        this.networkService = networkService;
        this.snackBar = snackBar;
        this.frcService = frcService;
        this.executorService = executorService;
    }

    /**
     * Chooses between two ad containers by the remote banner height. For example, a height of 50
     * shows ad_view_50 and hides ad_view_100, while 90 does the reverse. When the user is
     * subscribed or isShowBannerAd is false, both are hidden and null is returned.
     */
    public FrameLayout getBannerAdView(boolean isShowBannerAd) {
        if (activity == null) {
            HashMap<String, Object> map = new HashMap<>();
            map.put("cause", "getBannerAdView");
            log.logToYandex("activityIsNull", map);
            return null;
        }

        FrameLayout bottomAdView50 = activity.findViewById(R.id.ad_view_50);
        FrameLayout bottomAdView100 = activity.findViewById(R.id.ad_view_100);

        // If either container is missing from the current layout, returns null without changing
        // visibility.
        if (bottomAdView50 == null || bottomAdView100 == null) {
            return null;
        }

        if (!SubsPreferenceUtil.isSubscribed() && isShowBannerAd) {
            int bannerHeight = frcService.getBannerHeight("common_banner");
            if (bannerHeight <= 60) {
                bottomAdView50.setVisibility(View.VISIBLE);
                bottomAdView100.setVisibility(View.GONE);

                return bottomAdView50;
            } else {
                bottomAdView50.setVisibility(View.GONE);
                bottomAdView100.setVisibility(View.VISIBLE);
                return bottomAdView100;
            }
        } else {
            bottomAdView50.setVisibility(View.GONE);
            bottomAdView100.setVisibility(View.GONE);
            return null;
        }
    }

    /**
     * On an error page, shows a placeholder in the ad slot. A later call with false loads the real
     * banner if the network allows. Does nothing without an ad container, without the floating
     * bar, or for subscribers.
     */
    public void setBannerAdViewPlaceholderOnErrorPage(boolean showPlaceholder) {
        if (bottomAdView == null || !needToShowFloatingNav || SubsPreferenceUtil.isSubscribed()) {
            return;
        }

        if (showPlaceholder) {
            // Clearing the flag first lets the following call with false pass needToInitBannerAd
            // and load the banner again.
            resetBannerInit();
            adService.showBannerAdPlaceholder(bottomAdView);
            return;
        }

        if (needToInitBannerAd()) {
            initBannerAd(0);
            adAlreadyInitialized = true;
        }
    }

    private void resetBannerInit() {
        adAlreadyInitialized = false;
    }

    /**
     * Null bars are skipped inside refreshNavigationItem, so this can run before every reference
     * is set.
     */
    public void setNavItem(int navActionId, String key) {
        refreshNavigationItem(navView, key, navActionId);
        refreshNavigationItem(fixedNavView, key, navActionId);
        refreshNavigationItem(floatingNavView, key, navActionId);
    }

    /**
     * When categories is the start screen, the home item gets the "actual_home_title" text and the
     * categories item is checked instead of home.
     */
    public void setHomeNavItemTitle() {
        String navHomeTitleKey;
        if (isSetCategoriesScreenAsStartDestination()) {
            navHomeTitleKey = "actual_home_title";
            setNavItem(R.id.navigation_home, navHomeTitleKey);
            setCategoryItemChecked(true);
        } else {
            navHomeTitleKey = "title_home";
            setNavItem(R.id.navigation_home, navHomeTitleKey);
            setHomeItemChecked(true);
        }
    }

    /**
     * Each call cancels the pending runnable, so only the latest request takes effect. Showing
     * waits 250 ms, hiding is immediate; a hide within 250 ms of a show means the show never runs.
     */
    public void showBottomNavigation(boolean showView) {
        if (runnable != null) {
            handler.removeCallbacks(runnable);
        }

        runnable = () -> {
            int visibility = showView ? View.VISIBLE : View.GONE;
            // The card is touched only while the floating bar is in use.
            if (needToShowFloatingNav && floatingNavCardView != null) {
                floatingNavCardView.setVisibility(visibility);
            }
            if (navView != null) {
                navView.setVisibility(visibility);
            }
        };
        handler.postDelayed(runnable, showView ? 250 : 0);
    }


    /**
     * Null config gives false and a negative value gives true. Otherwise the app enter count is
     * compared: with 3, enters 0 to 3 give true and 4 onward give false.
     */
    public boolean isSetCategoriesScreenAsStartDestination() {
        Integer firstOpen = frcService.getIntValue("first_open_categories_page");
        if (firstOpen == null) {
            return false;
        }
        if (firstOpen < 0) {
            return true;
        }
        return AppRatePreferenceUtil.getActualAppEnters(activity) <= firstOpen;
    }

    /**
     * Views are looked up only when null, so they are reused until resetNavigationUI clears them.
     */
    public void setupBottomNavigation(String commonBannerKey) {
        if (activity == null) {
            HashMap<String, Object> map = new HashMap<>();
            map.put("cause", "setupBottomNavigation");
            log.logToYandex("activityIsNull", map);
            return;
        }
        if (fixedNavView == null) {
            fixedNavView = activity.findViewById(R.id.fixed_bottom_navigation);
        }
        if (floatingNavView == null) {
            floatingNavView = activity.findViewById(R.id.floating_bottom_navigation);
        }
        if (floatingNavCardView == null) {
            floatingNavCardView = activity.findViewById(R.id.card_view_floating_bottom_navigation);
        }
        if (clNavigationParentView == null) {
            clNavigationParentView = activity.findViewById(R.id.bottom_nav_cl);
        }
        // Both flags and the ad container are recomputed on every call, so a new commonBannerKey
        // can switch bar types.
        needToAnimateFloatingNav = frcService.allowAction("enable_floating_nav_animation");
        needToShowFloatingNav = frcService.allowAction(commonBannerKey);
        bottomAdView = getBannerAdView(needToShowFloatingNav);

        if (needToShowFloatingNav) {
            // Starts the card at full size and opacity so a value left by an earlier scroll
            // animation does not carry over.
            animationValue = 1;
            updateFloatingNavAnimation();
            floatingNavCardView.setVisibility(View.VISIBLE);
            fixedNavView.setVisibility(View.GONE);
            navView = floatingNavView;
            // needToInitBannerAd dereferences activity, which the null check above guarantees.
            if (needToInitBannerAd()) {
                initBannerAd(0);
                adAlreadyInitialized = true;
            }
        } else {
            // Clearing the flag means switching back to the floating bar later loads the banner
            // again.
            resetBannerInit();
            floatingNavView.setVisibility(View.GONE);
            floatingNavCardView.setVisibility(View.GONE);
            navView = fixedNavView;
        }

        // Titles and item removal happen only once per initNavigation, guarded by
        // titlesAlreadySet.
        setNavigationItems();

        navView.setVisibility(View.VISIBLE);
        navView.setOnItemSelectedListener(this);
        // Badges attach to navView, so this must follow the navView assignment above.
        badgeService.addNavBadges(this);
        snackBar.initNotificationSnackBar(activity, null, navView);
    }

    /**
     * Clears scroll state and cached views so setupBottomNavigation looks them up again; navView,
     * bottomAdView, badges and activity are left as they are.
     */
    public void resetNavigationUI() {
        animationValue = 1;
        // Stops a timer already started before dropping the reference.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        countDownTimer = null;
        // Null means no scroll has happened yet.
        isScrollUp = null;
        fixedNavView = null;
        floatingNavView = null;
        floatingNavCardView = null;
        titlesAlreadySet = false;
        clNavigationParentView = null;
        adAlreadyInitialized = false;
    }

    /**
     * Requests the common banner into bottomAdView with this provider as the BannerAdCallBack; the
     * callers here always pass 0 for tryNr.
     */
    @Override
    public void initBannerAd(int tryNr) {
        adService.setupBannerOrNativeBannerAd("common_banner", activity, bottomAdView, tryNr, this, "common_banner");
    }

    public BottomNavigationView getNavView() {
        return navView;
    }

    /**
     * navText is used as a menu item id; a null id or null bar, or an item missing from the menu,
     * is ignored.
     */
    public void setItemChecked(BottomNavigationView bottomNavView, Integer navText, boolean value) {
        if (navText == null || bottomNavView == null) {
            return;
        }
        MenuItem item = bottomNavView.getMenu().findItem(navText);
        if (item != null) {
            item.setChecked(value);
        }
    }

    /**
     * The first call passes whatever navView is at that moment, and the result is cached
     * afterwards.
     */
    public View getStickersBadge() {
        if (stickersBadge == null) {
            stickersBadge = badgeService.getBadgeView(navView);
        }
        return stickersBadge;
    }

    public View getHolidayBadge() {
        if (holidaysBadge == null) {
            holidaysBadge = badgeService.getBadgeView(navView);
        }
        return holidaysBadge;
    }

    /**
     * Removes the item from each menu instead of hiding it, so nothing in this class can bring it
     * back.
     */
    public void hideHoliday() {
        if (frcService.isHolidayNavItemHidden()) {
            hideItem(floatingNavView, R.id.navigation_holidays);
            hideItem(fixedNavView, R.id.navigation_holidays);
            hideItem(navView, R.id.navigation_holidays);
        }
    }

    /**
     * Removes the stickers item from every bar when the "show_stickers" flag is off.
     */
    public void hideStickers() {
        if (!frcService.allowAction("show_stickers")) {
            hideItem(floatingNavView, R.id.navigation_stickers);
            hideItem(fixedNavView, R.id.navigation_stickers);
            hideItem(navView, R.id.navigation_stickers);
        }
    }

    public void setHomeItemChecked(boolean value) {
        setItemChecked(navView, R.id.navigation_home, value);
        setItemChecked(fixedNavView, R.id.navigation_home, value);
        setItemChecked(floatingNavView, R.id.navigation_home, value);
    }

    /**
     * Skips when the holidays item has been removed under the same flag.
     */
    public void setHolidayItemChecked(boolean value) {
        if (frcService.isHolidayNavItemHidden()) {
            return;
        }
        setItemChecked(navView, R.id.navigation_holidays, value);
        setItemChecked(fixedNavView, R.id.navigation_holidays, value);
        setItemChecked(floatingNavView, R.id.navigation_holidays, value);
    }

    public void setCategoryItemChecked(boolean value) {
        setItemChecked(navView, R.id.navigation_categories, value);
        setItemChecked(fixedNavView, R.id.navigation_categories, value);
        setItemChecked(floatingNavView, R.id.navigation_categories, value);
    }

    public void setStickersItemChecked(boolean value) {
        setItemChecked(navView, R.id.navigation_stickers, value);
        setItemChecked(fixedNavView, R.id.navigation_stickers, value);
        setItemChecked(floatingNavView, R.id.navigation_stickers, value);
    }

    /**
     * dy of zero or less counts as scrolling up, which shows the card. Each call cancels the
     * running timer, takes one step at once, then restarts a 500 ms timer that keeps stepping 0.05
     * per tick.
     */
    public void onScroll(float dy) {
        if (!needToShowFloatingNav || !needToAnimateFloatingNav) {
            return;
        }
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        isScrollUp = dy <= 0;
        animateFloatingNavMenu();

        countDownTimer = new CountDownTimer(500, 1) {
            @Override
            public void onTick(long l) {
                // Stops once a limit is reached; calling cancel here means onFinish is not run.
                if (animationValue == 0 || animationValue == 1) {
                    cancel();
                } else {
                    animateFloatingNavMenu();
                }
            }

            @Override
            public void onFinish() {
                // If the timer runs out before a limit is reached, snaps to 1 or 0 by direction;
                // this sets scale and alpha but not visibility.
                animationValue = Boolean.TRUE.equals(isScrollUp) ? 1 : 0;
                updateFloatingNavAnimation();
            }
        };
        countDownTimer.start();
    }

    /**
     * Moves animationValue one 0.05 step toward the scroll target. The value can pass a limit by
     * up to one step before the next call clamps it: from 0.03 scrolling down it becomes -0.02,
     * then the next call sets 0 and hides the card.
     */
    private void animateFloatingNavMenu() {
        if (Boolean.TRUE.equals(isScrollUp)) {
            // A card hidden at 0 is made visible again before growing.
            if (animationValue == 0) {
                floatingNavCardView.setVisibility(View.VISIBLE);
            }
            if (animationValue < 1) {
                animationValue += 0.05f;
            } else {
                animationValue = 1;
            }
        } else {
            if (animationValue > 0) {
                animationValue -= 0.05f;
            } else {
                animationValue = 0;
                floatingNavCardView.setVisibility(View.GONE);
            }
        }
        updateFloatingNavAnimation();
    }

    /**
     * Removal follows titling, and hideHoliday runs last.
     */
    private void setNavigationItems() {
        if (!titlesAlreadySet) {
            setHomeNavItemTitle();
            setNavItem(R.id.navigation_holidays, "title_holidays");
            setNavItem(R.id.navigation_categories, "categories");
            setNavItem(R.id.navigation_stickers, "menu_title_stickers");
            titlesAlreadySet = true;
            hideStickers();
            hideHoliday();
        }
    }

    /**
     * Titles are translated with the bar's own context.
     */
    private void refreshNavigationItem(BottomNavigationView bottomNavigationView, String textKey, int itemId) {
        if (bottomNavigationView == null) {
            return;
        }
        MenuItem item = bottomNavigationView.getMenu().findItem(itemId);
        if (item != null) {
            item.setTitle(TranslatesUtil.translate(textKey, bottomNavigationView.getContext()));
        }

        View v = bottomNavigationView.findViewById(itemId);
        if (v != null) {
            // Returning true consumes the long press, so it does nothing further on the item.
            v.setOnLongClickListener(view -> true);
        }
    }

    /**
     * Menu.removeItem does nothing when the id is absent, so repeated calls do no harm.
     */
    private void hideItem(BottomNavigationView bottomNavView, int navText) {
        if (bottomNavView != null) {
            bottomNavView.getMenu().removeItem(navText);
        }
    }

    /**
     * Requires a non-null activity; the ad loads only once per reset, with a non-failed net state
     * and an active connection.
     */
    private boolean needToInitBannerAd() {
        return !adAlreadyInitialized && !activity.getStateLayout().getNetState().isFailure()
                && networkService.isConnToNetwork();
    }

    /**
     * floatingNavCardView must already be looked up, since it is dereferenced without a check.
     */
    private void updateFloatingNavAnimation() {
        floatingNavCardView.setScaleY(animationValue);
        floatingNavCardView.setScaleX(animationValue);
        floatingNavCardView.setAlpha(animationValue);
    }

    /**
     * Maps the current fragment name to its remote config flag key. Several screens share a key,
     * "favorites" and the stickers ".detail" entry are plain tags rather than class names, and
     * unknown or null values give "".
     */
    public static String getCommonBannerKey() {
        String fragment = MainConfigs.getCurrentFragment();
        if (fragment == null) {
            return "";
        }
        return switch (fragment) {
            case "ru.alnenor.pozdravleniya.app.screens.anniversary.AnniversaryFragment",
                    "ru.alnenor.pozdravleniya.app.screens.names.NameFragment" -> "show_common_banner_anniversary";
            case "ru.alnenor.pozdravleniya.app.screens.categories.CategoriesMenuFragment" ->
                    "show_common_banner_categories";
            case "ru.alnenor.pozdravleniya.app.screens.subcategories.SubcategoryListFragment" ->
                    "show_common_banner_subcategories";
            case "ru.alnenor.pozdravleniya.app.screens.categorypostcardlist.CategoryPostcardListFragment",
                    "ru.alnenor.pozdravleniya.app.screens.author.AuthorFragment",
                    "favorites" -> "show_common_banner_category";
            case "ru.alnenor.pozdravleniya.app.screens.stickers.StickersFragment" ->
                    "show_common_banner_sticker_packs";
            case "ru.alnenor.pozdravleniya.app.screens.stickers.StickersFragment.detail" ->
                    "show_common_banner_stickers_pack";
            case "ru.alnenor.pozdravleniya.app.screens.home.HomeFragment" -> "show_common_banner_home";
            case "ru.alnenor.pozdravleniya.app.screens.detail.PostcardDetailsFragment" ->
                    "show_common_banner_postcard";
            case "ru.alnenor.pozdravleniya.app.screens.holidays.HolidaysFragment" ->
                    "show_common_banner_holidays";
            default -> "";
        };
    }

    /**
     * Ids outside the four known items give an empty name and are not logged.
     */
    public void logNavBarItemClick(int itemId) {
        String itemName = switch (itemId) {
            case R.id.navigation_home -> "home";
            case R.id.navigation_holidays -> "holidays";
            case R.id.navigation_stickers -> "stickers";
            case R.id.navigation_categories -> "categories";
            default -> "";
        };
        if (StringUtil.isNotNullOrEmpty(itemName)) {
            HashMap<String, Object> map = new HashMap<>();
            map.put("item", itemName);
            log.logToRemoteProviders("clickNavBarItem", map);
        }
    }

    /**
     * Resetting before storing the new activity drops views cached from a previous activity.
     */
    public void initNavigation(MainActivity activity) {
        resetNavigationUI();
        this.activity = activity;
    }

    /**
     * Returning true marks the tapped item as selected, while false leaves the selection
     * unchanged. When waitForExecutor returns false, the tap is ignored.
     */
    @Override
    public boolean onNavigationItemSelected(MenuItem item) {
        if (activity == null) {
            HashMap<String, Object> map = new HashMap<>();
            map.put("cause", "onNavigationItemSelected");
            log.logToYandex("activityIsNull", map);
            return false;
        }
        if (executorService.waitForExecutor()) {
            // Flagged before navigating so it is already set while the destination screen loads.
            MainConfigs.setIsNavigationPressed(true);

            int id = item.getItemId();

            logNavBarItemClick(id);

            switch (id) {
                case R.id.navigation_home:
                    // The home banner flag is set before goToHome runs.
                    BannerAdUtil.setShowBannerHomeAd(true);
                    log.logToRemoteProviders("clickHomeButton");
                    activity.goToHome();
                    return true;
                case R.id.navigation_categories:
                    activity.goToCategories();
                    return true;
                case R.id.navigation_holidays:
                    // The holidays screen is opened with argument 0.
                    activity.goToHolidays(0);
                    return true;
                case R.id.navigation_stickers:
                    activity.goToStickers();
                    return true;
                default:
                    return false;
            }
        }
        return false;
    }

}
