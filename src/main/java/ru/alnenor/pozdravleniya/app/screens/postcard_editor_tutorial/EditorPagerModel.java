/*
 * Holds one tutorial page's title, subtitle and image path. It also builds the fixed list of four
 * pages that the editor tutorial shows.
 */
package ru.alnenor.pozdravleniya.app.screens.postcard_editor_tutorial;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

import ru.alnenor.pozdravleniya.app.core.utilities.StorageUtil;
import ru.alnenor.pozdravleniya.app.core.utilities.TranslatesUtil;

public class EditorPagerModel {
    private String image;
    private String title;
    private String subtitle;

    public EditorPagerModel() {
    }

    /**
     * The parameter order is title, subtitle, image, which differs from the field order.
     */
    public EditorPagerModel(String title, String subtitle, String image) {
        this.image = image;
        this.title = title;
        this.subtitle = subtitle;
    }

    public String getImage() {
        return image;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public String getTitle() {
        return title;
    }

    /**
     * Reads no fields of this object, so it can be called on an instance from the empty
     * constructor. Texts come from translation keys and images from a folder per app language. The
     * list order is the page order.
     */
    public List<EditorPagerModel> getTutorialModels(Context context) {
        List<EditorPagerModel> models = new ArrayList<>();
        String lang = TranslatesUtil.getAppLang();
        String path = StorageUtil.getEditorTutorialImgUri();
        // The path and the language are joined with no separator. Image numbers run one ahead of
        // key numbers: title_1 pairs with 2.webp, and title_4 pairs with 5.webp.
        models.add(new EditorPagerModel(TranslatesUtil.translate("editor_pager_title_1", context), TranslatesUtil.translate("editor_pager_subtitle_1", context), path + lang + "/2.webp"));
        models.add(new EditorPagerModel(TranslatesUtil.translate("editor_pager_title_2", context), TranslatesUtil.translate("editor_pager_subtitle_2", context), path + lang + "/3.webp"));
        models.add(new EditorPagerModel(TranslatesUtil.translate("editor_pager_title_3", context), TranslatesUtil.translate("editor_pager_subtitle_3", context), path + lang + "/4.webp"));
        models.add(new EditorPagerModel(TranslatesUtil.translate("editor_pager_title_4", context), TranslatesUtil.translate("editor_pager_subtitle_4", context), path + lang + "/5.webp"));
        return models;
    }
}
