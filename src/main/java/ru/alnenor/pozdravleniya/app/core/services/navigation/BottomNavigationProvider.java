/*
 * Drives the app's bottom navigation bar, which the activity layout holds in two forms: a fixed
 * bar and a floating bar inside a card. navView points at whichever form is active. initNavigation
 * must run first to store the activity and clear cached views. setupBottomNavigation, called
 * directly or through onResume, then looks up the views, picks floating or fixed from the
 * subscription state and a remote config key, and sets up the banner, titles, listener, badges and
 * snackbar. Scroll events scale and fade the floating card, and item taps are logged and passed to
 * the activity's navigation methods.
 */
package ru.alnenor.pozdravleniya.app.core.services.navigation;

import static android.view.View.GONE;
import static android.view.View.VISIBLE;

import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Looper;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.navigation.NavigationBarView.OnItemSelectedListener;

import java.util.HashMap;
import java.util.Map;

import ru.alnenor.pozdravleniya.app.core.R;
import ru.alnenor.pozdravleniya.app.core.helpers.BaseActivity;
import ru.alnenor.pozdravleniya.app.core.models.postcard.Postcard;
import ru.alnenor.pozdravleniya.app.core.services.activitylog.ActivityLogService;
import ru.alnenor.pozdravleniya.app.core.services.ads.banner.FixedBannerAdService;
import ru.alnenor.pozdravleniya.app.core.services.ads.interstitial.managers.CloseInterstitialTutorialManager;
import ru.alnenor.pozdravleniya.app.core.services.badgenotification.BadgeService;
import ru.alnenor.pozdravleniya.app.core.services.execution.ScheduleExecutorService;
import ru.alnenor.pozdravleniya.app.core.services.firebase.RemoteConfigService;
import ru.alnenor.pozdravleniya.app.core.services.notification.NotificationSnackBar;
import ru.alnenor.pozdravleniya.app.core.services.preferences.utils.AppRatePreferenceUtil;
import ru.alnenor.pozdravleniya.app.core.services.preferences.utils.SubsPreferenceUtil;
import ru.alnenor.pozdravleniya.app.core.utilities.StringUtil;
import ru.alnenor.pozdravleniya.app.core.utilities.TranslatesUtil;

/**
 * Registered as the item-selected listener of the active bar on every setup, so taps on that bar
 * arrive in onNavigationItemSelected.
 */
public class BottomNavigationProvider implements OnItemSelectedListener {
    private final ActivityLogService log;
    private final BadgeService badgeService;
    private final NotificationSnackBar snackBar;
    private final RemoteConfigService frcService;
    private final ScheduleExecutorService executorService;
    private final FixedBannerAdService bannerService;
    private final CloseInterstitialTutorialManager closeInterstitialTutorialManager;
    /**
     * Set by initNavigation; while it is null, setup and item selection only log an event and
     * return.
     */
    private BaseActivity activity = null;
    /**
     * Last visibility change posted by showBottomNavigation, kept so that a newer call can remove
     * it before it runs.
     */
    private Runnable runnable = null;
    protected View holidaysBadge = null;
    private final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Makes titles and item removals happen once per setup cycle; resetNavigationUI clears it.
     */
    private boolean titlesAlreadySet = false;
    private ConstraintLayout clNavigationParentView = null;
    /**
     * navView is an alias for either fixedNavView or floatingNavView, chosen in
     * setupBottomNavigation; the other two are looked up once and cached until resetNavigationUI.
     */
    private BottomNavigationView navView = null,
            fixedNavView = null,
            floatingNavView = null;
    /**
     * True when the floating bar is in use, meaning the user is not subscribed and remote config
     * allows the banner key.
     */
    private boolean needToShowFloatingNav = false;
    /**
     * Remote config switch; the scroll animation runs only when this and needToShowFloatingNav are
     * both true.
     */
    private boolean needToAnimateFloatingNav;
    /**
     * Shared scale and alpha of the floating card: 1 is fully shown, 0 is hidden, and it moves in
     * steps of 0.05.
     */
    private float animationValue = 1f;
    /**
     * Direction of the last scroll; it is null after reset, and animateFloatingNavMenu treats null
     * like scrolling down.
     */
    private Boolean isScrollUp = null;
    private CountDownTimer countDownTimer = null;
    protected View stickersBadge = null;
    private MaterialCardView floatingNavCardView = null;

    public BottomNavigationProvider(@NonNull ActivityLogService log, @NonNull BadgeService badgeService,
                                    @NonNull NotificationSnackBar snackBar, @NonNull RemoteConfigService frcService,
                                    @NonNull ScheduleExecutorService executorService,
                                    @NonNull FixedBannerAdService bannerService,
                                    @NonNull CloseInterstitialTutorialManager closeInterstitialTutorialManager) {
        this.log = log;
        this.badgeService = badgeService;
        this.snackBar = snackBar;
        this.frcService = frcService;
        this.executorService = executorService;
        this.bannerService = bannerService;
        this.closeInterstitialTutorialManager = closeInterstitialTutorialManager;
    }

    /**
     * Moves animationValue one 0.05 step toward 1 when scrolling up and toward 0 otherwise,
     * clamping at the ends, so a full reveal from 0 takes 20 up steps. The card becomes visible
     * when an up step starts at exactly 0. It is set GONE only by a down step that finds the value
     * already at or below 0.
     */
    private void animateFloatingNavMenu() {
        if (Boolean.TRUE.equals(isScrollUp)) {
            if (animationValue == 0f) {
                floatingNavCardView.setVisibility(VISIBLE);
            }

            if (animationValue < 1f) {
                animationValue += .05f;
            } else {
                animationValue = 1f;
            }
        } else {
            if (animationValue > 0f) {
                animationValue -= .05f;
            } else {
                animationValue = 0f;
                floatingNavCardView.setVisibility(GONE);
            }
        }
        updateFloatingNavAnimation();
    }

    /**
     * Removes the item from the menu rather than hiding it, so later lookups of that id in this
     * view return null and the null checks elsewhere skip them.
     */
    private void hideItem(@Nullable BottomNavigationView navView, int idMenuItem) {
        if (navView != null) {
            Menu menu = navView.getMenu();
            menu.removeItem(idMenuItem);
        }
    }

    /**
     * Sets the translated title, and gives the item view a long-click listener that returns true
     * so the long press is consumed with no default action.
     */
    private void refreshNavigationItem(BottomNavigationView navView, String title, int idMenuItem) {
        if (navView == null) {
            return;
        }

        MenuItem menuItem = navView.getMenu().findItem(idMenuItem);

        if (menuItem != null) {
            menuItem.setTitle(TranslatesUtil.translate(title, navView.getContext()));
        }

        View menuItemView = navView.findViewById(idMenuItem);

        if (menuItemView != null) {
            menuItemView.setOnLongClickListener(v -> true);
        }
    }

    /**
     * Titles go on every item first, then stickers and holidays are removed if remote config says
     * so; the flag stays set until resetNavigationUI.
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
     * Applies animationValue to scale X, scale Y and alpha together; nothing happens when the card
     * was not found or was cleared by reset.
     */
    private void updateFloatingNavAnimation() {
        if (floatingNavCardView != null) {
            floatingNavCardView.setScaleY(animationValue);
            floatingNavCardView.setScaleX(animationValue);
            floatingNavCardView.setAlpha(animationValue);
        }
    }

    /**
     * Built from the current navView on the first call and cached; resetNavigationUI does not
     * clear it.
     */
    public View getHolidayBadge() {
        if (holidaysBadge == null) {
            holidaysBadge = badgeService.getBadgeView(navView);
        }

        return holidaysBadge;
    }

    public BottomNavigationView getNavView() {
        return navView;
    }

    /**
     * Cached in its own field, the same way as the holiday badge, from the navView current at the
     * first call.
     */
    public View getStickersBadge() {
        if (stickersBadge == null) {
            stickersBadge = badgeService.getBadgeView(navView);
        }

        return stickersBadge;
    }

    /**
     * Acts only when remote config hides holidays; hideItem skips null views, so this also works
     * before setup has found them.
     */
    public void hideHoliday() {
        if (frcService.isHolidayNavItemHidden()) {
            hideItem(floatingNavView, R.id.navigation_holidays);
            hideItem(fixedNavView, R.id.navigation_holidays);
            hideItem(navView, R.id.navigation_holidays);
        }
    }

    /**
     * Removes the stickers item from every bar unless remote config allows the show_stickers
     * action.
     */
    public void hideStickers() {
        if (!frcService.allowAction("show_stickers")) {
            hideItem(floatingNavView, R.id.navigation_stickers);
            hideItem(fixedNavView, R.id.navigation_stickers);
            hideItem(navView, R.id.navigation_stickers);
        }
    }

    /**
     * The reset runs before the new activity is stored, so views cached from the previous setup
     * are dropped and looked up again from this activity.
     */
    public void initNavigation(BaseActivity activity) {
        resetNavigationUI();
        this.activity = activity;
    }

    /**
     * True when the remote value exists and is either negative or at least the app enter count.
     * For example, a value of 3 gives true after 2 enters and false after 4, and a missing value
     * gives false. The activity must already be set.
     */
    public boolean isSetCategoriesScreenAsStartDestination() {
        Integer firstOpenCategoriesPage = frcService.getIntValue("first_open_categories_page");

        return firstOpenCategoriesPage != null && (firstOpenCategoriesPage < 0
                || AppRatePreferenceUtil.getActualAppEnters(activity.get()) <= firstOpenCategoriesPage);
    }

    /**
     * An id outside the four known items leaves item empty, so nothing is logged.
     */
    public void logNavBarItemClick(int menuItemId) {
        String item = "";

        if (menuItemId == R.id.navigation_home) {
            item = "home";
        } else if (menuItemId == R.id.navigation_holidays) {
            item = "holidays";
        } else if (menuItemId == R.id.navigation_stickers) {
            item = "stickers";
        } else if (menuItemId == R.id.navigation_categories) {
            item = "categories";
        }

        if (StringUtil.isNotNullOrEmpty(item)) {
            Map<String, Object> params = new HashMap<>();
            params.put("item", item);
            log.logToRemoteProviders("clickNavBarItem", params);
        }
    }

    @Override
    public boolean onNavigationItemSelected(@NonNull MenuItem menuItem) {
        if (activity == null) {
            Map<String, Object> params = new HashMap<>();
            params.put("cause", "onNavigationItemSelected");
            log.logToYandex("activityIsNull", params);
            return false;
        }

        // When the executor refuses, the tap is neither logged nor routed.
        if (executorService.isAllowedToExecute()) {
            int itemId = menuItem.getItemId();
            logNavBarItemClick(itemId);

            if (itemId == R.id.navigation_home) {
                log.logToRemoteProviders("clickHomeButton");
                activity.goToHome();
                return true;
            } else if (itemId == R.id.navigation_holidays) {
                activity.goToHolidays(0);
                return true;
            } else if (itemId == R.id.navigation_categories) {

                activity.goToCategories();

                return true;
            } else if (itemId == R.id.navigation_stickers) {
                activity.goToStickers();
                return true;
            }
        }

        return false;
    }

    /**
     * Hides the banner for subscribers, then rebuilds the bar with the given banner key and
     * postcard.
     */
    public void onResume(@NonNull String key,
                         @Nullable Postcard postcard) {
        if (SubsPreferenceUtil.isSubscribed()) {
            bannerService.hideBannerView(activity);
        }

        setupBottomNavigation(key, postcard);
    }

    /**
     * Each call cancels the running timer and starts a new 500 ms timer with 1 ms ticks, so a
     * steady stream of scroll events keeps restarting the animation from the current value. A dy
     * of 0 counts as scrolling up.
     */
    public void onScroll(float dy) {
        if (needToShowFloatingNav && needToAnimateFloatingNav) {
            if (countDownTimer != null) {
                countDownTimer.cancel();
            }

            isScrollUp = dy <= 0;
            animateFloatingNavMenu();

            countDownTimer = new CountDownTimer(500, 1) {
                @Override
                public void onTick(long millisUntilFinished) {
                    // The timer stops early once the value lands exactly on an end; otherwise each
                    // tick moves it one more step.
                    if (animationValue == 0 || animationValue == 1) {
                        cancel();
                    } else {
                        animateFloatingNavMenu();
                    }
                }

                @Override
                public void onFinish() {
                    // If the timer runs its full length, the value snaps to the end that matches
                    // the last direction.
                    animationValue = Boolean.TRUE.equals(isScrollUp) ? 1 : 0;
                    updateFloatingNavAnimation();
                }
            };
            countDownTimer.start();
        }
    }

    /**
     * Drops cached views and animation state; navView, the badges and activity are left as they
     * are.
     */
    public void resetNavigationUI() {
        animationValue = 1f;
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        countDownTimer = null;
        isScrollUp = null;
        fixedNavView = null;
        floatingNavView = null;
        floatingNavCardView = null;
        titlesAlreadySet = false;
        clNavigationParentView = null;

        bannerService.resetBannerInit();
    }

    /**
     * Acts only in the floating layout, for a non-subscriber, when a bottom ad view exists: an
     * error page resets the banner and any other page creates it again.
     */
    public void setBannerAdViewPlaceholderOnErrorPage(boolean isError) {
        if (bannerService.getBottomAdView() != null) {
            if (needToShowFloatingNav && !SubsPreferenceUtil.isSubscribed()) {
                if (isError) {
                    bannerService.resetBannerInit();
                } else {
                    bannerService.createBannerView();
                }
            }
        }
    }

    public void setCategoryItemChecked(boolean isSelected) {
        setItemChecked(navView, R.id.navigation_categories, isSelected);
        setItemChecked(fixedNavView, R.id.navigation_categories, isSelected);
        setItemChecked(floatingNavView, R.id.navigation_categories, isSelected);
    }

    public void setHolidayItemChecked(boolean isSelected) {
        // Skipped when holidays are hidden, because the item was removed from the menus.
        if (!frcService.isHolidayNavItemHidden()) {
            setItemChecked(navView, R.id.navigation_holidays, isSelected);
            setItemChecked(fixedNavView, R.id.navigation_holidays, isSelected);
            setItemChecked(floatingNavView, R.id.navigation_holidays, isSelected);
        }
    }

    public void setHomeItemChecked(boolean isSelected) {
        setItemChecked(navView, R.id.navigation_home, isSelected);
        setItemChecked(fixedNavView, R.id.navigation_home, isSelected);
        setItemChecked(floatingNavView, R.id.navigation_home, isSelected);
    }

    /**
     * Also checks the start screen's item: categories when categories is the start destination,
     * otherwise home.
     */
    public void setHomeNavItemTitle() {
        if (isSetCategoriesScreenAsStartDestination()) {
            setNavItem(R.id.navigation_home, "actual_home_title");
            setCategoryItemChecked(true);
        } else {
            setNavItem(R.id.navigation_home, "title_home");
            setHomeItemChecked(true);
        }
    }

    /**
     * A null view, a null id or an id missing from the menu, for example one removed by hideItem,
     * leaves everything unchanged.
     */
    public void setItemChecked(@Nullable BottomNavigationView navView, @Nullable Integer id, boolean isSelected) {
        if (id != null && navView != null) {
            Menu menuNav = navView.getMenu();
            MenuItem menuItem = menuNav.findItem(id);

            if (menuItem != null) {
                menuItem.setChecked(isSelected);
            }
        }
    }

    /**
     * Applied to all three references; navView is one of the other two, so that bar gets the same
     * update twice.
     */
    public void setNavItem(int navItemId, String translateKey) {
        refreshNavigationItem(navView, translateKey, navItemId);
        refreshNavigationItem(fixedNavView, translateKey, navItemId);
        refreshNavigationItem(floatingNavView, translateKey, navItemId);
    }

    public void setStickersItemChecked(boolean isSelected) {
        setItemChecked(navView, R.id.navigation_stickers, isSelected);
        setItemChecked(fixedNavView, R.id.navigation_stickers, isSelected);
        setItemChecked(floatingNavView, R.id.navigation_stickers, isSelected);
    }

    /**
     * Same as the two-argument version, with no postcard.
     */
    public void setupBottomNavigation(@NonNull String keyCommonBanner) {
        setupBottomNavigation(keyCommonBanner, null);
    }

    /**
     * Requires initNavigation first; without an activity it only logs. The layout branches use the
     * found views without null checks, so the activity layout must contain them.
     */
    public void setupBottomNavigation(@NonNull String keyCommonBanner,
                                      @Nullable Postcard postcard) {
        if (activity == null) {
            Map<String, Object> params = new HashMap<>();
            params.put("cause", "setupBottomNavigation");
            log.logToYandex("activityIsNull", params);
            return;
        }

        // Views are looked up only when the cache is empty, so repeated calls reuse them until
        // resetNavigationUI.
        if (fixedNavView == null) {
            fixedNavView = activity.get().findViewById(R.id.fixed_bottom_navigation);
        }

        if (floatingNavView == null) {
            floatingNavView = activity.get().findViewById(R.id.floating_bottom_navigation);
        }

        if (floatingNavCardView == null) {
            floatingNavCardView = activity.get().findViewById(R.id.card_view_floating_bottom_navigation);
        }

        if (clNavigationParentView == null) {
            clNavigationParentView = activity.get().findViewById(R.id.bottom_nav_cl);
        }

        needToAnimateFloatingNav = frcService.allowAction("enable_floating_nav_animation");
        needToShowFloatingNav = !SubsPreferenceUtil.isSubscribed() && frcService.allowAction(keyCommonBanner);

        // The banner service is initialized before the layout is chosen and is told whether the
        // floating layout will be used.
        bannerService.initializeCommonBanner(activity, needToShowFloatingNav, postcard);

        // In the floating layout, the card is reset to full size and shown, the fixed bar is
        // hidden and a banner is created. Otherwise the banner is reset and both floating parts
        // are hidden.
        if (needToShowFloatingNav) {
            animationValue = 1f;
            updateFloatingNavAnimation();
            floatingNavCardView.setVisibility(VISIBLE);
            fixedNavView.setVisibility(GONE);
            navView = floatingNavView;
            bannerService.createBannerView();
        } else {
            bannerService.resetBannerInit();
            floatingNavView.setVisibility(GONE);
            floatingNavCardView.setVisibility(GONE);
            navView = fixedNavView;
        }

        // The steps from here on use navView, so they must stay after the branch above assigns it.
        closeInterstitialTutorialManager.onBottomNavigationCreated(activity.get(), R.id.activity_main_ad_close_interstitial_info_view);
        setNavigationItems();
        navView.setVisibility(VISIBLE);
        navView.setOnItemSelectedListener(this);
        badgeService.addNavBadges(this);
        snackBar.initNotificationSnackBar(activity.get(), null, navView);
    }

    /**
     * Cancels any pending change and posts a new one on the main thread. Showing waits 250 ms;
     * hiding has no delay but still runs after the current message. With rapid toggles, only the
     * last request takes effect.
     */
    public void showBottomNavigation(boolean shown) {
        if (runnable != null) {
            handler.removeCallbacks(runnable);
        }

        runnable = () -> {
            int visibility = shown ? VISIBLE : GONE;

            // The card is changed only in floating mode; in fixed mode it stays GONE from setup.
            if (needToShowFloatingNav && floatingNavCardView != null) {
                floatingNavCardView.setVisibility(visibility);
            }

            if (navView != null) {
                navView.setVisibility(visibility);
            }
        };

        handler.postDelayed(runnable, shown ? 250 : 0);
    }
}
