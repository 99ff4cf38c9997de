package ru.alnenor.pozdravleniya.app.core.models.category;

/**
 * A value object that contains fullSlug, user's bookmark status and indicates whether the page has subcategories
 */
public class CategoryHeaderModel {

    private final boolean isFavorite;
    /**
     * Returned exactly as passed in, with no decryption step.
     */
    private final String fullSlug;
    private final boolean isPageWithCategoryChildren;

    /**
     * All fields are final, so a changed bookmark status needs a new instance.
     */
    public CategoryHeaderModel(boolean isFavorite, String fullSlug, boolean isPageWithCategoryChildren) {
        this.isFavorite = isFavorite;
        this.fullSlug = fullSlug;
        this.isPageWithCategoryChildren = isPageWithCategoryChildren;
    }

    public String getFullSlug() {
        return fullSlug;
    }

    public boolean isFavorite() {
        return isFavorite;
    }

    public boolean isPageWithCategoryChildren() {
        return isPageWithCategoryChildren;
    }
}
