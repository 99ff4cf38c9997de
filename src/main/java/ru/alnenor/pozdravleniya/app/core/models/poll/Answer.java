/*
 * Carries a poll answer's id and text, read by Gson from the keys named in SerializedName and
 * passed between Android components as a Parcelable. The Parcel constructor and writeToParcel must
 * keep the same field order, id first and then the text.
 */
package ru.alnenor.pozdravleniya.app.core.models.poll;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * One answer a poll offers.
 */
public class Answer implements Parcelable {

    @SerializedName("id")
    private Integer id;

    @SerializedName("answer")
    private String answer;

    protected Answer(Parcel in) {
        // readValue, paired with writeValue, keeps a null id as null instead of failing on
        // unboxing.
        id = (Integer) in.readValue(Integer.class.getClassLoader());
        answer = in.readString();
    }

    public static final Creator<Answer> CREATOR = new Creator<Answer>() {
        @Override
        public Answer createFromParcel(Parcel in) {
            return new Answer(in);
        }

        @Override
        public Answer[] newArray(int size) {
            return new Answer[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(id);
        dest.writeString(answer);
    }

    public Integer getId() {
        return id;
    }

    public String getAnswer() {
        return answer;
    }
}
