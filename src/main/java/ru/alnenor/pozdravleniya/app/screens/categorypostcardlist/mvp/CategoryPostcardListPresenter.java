/*
 * Drives one category's postcard screen. It derives the page slug from the Category, hands it as a
 * category query to the shared postcard loading, and feeds tags and child-category tags from the
 * model to the view. A remote-config list decides whether a page also has child categories, and
 * the slug "my_postcards" marks the favourites page. View calls are skipped while no view has been
 * attached through setCategoryPostcardListView.
 */
package ru.alnenor.pozdravleniya.app.screens.categorypostcardlist.mvp;

import android.content.Context;

import java.util.List;

import ru.alnenor.pozdravleniya.app.common.ui.postcards.mvp.PostcardsPresenter;
import ru.alnenor.pozdravleniya.app.core.MainConfigs;
import ru.alnenor.pozdravleniya.app.core.api.query.PostcardQuery;
import ru.alnenor.pozdravleniya.app.core.models.category.Category;
import ru.alnenor.pozdravleniya.app.core.models.category.CategoryChild;
import ru.alnenor.pozdravleniya.app.core.models.category.CategoryTag;
import ru.alnenor.pozdravleniya.app.core.services.activitylog.ActivityLogService;
import ru.alnenor.pozdravleniya.app.core.services.ads.interstitial.InterstitialAdService;
import ru.alnenor.pozdravleniya.app.core.services.firebase.RemoteConfigService;
import ru.alnenor.pozdravleniya.app.core.services.network.NetworkService;
import ru.alnenor.pozdravleniya.app.core.services.network.helpers.NetworkState;
import ru.alnenor.pozdravleniya.app.core.services.network.helpers.requests.ConfigRequest;
import ru.alnenor.pozdravleniya.app.core.utilities.ConfigUtil;
import ru.alnenor.pozdravleniya.app.core.utilities.DecryptionUtils;
import ru.alnenor.pozdravleniya.app.core.utilities.ListUtil;
import ru.alnenor.pozdravleniya.app.core.utilities.LoadInterface;
import ru.alnenor.pozdravleniya.app.core.utilities.StringUtil;

public class CategoryPostcardListPresenter extends PostcardsPresenter {
    private static final char DELIMITER = '/';
    private final CategoryPostcardListModel model;
    private final ActivityLogService log;
    private final RemoteConfigService frc;
    private CategoryPostcardListView categoryPostcardListView;
    private Category category;
    /**
     * Slug pinned at the last reset load. Once set, getFullSlug prefers it over a fresh getLink(),
     * and setFullSlug never sets it back to null.
     */
    private String link;

    public CategoryPostcardListPresenter(CategoryPostcardListModel model, Context mContext,
                                         NetworkService networkService, ActivityLogService log,
                                         Category category, RemoteConfigService frcService,
                                         ConfigRequest configRequest, InterstitialAdService interstitialAdService) {
        super(model, mContext, networkService, frcService, configRequest, interstitialAdService);
        this.model = model;
        this.log = log;
        this.category = category;
        frc = frcService;
    }


    /**
     * ===== PUBLIC METHODS =====
     */
    public void loadPostcards(boolean reset, String fullSlug) {
        super.loadPostcards(reset, PostcardQuery.category(fullSlug), isPageWithCategoryChildren());
    }

    public void onViewLoaded(boolean reset, boolean hasAd) {
        initLoadMoreListener();
        // On reset the slug is pinned from the category first, so the query and setCurrentRoot
        // both use it. If getLink() is null, the earlier pinned slug stays in use.
        if (reset) {
            setFullSlug(getLink());
            super.onViewLoaded(PostcardQuery.category(getFullSlug()), hasAd, isPageWithCategoryChildren());
            MainConfigs.setCurrentRoot(link);
            log.initLoadTimeEvent("categoryTimeLoad_");
        } else if (categoryPostcardListView != null) {
            // Without a reset, the favourites page or a return by back press only re-shows the
            // existing data as successful, with no new request.
            if (isFavoritePage() || MainConfigs.isBackPressed()) {
                categoryPostcardListView.setState(NetworkState.createSuccessState());
                categoryPostcardListView.showDataLayout();
            }
        }
        // Cleared on every call, so a back press affects only the next view load after it.
        MainConfigs.setIsBackPressed(false);
    }

    public boolean categoryHasTags() {
        return category != null && !isFavoritePage();
    }

    public void manageTagSection() {
        List<CategoryTag> tags = category.getTags();
        if (categoryPostcardListView != null) {
            // An empty tag list hides the tag section; otherwise the tags are set before the
            // section is shown.
            if (ListUtil.safe(tags).isEmpty()) {
                categoryPostcardListView.hideTags();
            } else {
                categoryPostcardListView.setTags(tags);
                categoryPostcardListView.showTags();
            }
        }
    }

    /**
     * Shows the loading state, then asks the model for the child-category tags of fullSlug.
     * callback.didLoadTags fires only after a success while a view is attached, so a caller
     * waiting on it gets no call on failure or once the view is detached.
     */
    public void fetchCategoryChildrenTags(final String fullSlug, final TagsLoaderCallback callback) {
        if (categoryPostcardListView != null) {
            categoryPostcardListView.setState(NetworkState.createLoadingState());
        }
        model.loadCategoryChildrenTags(fullSlug, new LoadInterface<List<CategoryChild>>() {
            @Override
            public void onSuccess(List<CategoryChild> data) {
                if (categoryPostcardListView != null) {
                    categoryPostcardListView.setCategoryChildrenTags(data);
                    categoryPostcardListView.setState(NetworkState.createSuccessState());
                    callback.didLoadTags();
                }
            }

            @Override
            public void onFails(NetworkState netState) {
                if (categoryPostcardListView != null) categoryPostcardListView.setState(netState);
            }
        });
    }

    public void setCategoryPostcardListView(CategoryPostcardListView categoryPostcardListView) {
        this.categoryPostcardListView = categoryPostcardListView;
    }

    public interface TagsLoaderCallback {
        void didLoadTags();
    }

    /**
     * Reads the "pages_with_category_children" remote-config string on each call and checks
     * whether the current category link is among the pages ConfigUtil parses from it. With no link
     * the answer is false.
     */
    public boolean isPageWithCategoryChildren() {
        String pagesWithCategoryChildren = frc.getStringValue("pages_with_category_children");
        return getLink() != null && ConfigUtil.getPagesWithCategoryChildren(pagesWithCategoryChildren).contains(getLink());
    }

    public void clickGoTopCategory() {
        if (categoryPostcardListView != null) {
            categoryPostcardListView.hideFAB();
            categoryPostcardListView.clickGoTop();
        }
    }

    public boolean isFavoritePage() {
        return getFullSlug() != null && getFullSlug().equals("my_postcards");
    }

    public void setCurrentFragment() {
        if (isFavoritePage()) {
            MainConfigs.setCurrentFragment("my_postcards");
        }
    }

    /**
     * Prefers a non-empty short title and falls back to the full title. With no category the title
     * is an empty string.
     */
    public String getTitle() {
        if (category != null) {
            String shortTitle = category.getShortTitle();
            if (StringUtil.isNotNullOrEmpty(shortTitle)) {
                return shortTitle;
            }
            return category.getTitle();
        }
        return "";
    }


    /**
     * ===== SETTERS AND GETTERS =====
     */
    public Category getCategory() {
        return category;
    }

    /**
     * A null category is ignored. Before the field is replaced, the current category's title, read
     * through getTitle(), is copied into both the title and the short title of the new one. For
     * example, a current short title "Birthday" overwrites the incoming category's titles.
     */
    public void setCategory(Category category) {
        if (category != null) {
            if (StringUtil.isNotNullOrEmpty(getTitle())) {
                category.setTitle(getTitle());
                category.setShortTitle(getTitle());
            }
            this.category = category;
        }
    }

    public String getFullSlug() {
        if (link != null) {
            return link;
        } else {
            return getLink();
        }
    }

    public void setFullSlug(String link) {
        if (link != null) {
            this.link = link;
        }
    }

    public CategoryPostcardListModel getModel() {
        return model;
    }

    /**
     * A non-empty link wins; otherwise the full slug is decrypted with DecryptionUtils.decryptAES.
     * Either way one leading '/' is stripped, so "/birthday/mom" becomes "birthday/mom". With no
     * category the result is null.
     */
    public String getLink() {
        String link;
        if (category != null) {
            link = category.getLink();
        } else {
            link = null;
        }
        if (StringUtil.isNotNullOrEmpty(link)) {
            return removeFirstDelimiter(link);
        }
        // Fall back to the encrypted full slug when the category has no plain link
        if (category != null) {
            String encryptedFullSlug = category.getFullSlug();
            link = DecryptionUtils.decryptAES(encryptedFullSlug);
        } else {
            link = null;
        }
        return removeFirstDelimiter(link);
    }

    /**
     * Removes only the first character, and only when it is '/', so "//a" becomes "/a". Null,
     * empty and slash-free values are returned unchanged.
     */
    private String removeFirstDelimiter(String link) {
        if (link != null && !link.isEmpty() && link.charAt(0) == DELIMITER) {
            StringBuilder sb = new StringBuilder(link);
            sb.deleteCharAt(0);
            return sb.toString();
        }
        return link;
    }
}
