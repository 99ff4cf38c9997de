/*
 * Categories menu view contract that adds showing and hiding the invite-friend block.
 */
package ru.alnenor.pozdravleniya.app.screens.categories.mvp;

import ru.alnenor.pozdravleniya.app.screens.categories.BaseCategoriesMenuView;

public interface CategoriesMenuView extends BaseCategoriesMenuView {

    void showInviteFriend();

    void hideInviteFriend();

}
