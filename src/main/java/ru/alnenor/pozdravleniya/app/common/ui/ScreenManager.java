/*
 * Runs fragment navigation and back handling for MainActivity. navigateToFragment replaces a
 * container's content on the main thread and pushes the fragment onto the back stack, tagged with
 * its canonical class name. onBackClick inspects the topmost fragment that is not Glide's helper
 * and chooses between closing the app, going home, going to stickers or popping the back stack,
 * then checks the bottom navigation item matching the new top fragment. Fragment identity
 * throughout is the canonical class name, compared ignoring case.
 */
package ru.alnenor.pozdravleniya.app.common.ui;

import android.os.Handler;
import android.os.Looper;

import androidx.annotation.IdRes;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.bumptech.glide.manager.SupportRequestManagerFragment;
import com.google.firebase.crashlytics.FirebaseCrashlytics;

import java.util.Arrays;
import java.util.List;

import ru.alnenor.pozdravleniya.app.core.services.appmanager.AppManagerService;
import ru.alnenor.pozdravleniya.app.core.services.navigation.BottomNavigationProvider;
import ru.alnenor.pozdravleniya.app.core.utilities.PageUtil;
import ru.alnenor.pozdravleniya.app.screens.categories.CategoriesMenuFragment;
import ru.alnenor.pozdravleniya.app.screens.holidays.HolidaysFragment;
import ru.alnenor.pozdravleniya.app.screens.home.HomeFragment;
import ru.alnenor.pozdravleniya.app.screens.main.MainActivity;
import ru.alnenor.pozdravleniya.app.screens.stickers.StickersFragment;

@SuppressWarnings("UnusedAssignment")
public class ScreenManager {

    /**
     * Tags are canonical class names, the same strings navigateToFragment uses, so comparisons
     * line up; getCanonicalName can return null, hence the null checks before each comparison.
     */
    private static final String HOLIDAY_FRAGMENT_TAG = HolidaysFragment.class.getCanonicalName();
    private static final String STICKERS_FRAGMENT_TAG = StickersFragment.class.getCanonicalName();
    private static final String CATEGORIES_FRAGMENT_TAG = CategoriesMenuFragment.class.getCanonicalName();
    private static final String HOME_FRAGMENT_TAG = HomeFragment.class.getCanonicalName();

    /**
     * Stickers is not a root here, so back from it goes through the back-stack rules instead of
     * straight home.
     */
    private final List<String> rootFragmentTags = Arrays.asList(HOME_FRAGMENT_TAG, HOLIDAY_FRAGMENT_TAG, CATEGORIES_FRAGMENT_TAG);

    private final MainActivity activity;
    private final BottomNavigationProvider navigation;
    private final AppManagerService service;

    /**
     * Not final because navigateToFragment fetches it again from the activity each time it runs.
     */
    private FragmentManager fragmentManager;

    /**
     * CONSTRUCTOR.
     *
     * @param activity   instance of {@link MainActivity}
     * @param navigation instance of {@link BottomNavigationProvider}
     * @param service    {@link AppManagerService} instance
     */
    public ScreenManager(MainActivity activity, BottomNavigationProvider navigation, AppManagerService service) {
        this.fragmentManager = activity.getSupportFragmentManager();
        this.activity = activity;
        this.navigation = navigation;
        this.service = service;
    }

    private String getFragmentTag(Fragment fragment) {
        if (fragment != null) {
            return fragment.getClass().getCanonicalName();
        } else {
            return null;
        }
    }

    /**
     * Checks at most one item; a tag matching none of the four leaves the navigation unchanged.
     */
    private void manageNavigationControl(String ookLastVisibleFragmentTag) {
        if (HOME_FRAGMENT_TAG != null && HOME_FRAGMENT_TAG.equalsIgnoreCase(ookLastVisibleFragmentTag)) {
            navigation.setHomeItemChecked(true);
        } else if (CATEGORIES_FRAGMENT_TAG != null && CATEGORIES_FRAGMENT_TAG.equalsIgnoreCase(ookLastVisibleFragmentTag)) {
            navigation.setCategoryItemChecked(true);
        } else if (HOLIDAY_FRAGMENT_TAG != null && HOLIDAY_FRAGMENT_TAG.equalsIgnoreCase(ookLastVisibleFragmentTag)) {
            navigation.setHolidayItemChecked(true);
        } else if (STICKERS_FRAGMENT_TAG != null && STICKERS_FRAGMENT_TAG.equalsIgnoreCase(ookLastVisibleFragmentTag)) {
            navigation.setStickersItemChecked(true);
        }
    }


    /**
     * Get current fragment.
     *
     * @return {@link Fragment}
     */
    public Fragment getOokLastVisibleFragment() {
        // Scans from the newest fragment down, skipping Glide's headless lifecycle fragment; for
        // [Home, Glide helper] it returns Home, and for an empty list or only helpers it returns
        // null.
        List<Fragment> fragments = fragmentManager.getFragments();
        for (int i = fragments.size() - 1; i > -1; i--) {
            Fragment fragment = fragments.get(i);
            if (!(fragment instanceof SupportRequestManagerFragment)) {
                return fragment;
            }
        }
        return null;
    }

    /**
     * Checks whether the fragment manager holds no fragments.
     *
     * @return boolean
     */
    public boolean isOnlyOneOpenedFragment() {
        return fragmentManager.getFragments().isEmpty();
    }


    /**
     * Navigates to the given fragment.
     *
     * @param containerId id of the container
     * @param fragment    {@link Fragment} to be attached
     */
    public void navigateToFragment(@IdRes int containerId, Fragment fragment) {
        Handler handler = new Handler(Looper.getMainLooper());
        // Posting to the main looper runs the transaction on the UI thread, after the current call
        // has returned.
        handler.post(() -> {
            try {
                // An instance that is already added is left alone rather than committed twice.
                if (!fragment.isAdded()) {
                    fragmentManager = activity.getSupportFragmentManager();
                    fragmentManager
                        .beginTransaction()
                        .replace(containerId, fragment, getFragmentTag(fragment))
                        .addToBackStack(getFragmentTag(fragment))
                        .commitAllowingStateLoss();
                    // Running pending transactions now makes the new fragment visible to
                    // getOokLastVisibleFragment at once.
                    fragmentManager.executePendingTransactions();
                }
            } catch (Exception e) {
                // On failure navigation is dropped and the exception is only recorded to
                // Crashlytics.
                FirebaseCrashlytics.getInstance().recordException(e);
            }
        });
    }

    /**
     * EVENT: on back button click.
     */
    public void onBackClick() {
        Fragment ookLastVisibleFragment = getOokLastVisibleFragment();
        String ookLastVisibleFragmentTag = getFragmentTag(ookLastVisibleFragment);
        if (activity == null || fragmentManager == null) {
            return;
        }

        // No visible fragment, or home on top, means back closes the app.
        if (ookLastVisibleFragmentTag == null || (HOME_FRAGMENT_TAG != null && HOME_FRAGMENT_TAG.equalsIgnoreCase(ookLastVisibleFragmentTag))) {
            service.closeApp(activity);
        } else {
            // Holidays or categories on top return home instead of popping.
            if (rootFragmentTags.contains(ookLastVisibleFragmentTag)) {
                activity.goToHome();
                return;
            }

            // With one entry left, popping would empty the container, so home is shown instead.
            if (fragmentManager.getBackStackEntryCount() == 1) {
                activity.goToHome();
                return;
            }

            // When PageUtil.isStickersPackFragment() is true, back goes through goToStickers
            // instead of popping.
            if (PageUtil.isStickersPackFragment()) {
                activity.goToStickers();
                return;
            }

            try {
                // The immediate pop is tried first; on IllegalStateException the queued pop is
                // tried, and if that also throws, home is shown.
                fragmentManager.popBackStackImmediate();
            } catch (IllegalStateException e) {
                try {
                    fragmentManager.popBackStack();
                } catch (IllegalStateException exception) {
                    activity.goToHome();
                }
            }

            // Checks the bottom navigation item that matches whichever fragment is now on top.
            manageNavigationControl(getFragmentTag(getOokLastVisibleFragment()));


        }
    }
}
