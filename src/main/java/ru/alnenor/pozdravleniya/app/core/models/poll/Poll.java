/*
 * Holds one poll from the config, filled by Gson and carried between components through a Parcel.
 * writeToParcel and the Parcel constructor handle the same seven fields in the same order, so a
 * field added to one must be added to the other at the same position. The answers travel through
 * Answer's CREATOR.
 */
package ru.alnenor.pozdravleniya.app.core.models.poll;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

/**
 * A poll of the app config: shown between startDate and endDate (epoch millis) to users with at
 * least `sessions` app starts.
 */
public class Poll implements Parcelable {

    @SerializedName("id")
    private Integer id;

    @SerializedName("question")
    private String question;

    @SerializedName("image")
    private String image;

    @SerializedName("answers")
    private List<Answer> answers;

    @SerializedName("sessions")
    private int sessions;

    @SerializedName("startDate")
    private long startDate;

    @SerializedName("endDate")
    private long endDate;

    protected Poll(Parcel in) {
        id = (Integer) in.readValue(Integer.class.getClassLoader());
        question = in.readString();
        image = in.readString();
        // readTypedList fills a list it is handed, so a fresh one is made first. An answer list
        // written as null comes back empty, not null.
        answers = new ArrayList<>();
        in.readTypedList(answers, Answer.CREATOR);
        sessions = in.readInt();
        startDate = in.readLong();
        endDate = in.readLong();
    }

    public static final Creator<Poll> CREATOR = new Creator<Poll>() {
        @Override
        public Poll createFromParcel(Parcel in) {
            return new Poll(in);
        }

        @Override
        public Poll[] newArray(int size) {
            return new Poll[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeValue lets a null id survive the round trip. Sessions and both dates are
        // primitives, so they travel as 0 when the JSON lacked them.
        dest.writeValue(id);
        dest.writeString(question);
        dest.writeString(image);
        dest.writeTypedList(answers);
        dest.writeInt(sessions);
        dest.writeLong(startDate);
        dest.writeLong(endDate);
    }

    public Integer getId() {
        return id;
    }

    public String getQuestion() {
        return question;
    }

    public String getImage() {
        return image;
    }

    public List<Answer> getAnswers() {
        return answers;
    }

    public int getSessions() {
        return sessions;
    }

    public long getStartDate() {
        return startDate;
    }

    public long getEndDate() {
        return endDate;
    }
}
