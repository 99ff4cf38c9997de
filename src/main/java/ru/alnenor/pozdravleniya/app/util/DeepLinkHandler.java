/*
 * Routes an incoming deep link URI to a screen of MainActivity. handleUri trims the URI, skips a
 * path the visible fragment already shows, and hands over to redirectToPageByPath, which tries a
 * fixed order of path rules, several of them backed by remote config. A path that matches no rule
 * is treated as a postcard or category slug and fetched from FireStore or the API, chosen by
 * remote config, and a FireStore failure falls back to the API. The type of the fetched data then
 * selects a category list, a postcard detail or home.
 */
package ru.alnenor.pozdravleniya.app.util;

import android.net.Uri;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import retrofit2.Response;

import ru.alnenor.pozdravleniya.app.common.ui.BaseFragment;
import ru.alnenor.pozdravleniya.app.common.ui.ScreenManager;
import ru.alnenor.pozdravleniya.app.core.MainConfigs;
import ru.alnenor.pozdravleniya.app.core.api.repository.postcard.ApiPostcardRepository;
import ru.alnenor.pozdravleniya.app.core.api.repository.postcard.FireStorePostcardRepository;
import ru.alnenor.pozdravleniya.app.core.models.category.Category;
import ru.alnenor.pozdravleniya.app.core.models.postcard.Postcard;
import ru.alnenor.pozdravleniya.app.core.models.postcard.PostcardData;
import ru.alnenor.pozdravleniya.app.core.models.postcard.PostcardResponse;
import ru.alnenor.pozdravleniya.app.core.services.activitylog.utils.LogUtil;
import ru.alnenor.pozdravleniya.app.core.services.firebase.RemoteConfigService;
import ru.alnenor.pozdravleniya.app.core.services.navigation.BottomNavigationProvider;
import ru.alnenor.pozdravleniya.app.core.services.network.helpers.NetworkState;
import ru.alnenor.pozdravleniya.app.core.services.network.utils.NetworkUtil;
import ru.alnenor.pozdravleniya.app.core.services.network.utils.State;
import ru.alnenor.pozdravleniya.app.core.services.preferences.utils.UserPreferenceUtil;
import ru.alnenor.pozdravleniya.app.core.utilities.DeepLinkType;
import ru.alnenor.pozdravleniya.app.core.utilities.LoadDataInterface;
import ru.alnenor.pozdravleniya.app.core.utilities.StringUtil;
import ru.alnenor.pozdravleniya.app.screens.main.MainActivity;

public class DeepLinkHandler {

    /**
     * Added to an index in MONTHS, so january maps to 1 and december to 12, leaving 0 for the
     * holidays root.
     */
    private static final int MONTH_OFFSET = 1;

    public static final String CARDS_PATH_SEGMENT = "cards";
    public static final String NAME_PATH_SEGMENT = "/imena";
    public static final String BD_PATH_SEGMENT = "/den-rozhdeniya";
    public static final String BD_NAME_PATH_SEGMENT = "/den-rozhdeniya/imena";
    public static final String RULES_PATH_SEGMENT = "rules";
    public static final String PRAZDNIKI_PATH_SEGMENT = "prazdniki";
    public static final String ANNIVERSARY_PATH = "yubiley";
    public static final String SETTINGS_PATH = "settings";
    public static final String LANGUAGE_PATH = "language";
    public static final String COMPLAINT_PATH = "complaint";
    public static final String AUTHOR_PATH = "author";

    /**
     * Lowercase month names matched against holiday paths; their order defines the month ids.
     */
    private static final String[] MONTHS = {"january", "february", "march", "april", "may",
            "june", "july", "august", "september", "october", "november", "december"};

    private final MainActivity activity;
    private final ScreenManager screenManager;
    private final RemoteConfigService frcService;
    private final BottomNavigationProvider navigation;
    private final ApiPostcardRepository apiPostcardRepository;
    private final FireStorePostcardRepository fireStorePostcardRepository;

    public DeepLinkHandler(
            final MainActivity activity,
            final ScreenManager screenManager,
            final RemoteConfigService frcService,
            final BottomNavigationProvider navigationProvider,
            final ApiPostcardRepository apiPostcardRepository,
            final FireStorePostcardRepository fireStorePostcardRepository
    ) {
        this.activity = activity;
        this.screenManager = screenManager;
        this.frcService = frcService;
        this.navigation = navigationProvider;
        this.apiPostcardRepository = apiPostcardRepository;
        this.fireStorePostcardRepository = fireStorePostcardRepository;
    }

    /**
     * True only when prazdniki is followed by a slash, as in /prazdniki/may; a bare /prazdniki
     * does not match.
     */
    private boolean containsHolidaysInPath(final String path) {
        return path.contains(PRAZDNIKI_PATH_SEGMENT + "/");
    }

    /**
     * A null path, an empty path or a lone slash counts as having no path, so handleUri sends the
     * user home.
     */
    private boolean containsPath(final String uri) {
        return uri != null && !"/".equalsIgnoreCase(uri) && !uri.isEmpty();
    }

    /**
     * Truncates at the first ?, then at #, then at %, in that order; for example
     * "/cards/x?utm=1#top" becomes "/cards/x", and any percent-encoded character cuts the path at
     * that point. When no path segments are left, the relative URI /cards is used, which
     * isHomePath treats as home.
     */
    private Uri filterUri(final String uri) {
        final List<String> listOfSysmbolForCut = Arrays.asList("?", "#", "%");
        String location = uri;

        if (StringUtil.isNotNullOrEmpty(location)) {
            for (String sysmbolForCut : listOfSysmbolForCut) {
                int questionMarkPosition = location.indexOf(sysmbolForCut);
                if (questionMarkPosition != -1) {
                    location = location.substring(0, questionMarkPosition);
                }
            }
        }

        Uri mUri = Uri.parse(location);
        if (mUri.getPathSegments().isEmpty()) {
            mUri = Uri.parse("/" + CARDS_PATH_SEGMENT);
        }

        return mUri;
    }

    /**
     * Drops the leading slash to get the slug; for example /den-rozhdeniya/imena gives
     * den-rozhdeniya/imena.
     */
    private String getLink(final Uri uri) {
        return uri.getPath().substring(1);
    }

    /**
     * A bare prazdniki gives 0 and a month name gives 1 to 12; for example march gives index 2 + 1
     * = 3. A name missing from MONTHS gives -1 + 1 = 0 as well.
     */
    private int getMonthId(final String month) {
        int monthId;
        if (PRAZDNIKI_PATH_SEGMENT.equals(month)) {
            monthId = 0;
        } else {
            monthId = Arrays.asList(MONTHS).indexOf(month) + MONTH_OFFSET;
        }
        return monthId;
    }

    /**
     * resetIdlingByApi before the request and stopIdlingForQAEByApi in both callbacks bracket the
     * call. A network failure goes home, and a response with an error status opens the detail
     * screen with a not-found postcard. On success, when insertion is allowed and the data is a
     * postcard, it is written to FireStore before navigation.
     */
    private void getPostcardFromAPI(
            final boolean allowInsertPostcardIntoFireStore,
            final String fullSlug,
            final String accessId,
            final boolean isVideoEnabled,
            final boolean isCardTextEnabled,
            final Uri mUri
    ) {
        MainConfigs.resetIdlingByApi();
        apiPostcardRepository.getPostcard(
                fullSlug,
                accessId,
                isVideoEnabled,
                isCardTextEnabled,
                new LoadDataInterface<Response<PostcardResponse>>() {
                    @Override
                    public void onFails(NetworkState networkState) {
                        activity.goToHome();
                        MainConfigs.stopIdlingForQAEByApi("loadPostcard");
                    }

                    @Override
                    public void onSuccess(Response<PostcardResponse> response) {
                        MainConfigs.stopIdlingForQAEByApi("loadPostcard");
                        if (NetworkUtil.isSuccessful(response)) {
                            if (allowInsertPostcardIntoFireStore
                                    && response.body().getData().getType() == DeepLinkType.POSTCARD) {
                                fireStorePostcardRepository.insertPostcard(
                                        fullSlug,
                                        isVideoEnabled,
                                        isCardTextEnabled,
                                        response.body().getData());
                            }
                            DeepLinkHandler.this.onSuccess(response.body().getData(), mUri);
                        } else {
                            activity.goToDetail(
                                    new ArrayList<>(),
                                    new Postcard(NetworkState.createNotFoundState(mUri.toString())),
                                    "openPostcardFromDeepLink",
                                    "postcard_deeplink",
                                    null,
                                    null,
                                    null);
                        }
                    }
                });
    }


    /**
     * On success, navigation runs directly. On failure the API is tried, and its result may be
     * inserted into FireStore only when the failure state is EMPTY.
     */
    private void getPostcardFromFireStore(
            final String fullSlug,
            final String accessId,
            final boolean isVideoEnabled,
            final boolean isCardTextEnabled,
            final Uri mUri) {
        fireStorePostcardRepository.getPostcard(
                fullSlug,
                isVideoEnabled,
                isCardTextEnabled,
                new LoadDataInterface<PostcardData>() {
                    @Override
                    public void onSuccess(PostcardData data) {
                        DeepLinkHandler.this.onSuccess(data, mUri);
                    }

                    @Override
                    public void onFails(NetworkState networkState) {
                        getPostcardFromAPI(
                                networkState.getState() == State.EMPTY,
                                fullSlug,
                                accessId,
                                isVideoEnabled,
                                isCardTextEnabled,
                                mUri);
                    }
                });
    }


    /**
     * Remote config decides; the leading slash is put back before the path is passed in.
     * isNamesPath works the same way.
     */
    private boolean isAnniversaryPath(final String path) {
        return frcService.isAnniversaryPage("/" + path);
    }

    /**
     * Matches "author" anywhere in the full URI string, host included.
     */
    private boolean isAuthorPath(final String uri) {
        return uri != null && uri.contains(AUTHOR_PATH);
    }

    /**
     * True when the path ends with prazdniki/<month>, as in /prazdniki/may.
     */
    private boolean isHolidayByMonth(final Uri uri) {
        final String path = uri.getPath();

        for (String month : MONTHS) {
            if (path.endsWith(PRAZDNIKI_PATH_SEGMENT + "/" + month)) {
                return true;
            }
        }
        return false;
    }

    private boolean isHolidaysPath(final Uri uri) {
        return PRAZDNIKI_PATH_SEGMENT.equalsIgnoreCase(uri.getLastPathSegment()) ||
                isHolidayByMonth(uri);
    }

    private boolean isHomePath(final String path) {
        return "app".equalsIgnoreCase(path) || CARDS_PATH_SEGMENT.equalsIgnoreCase(path);
    }

    private boolean isNamesPath(final String path) {
        return frcService.shouldOpenNamesPage("/" + path);
    }

    /**
     * Compares the path, ignoring case, with the slug of the last visible fragment, so reopening
     * the screen already shown is skipped. A fragment that is not a BaseFragment never matches.
     */
    private boolean isPathAlreadyHandled(final String path) {
        final Fragment fragment = screenManager.getOokLastVisibleFragment();

        return fragment instanceof BaseFragment &&
                path.equalsIgnoreCase("/" + ((BaseFragment) fragment).getFullSlug());
    }

    /**
     * True when the whole URI string is a substring of the privacy_policy_link config value.
     */
    private boolean isPrivacyPolicyPath(final String uri) {
        return frcService.getStringValue("privacy_policy_link")
                .contains(uri);
    }

    /**
     * Matches a last segment of rules, or the whole URI string appearing inside terms_link.
     */
    private boolean isRulesPath(final Uri uri) {
        return RULES_PATH_SEGMENT.equalsIgnoreCase(uri.getLastPathSegment()) ||
                frcService.getStringValue("terms_link")
                        .contains(uri.toString());
    }

    /**
     * Any last segment that contains "stickers" matches. This runs after isStickerPacksPath, so
     * the exact "stickers" list is caught first.
     */
    private boolean isStickerPackDetailPath(final String path) {
        return path != null && path.contains("stickers");
    }

    private boolean isStickerPacksPath(final String path) {
        return "stickers".equalsIgnoreCase(path);
    }

    /**
     * Reads the access id and the video and text feature flags, then fetches by slug. The direct
     * API route passes false, so it never inserts into FireStore.
     */
    private void navigateToScreenByLinkType(final Uri uri) {
        final String link = getLink(uri);
        final String accessId = UserPreferenceUtil.getAccessIdForFavoritePostcards(activity);
        final boolean isVideoEnabled = frcService.allowAction("enableVideoPostcardsApi");
        final boolean isCardTextEnabled = frcService.allowAction("enableTextPostcardApi");

        if (frcService.isFireStoreEnabledAsMainApi()) {
            LogUtil.d("FireStore", "getDeepLinkPostcardFromFireStore");
            getPostcardFromFireStore(link, accessId, isVideoEnabled, isCardTextEnabled, uri);
        } else {
            LogUtil.d("FireStore", "getDeepLinkPostcardFromAPI");
            getPostcardFromAPI(false, link, accessId, isVideoEnabled, isCardTextEnabled, uri);
        }
    }

    /**
     * A category opens a list for the slug and checks the holiday nav item for paths under
     * prazdniki/, or the category item otherwise. A postcard opens its detail, and any other type
     * goes home.
     */
    private void onSuccess(
            @NonNull final PostcardData postcardData,
            @NonNull final Uri uri
    ) {
        final DeepLinkType type = postcardData.getType();
        switch (type) {
            case CATEGORY:
                final String path = uri.getPath();
                if (path == null) {
                    activity.goToHome();
                    return;
                }
                activity.goToCategoryPostcardList(new Category("", getLink(uri)));
                if (containsHolidaysInPath(path)) {
                    navigation.setHolidayItemChecked(true);
                } else {
                    navigation.setCategoryItemChecked(true);
                }
                break;
            case POSTCARD:
                activity.goToDetail(
                        new ArrayList<>(),
                        postcardData.getPostcard(),
                        "openPostcardFromDeepLink",
                        "postcard_deeplink",
                        null,
                        null,
                        null);
                break;
            default:
                activity.goToHome();
                break;
        }
    }

    /**
     * Most rules test only the last path segment, so /den-rozhdeniya/imena is tested as imena,
     * while slug lookups use the full path. The first matching rule wins, so reordering branches
     * changes which screen handles overlapping paths. A last segment of restart does nothing, and
     * holiday links go home when the holiday nav item is hidden.
     */
    private void redirectToPageByPath(final Uri uri) {
        final String path = uri.getLastPathSegment();

        if(path != null && path.equals("restart")) {
            return;
        }

        if (isHomePath(path)) {
            activity.goToHome();
        } else if (isHolidaysPath(uri)) {
            if (frcService.isHolidayNavItemHidden()) {
                activity.goToHome();
            } else {
                activity.goToHolidays(getMonthId(uri.getLastPathSegment()));
            }
        } else if (isAnniversaryPath(path)) {
            activity.goToAnniversaryCategories();
        } else if (isNamesPath(path)) {
            activity.goToNamesCategories(new Category("", getLink(uri)));
        } else if (isRulesPath(uri)) {
            activity.goToRules("user");
        } else if (isPrivacyPolicyPath(uri.toString())) {
            activity.goToRules("privacy_policy");
        } else if (isAuthorPath(uri.toString())) {
            activity.goToAuthor(path);
        } else if (isStickerPacksPath(path)) {
            activity.goToStickers();
        } else if (isStickerPackDetailPath(path)) {
            activity.goToStickerDetail(path);
        } else {
            navigateToScreenByLinkType(uri);
        }
    }

    /**
     * Entry point. The already-handled check is bypassed when the last segment is a names page, so
     * those links always navigate, even when the same slug is already visible.
     */
    public void handleUri(final Uri rootUri) {
        final Uri uri = filterUri(rootUri.toString());
        final String path = uri.getPath();

        if (containsPath(path)) {
            if (isPathAlreadyHandled(path) && !isNamesPath(uri.getLastPathSegment())) {
                return;
            }
            redirectToPageByPath(uri);
        } else {
            activity.goToHome();
        }
    }

}
