/*
 * Describes a language by id, title and key, and can be built directly, by Gson or from a Parcel.
 * Its click count and last-click time live in preferences through LogClicksPrefUtil, under a key
 * derived from langKey. Two Language objects with the same langKey therefore share one record.
 */
package ru.alnenor.pozdravleniya.app.core.models.language;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.Calendar;

import ru.alnenor.pozdravleniya.app.core.services.preferences.utils.LogClicksPrefUtil;
import ru.alnenor.pozdravleniya.app.core.utilities.GlobalConst;

/**
 * A language of the app. How often and when it was last chosen is kept per language key, so the
 * language list can put the favourite ones first.
 */
public class Language implements Parcelable {

    @SerializedName("id")
    private int id;

    @SerializedName("title")
    private String title;

    @SerializedName("langKey")
    private String langKey;

    public Language(int id, String title, String langKey) {
        this.id = id;
        this.title = title;
        this.langKey = langKey;
    }

    protected Language(Parcel in) {
        id = in.readInt();
        title = in.readString();
        langKey = in.readString();
    }

    public static final Creator<Language> CREATOR = new Creator<Language>() {
        @Override
        public Language createFromParcel(Parcel in) {
            return new Language(in);
        }

        @Override
        public Language[] newArray(int size) {
            return new Language[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Order int, string, string matches the Parcel constructor.
        dest.writeInt(id);
        dest.writeString(title);
        dest.writeString(langKey);
    }

    public int getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getLangKey() {
        return langKey;
    }

    private String getClicksKey() {
        // Example: langKey "en" gives GlobalConst.LANG_PREF + "en", one key for both the count and
        // the date.
        return GlobalConst.LANG_PREF + langKey;
    }

    public int getLangClick(Context context) {
        return LogClicksPrefUtil.getNrOfClicks(context, getClicksKey());
    }

    public long getLangClickDate(Context context) {
        return LogClicksPrefUtil.getClickDate(context, getClicksKey());
    }

    public void iterLangClick(Context context) {
        // Reads the stored count, adds one and writes it back, so a stored 4 becomes 5.
        LogClicksPrefUtil.setNrOfClicks(context, getClicksKey(), getLangClick(context) + 1);
    }

    public void setLangClickDate(Context context) {
        // Stores the current time as milliseconds since the epoch, which getLangClickDate returns
        // unchanged.
        LogClicksPrefUtil.setClickDate(context, getClicksKey(), Calendar.getInstance().getTime().getTime());
    }
}
