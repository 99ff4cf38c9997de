/*
 * Gson model of the remote configuration response: ads, a config map, languages, polls, a sticker
 * badge, today's holiday count and translations. Most getters replace a missing value with an
 * empty or default one; getAds and getConfigs return null as parsed. The reset methods and setters
 * change this parsed state in place, so every holder of the same instance sees the change.
 */
package ru.alnenor.pozdravleniya.app.core.services.ads.common.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import ru.alnenor.pozdravleniya.app.core.models.language.Language;
import ru.alnenor.pozdravleniya.app.core.models.poll.Poll;
import ru.alnenor.pozdravleniya.app.core.models.stickers.StickerBadge;

public class ConfigData {

    @Expose
    @SerializedName("ads")
    private AdsDTO ads;

    @Expose
    @SerializedName("configs")
    private Map<String, String> configs;

    @Expose
    @SerializedName("languages")
    private List<Language> languages;

    @Expose
    @SerializedName("poll")
    private List<Poll> polls;

    @Expose
    @SerializedName("stickerBadge")
    private StickerBadge stickerBadge;

    @Expose
    @SerializedName("todayHolidays")
    private Integer todayHolidays;

    @Expose
    @SerializedName("translates")
    private Map<String, String> translates;

    /**
     * Builds a new list of ten built-in languages on each call, each with an id, a display name
     * and a code.
     */
    private List<Language> getStaticLanguages() {
        List<Language> languages = new ArrayList<>();

        languages.add(new Language(1, "Русский", "ru"));
        languages.add(new Language(2, "Українська", "ua"));
        languages.add(new Language(3, "English", "en"));
        languages.add(new Language(4, "Español", "sp"));
        languages.add(new Language(5, "Português", "pt"));
        languages.add(new Language(6, "Română", "ro"));
        languages.add(new Language(7, "Français", "fr"));
        languages.add(new Language(8, "Indonesian", "id"));
        languages.add(new Language(9, "Italy", "it"));
        languages.add(new Language(9, "Deutsch", "de"));

        return languages;
    }

    public AdsDTO getAds() {
        return ads;
    }

    public Map<String, String> getConfigs() {
        return configs;
    }

    public List<Language> getLanguages() {
        // Falls back to the built-in list when the server sent none. getRemoteLanguages, by
        // contrast, gives an empty list in that case, which lets callers tell the two situations
        // apart.
        return languages == null ? getStaticLanguages() : languages;
    }

    public List<Poll> getPolls() {
        return polls == null ? new ArrayList<>() : polls;
    }

    public List<Language> getRemoteLanguages() {
        return languages == null ? new ArrayList<>() : languages;
    }

    public StickerBadge getStickerBadge() {
        return stickerBadge == null ? new StickerBadge() : stickerBadge;
    }

    public Integer getTodayHolidays() {
        // A missing count reads as 0, the same value resetTodayHolidays stores.
        return this.todayHolidays != null
                ? this.todayHolidays
                : 0;
    }

    public Map<String, String> getTranslates() {
        return translates == null ? new HashMap<>() : translates;
    }

    public void resetNewStickerPacksNr() {
        // Does nothing when no badge was parsed. The default from getStickerBadge is not stored,
        // so it has no state to reset.
        if (stickerBadge != null) {
            stickerBadge.resetNewStickerPacksNr();
        }
    }

    public void resetTodayHolidays() {
        this.todayHolidays = 0;
    }

    public void setLanguages(List<Language> languages) {
        this.languages = languages;
    }

    public void setTranslates(Map<String, String> translates) {
        this.translates = translates;
    }

}
