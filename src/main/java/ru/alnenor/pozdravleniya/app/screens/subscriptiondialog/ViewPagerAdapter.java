/*
 * Builds the pages of a slider from a list of Slider items, each page an image with a translated,
 * coloured title. A slider with a promo date that is still ahead turns its title into a live
 * countdown: a CountDownTimer rewrites the text every second, colouring the remaining time in the
 * promo colour. Each page's timer is kept as the tag of its title view, and destroyItem cancels it
 * when the pager drops the page. One static slot also holds the most recently started timer.
 */
package ru.alnenor.pozdravleniya.app.screens.subscriptiondialog;

import android.content.Context;
import android.graphics.Color;
import android.os.CountDownTimer;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import java.util.List;

import ru.alnenor.pozdravleniya.R;
import ru.alnenor.pozdravleniya.app.net.models.subscriptions.Slider;
import ru.alnenor.pozdravleniya.app.util.ImageLoader;
import ru.alnenor.pozdravleniya.app.util.StringUtil;
import ru.alnenor.pozdravleniya.app.util.TranslatesUtil;
import ru.alnenor.pozdravleniya.app.util.date.DateUtils;

public class ViewPagerAdapter extends PagerAdapter {

    private final List<Slider> sliders;

    private final ImageLoader imageLoader;

    private final Context context;


    /**
     * A single static slot. Each countdown page replaces it, so only the most recently started
     * timer is reachable here; each page also keeps its own timer as its title's tag.
     */
    private static CountDownTimer countDownTimer;

    /**
     * Holds the promo-date colour of the countdown being drawn. Each countdown sets it to its own
     * colour on every tick before building its message.
     */
    private int timeColor = 0;

    public ViewPagerAdapter(List<Slider> sliders, ImageLoader imageLoader, Context context) {
        this.sliders = sliders;
        this.imageLoader = imageLoader;
        this.context = context;
    }

    public static CountDownTimer getCountDownTimer() {
        return countDownTimer;
    }

    public static void setCountDownTimer(CountDownTimer countDownTimer) {
        ViewPagerAdapter.countDownTimer = countDownTimer;
    }

    @Override
    public int getCount() {
        return sliders.size();
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        // Identity comparison works because instantiateItem returns the page view itself as its
        // key.
        return view == object;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        View view = LayoutInflater.from(container.getContext()).inflate(R.layout.view_pager_item, container, false);
        setData(sliders.get(position), view);
        // The pager does not add the page itself, so the adapter must add it to the container
        // before returning it.
        container.addView(view);
        return view;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((View) object);
        // A countdown page's timer stops with its page.
        Object timer = ((View) object).findViewById(R.id.txt_pager).getTag();
        if (timer != null) {
            ((CountDownTimer) timer).cancel();
        }
    }

    private void setData(Slider slider, View view) {
        ImageView imageView = view.findViewById(R.id.image_pager);
        TextView txt_pager = view.findViewById(R.id.txt_pager);

        // Title first, then image; the image load is handed to ImageLoader and may finish later.
        setTitle(slider, txt_pager);

        imageLoader.loadImage(imageView, slider.getImage(), null);
    }

    private void setTitle(final Slider slider, final TextView textView) {
        // Color.parseColor throws IllegalArgumentException on a malformed colour string, so each
        // slider must carry valid colour values.
        int color = Color.parseColor(slider.getTitleColor());
        final String msg = TranslatesUtil.translate(slider.getTitle(), context);

        if (slider.getPromoDate() != null) {
            // The remaining time is in milliseconds; zero or less means the promo moment has been
            // reached.
            long remaned_time = DateUtils.getRemainedMilli(slider.getPromoDate());

            final int promoColor = Color.parseColor(slider.getPromoDateColor());
            textView.setTextColor(color);

            if (remaned_time < 1) {
                // Once the promo time has passed, the placeholder is filled with an empty string
                // and no timer is started.
                textView.setText(StringUtil.translateStringFormat(msg, ""));
            } else {

                // Ticks once a second for the remaining time; onFinish does nothing, so the last
                // tick's text stays in place.
                setCountDownTimer(new CountDownTimer(remaned_time, 1000) {
                    @Override
                    public void onTick(long millisUntilFinished) {
                        // The colour is written to the shared field just before the message is
                        // built, since getWarningMessage reads it from there.
                        timeColor = promoColor;
                        textView.setText(getWarningMessage(msg, getTranslatedTime(millisUntilFinished)),
                                TextView.BufferType.SPANNABLE);
                    }

                    @Override
                    public void onFinish() {
                    }
                });

                // The timer is read back from the static slot right after it is stored, so the
                // start and the tag below refer to this page's timer.
                getCountDownTimer().start();
                // The tag is how destroyItem finds this page's timer to cancel it.
                textView.setTag(getCountDownTimer());
            }

        } else {
            textView.setTextColor(color);
            textView.setText(msg);
        }
    }

    private String getTranslatedTime(long millisUntilFinished) {
        // The pattern from getRemainedTimeStr is filled with three translated unit labels, in the
        // order hours, minutes, seconds.
        return String.format(DateUtils.getRemainedTimeStr(millisUntilFinished),
                TranslatesUtil.translate("hours_key", context),
                TranslatesUtil.translate("minutes_key", context),
                TranslatesUtil.translate("seconds_key", context));
    }

    private Spanned getWarningMessage(String currentMsg, String mRemainedTime) {

        // A space is appended to the message before the time is inserted into it.
        String expiredDate = StringUtil.translateStringFormat(currentMsg + " ", mRemainedTime);

        // Worked example: a 20-character message and an 8-character time give a span from index 18
        // to 26.
        Spannable spannable = new SpannableString(expiredDate);

        // colours the inserted time, which starts where the placeholder stood near the end of the message
        spannable.setSpan(
                new ForegroundColorSpan(timeColor),
                currentMsg.length() - 2,
                currentMsg.length() - 2 + mRemainedTime.length(),
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        return spannable;
    }

}
