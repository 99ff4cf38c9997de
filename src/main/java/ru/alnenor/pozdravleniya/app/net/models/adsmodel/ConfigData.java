/*
 * Holds the app configuration returned by the server: today's holiday count, languages, sticker
 * badge, ads, polls and translation strings. Most getters substitute a default when a key is
 * missing, such as a new empty collection, zero, a new StickerBadge or a built-in language list,
 * so callers rarely see null. getAds is the exception and returns the field as is. The reset
 * methods change the held state, so later reads see the reset values.
 */
package ru.alnenor.pozdravleniya.app.net.models.adsmodel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import ru.alnenor.pozdravleniya.app.net.models.Language;
import ru.alnenor.pozdravleniya.app.net.models.StickerBadge;
import ru.alnenor.pozdravleniya.app.net.models.poll.Poll;

public class ConfigData {

    @SerializedName("todayHolidays")
    @Expose
    private Integer todayHolidays;

    @SerializedName("languages")
    @Expose
    private List<Language> languages = null;

    @SerializedName("stickerBadge")
    @Expose
    private StickerBadge stickerBadge;

    @SerializedName("ads")
    @Expose
    private AdsDTO ads;

    @SerializedName("poll")
    @Expose
    private List<Poll> polls;

    @SerializedName("translates")
    @Expose
    private Map<String, String> translates;

    /**
     * A missing map yields a new empty map that is not stored, so entries put into it are lost.
     */
    public Map<String, String> getTranslates() {
        return translates == null ? new HashMap<>() : translates;
    }

    public void setTranslates(Map<String, String> translates) {
        this.translates = translates;
    }

    public AdsDTO getAds() {
        return ads;
    }

    /**
     * Falls back to the built-in list when the server sent none; getRemoteLanguages instead
     * returns an empty list, which lets callers tell the two cases apart.
     */
    public List<Language> getLanguages() {
        return languages != null
                ? languages
                : getStaticLanguages();
    }

    public void setLanguages(List<Language> languages) {
        this.languages = languages;
    }

    public List<Language> getRemoteLanguages() {
        return languages != null
                ? languages
                : new ArrayList<>();
    }

    public StickerBadge getStickerBadge() {
        return stickerBadge != null
                ? stickerBadge
                : new StickerBadge();
    }

    public List<Poll> getPolls() {
        return polls != null
                ? polls
                : new ArrayList<>();
    }

    public Integer getTodayHolidays() {
        return todayHolidays != null
                ? todayHolidays
                : 0;
    }

    /**
     * Sets the stored count itself, so getTodayHolidays returns 0 afterwards.
     */
    public void resetTodayHolidays() {
        this.todayHolidays = 0;
    }

    public void resetNewStickerPacksNr() {
        stickerBadge.resetNewStickerPacksNr();
    }

    /**
     * Ten hard-coded entries, each with a display name and a language code, used only when no
     * languages arrived.
     */
    private List<Language> getStaticLanguages() {
        final List<Language> staticLanguages = new ArrayList<>();
        staticLanguages.add(new Language(1, "Русский", "ru"));
        staticLanguages.add(new Language(2, "Українська", "ua"));
        staticLanguages.add(new Language(3, "English", "en"));
        staticLanguages.add(new Language(4, "Español", "sp"));
        staticLanguages.add(new Language(5, "Português", "pt"));
        staticLanguages.add(new Language(6, "Română", "ro"));
        staticLanguages.add(new Language(7, "Français", "fr"));
        staticLanguages.add(new Language(8, "Indonesian", "id"));
        staticLanguages.add(new Language(9, "Italy", "it"));
        staticLanguages.add(new Language(9, "Deutsch", "de"));
        return staticLanguages;
    }
}
