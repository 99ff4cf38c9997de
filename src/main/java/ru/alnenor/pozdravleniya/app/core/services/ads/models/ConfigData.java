/*
 * Root of the remote configuration that Gson parses. It bundles ad settings, languages,
 * translation strings, key-value configs, today's holiday count, a sticker badge and polls. Most
 * getters replace a missing field with an empty or default value, while getAds and getConfigs can
 * return null. Languages have two views: getLanguages falls back to a built-in list and
 * getRemoteLanguages to an empty one, so callers can tell whether the server sent any. The reset
 * methods and setters change this instance in place.
 */
package ru.alnenor.pozdravleniya.app.core.services.ads.models;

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

    @SerializedName("ads")
    @Expose
    private AdsDTO ads;

    @SerializedName("languages")
    @Expose
    private List<Language> languages;

    @SerializedName("translates")
    @Expose
    private Map<String, String> translates;

    @SerializedName("configs")
    @Expose
    private Map<String, String> configs;

    @SerializedName("todayHolidays")
    @Expose
    private Integer todayHolidays;

    @SerializedName("stickerBadge")
    @Expose
    private StickerBadge stickerBadge;

    @SerializedName("poll")
    @Expose
    private List<Poll> polls;

    public AdsDTO getAds() {
        return ads;
    }

    public Map<String, String> getConfigs() {
        return configs;
    }

    /**
     * When the server sent no languages, this builds a new hard-coded list of ten entries on every
     * call.
     */
    public List<Language> getLanguages() {
        return languages != null ? languages : getStaticLanguages();
    }

    public List<Poll> getPolls() {
        return polls != null ? polls : new ArrayList<>();
    }

    public List<Language> getRemoteLanguages() {
        return languages != null ? languages : new ArrayList<>();
    }

    public StickerBadge getStickerBadge() {
        // When the badge is absent, a new StickerBadge is returned and not stored, so resetting it
        // has no lasting effect. resetNewStickerPacksNr below does nothing in that case.
        return stickerBadge != null ? stickerBadge : new StickerBadge();
    }

    public Integer getTodayHolidays() {
        // An absent count reads as 0, the same value that resetTodayHolidays stores.
        return todayHolidays != null ? todayHolidays : 0;
    }

    public Map<String, String> getTranslates() {
        return translates != null ? translates : new HashMap<>();
    }

    public void resetNewStickerPacksNr() {
        if (stickerBadge != null) {
            stickerBadge.resetNewStickerPacksNr();
        }
    }

    public void resetTodayHolidays() {
        todayHolidays = 0;
    }

    public void setLanguages(List<Language> languages) {
        this.languages = languages;
    }

    public void setTranslates(Map<String, String> translates) {
        this.translates = translates;
    }

    private List<Language> getStaticLanguages() {
        List<Language> staticList = new ArrayList<>();
        staticList.add(new Language(1, "Русский", "ru"));
        staticList.add(new Language(2, "Українська", "ua"));
        staticList.add(new Language(3, "English", "en"));
        staticList.add(new Language(4, "Español", "sp"));
        staticList.add(new Language(5, "Português", "pt"));
        staticList.add(new Language(6, "Română", "ro"));
        staticList.add(new Language(7, "Français", "fr"));
        staticList.add(new Language(8, "Indonesian", "id"));
        staticList.add(new Language(9, "Italy", "it"));
        staticList.add(new Language(9, "Deutsch", "de"));
        return staticList;
    }

}
