/*
 * Orders a list of languages for display: most clicks first, with ties broken by the most recent
 * click date, then moves the entry whose key matches the current app language to the top.
 */
package ru.alnenor.pozdravleniya.app.screens.language.mvp;

import android.content.Context;

import com.google.common.collect.ComparisonChain;

import java.util.Collections;
import java.util.List;

import ru.alnenor.pozdravleniya.app.common.ui.BasePresenter;
import ru.alnenor.pozdravleniya.app.common.ui.BaseView;
import ru.alnenor.pozdravleniya.app.core.models.language.Language;
import ru.alnenor.pozdravleniya.app.core.utilities.TranslatesUtil;

public class LanguagePresenter extends BasePresenter<BaseView> {

    public List<Language> sortLangItem(List<Language> list, Context context) {
        // Each comparison puts lang2 before lang1, so both keys sort in descending order; the list
        // is sorted in place and the same list is returned.
        Collections.sort(list, (lang1, lang2) -> ComparisonChain.start()
                .compare(lang2.getLangClick(context), lang1.getLangClick(context))
                .compare(lang2.getLangClickDate(context), lang1.getLangClickDate(context))
                .result());

        for (Language lang : list) {
            if (lang.getLangKey().equals(TranslatesUtil.getAppLang())) {
                list.remove(lang);
                list.add(0, lang);
                // Stopping right after the remove and add keeps the for-each loop from stepping on
                // over a list it has just changed.
                break;
            }
        }

        return list;
    }
}
