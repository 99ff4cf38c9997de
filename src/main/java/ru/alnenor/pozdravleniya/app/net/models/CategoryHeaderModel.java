/*
 * Holds three values fixed in the constructor and read back through getters: whether a category is
 * a favorite, its full slug, and whether its page shows child categories.
 */
package ru.alnenor.pozdravleniya.app.net.models;

public class CategoryHeaderModel {
    private boolean isFavorite;
    private String fullSlug;
    private boolean isPageWithCategoryChildren;

    public CategoryHeaderModel(boolean isFavorite, String fullSlug, boolean isPageWithCategoryChildren) {
        this.isFavorite = isFavorite;
        this.fullSlug = fullSlug;
        this.isPageWithCategoryChildren = isPageWithCategoryChildren;
    }

    public boolean isFavorite() {
        return isFavorite;
    }

    public String getFullSlug() {
        return fullSlug;
    }

    public boolean isPageWithCategoryChildren() {
        return isPageWithCategoryChildren;
    }
}
