/*
 * Provides small string and text-view helpers: null and empty checks, clipboard copy, reflective
 * field lookup, span coloring, path segment matching, stream reading and format substitution. The
 * methods are independent static calls; the only one they share is isNotNullOrEmpty, which
 * getStrWithSpace and StorageUtil both use.
 */
package ru.alnenor.pozdravleniya.app.core.utilities;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;

import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Field;

@SuppressWarnings({"CharsetObjectCanBeUsed", "WeakerAccess"})
public class StringUtil {

    private StringUtil() {
    }

    public static void copyTextToClipboard(String text, Context context) {
        ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        // The clip label is empty, so only the text goes onto the clipboard.
        ClipData clip = ClipData.newPlainText("", text);
        clipboard.setPrimaryClip(clip);
    }

    public static int getResId(String resName, Class<?> c) {
        try {
            // Reads a static int field with the given name from the given class; any failure, such
            // as a missing name, prints the stack trace and returns -1.
            Field idField = c.getDeclaredField(resName);
            return idField.getInt(idField);
        } catch (Exception e) {
            e.printStackTrace();
            return -1;
        }
    }

    public static String getStrWithSpace(String string) {
        // For example, "Hi" becomes "Hi ", while null and "" come back unchanged.
        return isNotNullOrEmpty(string) ? string + " " : string;
    }

    public static SpannableStringBuilder initSpannableText(String originalText, String text, int textColorRes, Context context) {
        if (context == null) {
            return new SpannableStringBuilder(originalText);
        }
        // For example, "Hello world" with "world" gives start 6 and end 11; only the first
        // occurrence is colored.
        int start = originalText.indexOf(text);
        int end = start + text.length();
        SpannableStringBuilder buildSpan = new SpannableStringBuilder(originalText);
        // Nothing to color when the text is not part of the original
        if (start < 0) {
            return buildSpan;
        }
        // SPAN_EXCLUSIVE_INCLUSIVE makes text inserted right after the span take the color, while
        // text inserted just before it does not.
        buildSpan.setSpan(new ForegroundColorSpan(context.getResources().getColor(textColorRes)), start, end, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        return buildSpan;
    }

    public static boolean isEmpty(String string) {
        return string == null || string.isEmpty();
    }

    public static boolean isNotNullOrEmpty(String string) {
        return string != null && !string.isEmpty();
    }

    // The name part of an email address (before the '@'); the whole text when it has none.
    public static String splitEmail(String email) {
        return email == null ? null : email.split("@")[0];
    }

    public static String jsonFromInputStream(InputStream inputStream) {
        try {
            // Reads as many bytes as available() reports in a single read call and decodes them
            // with the platform default charset; this method does not close the stream.
            int size = inputStream.available();

            byte[] buffer = new byte[size];

            //noinspection ResultOfMethodCallIgnored
            inputStream.read(buffer, 0, size);

            return new String(buffer);
        } catch (IOException ex) {
            return null;
        }
    }

    public static boolean listContainsPathSegmentString(String[] listToCheck, String segment) {
        if (segment != null && listToCheck != null)
            for (String item : listToCheck) {
                // A leading '/' is removed before comparing, so "/home" in the list matches the
                // segment "home", and the reverse also holds.
                if (!item.isEmpty() && item.charAt(0) == '/')
                    item = item.substring(1);

                if (!segment.isEmpty() && segment.charAt(0) == '/')
                    segment = segment.substring(1);

                if (segment.equals(item))
                    return true;
            }

        return false;
    }

    @NonNull
    public static String replaceSlash(@NonNull String replacedString, String char_) {
        // For example, "a/b/c" with "_" gives "a_b_c".
        return replacedString.replace("/", char_);
    }

    public static void setText(String text, EditText editText) {
        if (editText != null && text != null) {
            // Sets the hint, not the text. The overload is chosen by the declared type, so an
            // EditText passed as a TextView goes to the setText overload below.
            editText.setHint(text);
        }
    }

    public static void setText(String text, TextView textView) {
        if (textView != null && text != null) {
            textView.setText(text);
        }
    }

    public static String translateStringFormat(String string, String format) {
        // Only "%s" triggers formatting: "Hello %s" with "world" gives "Hello world", and a string
        // without "%s" is returned as it is even if it holds other specifiers.
        if (string.contains("%s")) {
            return String.format(string, format);
        } else {
            return string;
        }
    }
}
