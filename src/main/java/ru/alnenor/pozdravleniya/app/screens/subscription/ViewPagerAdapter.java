/*
 * Supplies ViewPager pages from a list of Slider items, inflating one page per position with an
 * image and a translated title. When a slider's promo date is still ahead, its title becomes a
 * live countdown: a CountDownTimer rewrites the text every second, inserting the translated
 * remaining time in the slider's promo colour. Pages are the inflated views themselves, removed by
 * destroyItem and matched by identity in isViewFromObject.
 */
package ru.alnenor.pozdravleniya.app.screens.subscription;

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

import androidx.viewpager.widget.PagerAdapter;

import java.util.List;

import ru.alnenor.pozdravleniya.R;
import ru.alnenor.pozdravleniya.app.net.models.subscriptions.Slider;
import ru.alnenor.pozdravleniya.app.util.ImageLoader;
import ru.alnenor.pozdravleniya.app.util.StringUtil;
import ru.alnenor.pozdravleniya.app.util.TranslatesUtil;
import ru.alnenor.pozdravleniya.app.util.date.DateUtils;

public class ViewPagerAdapter extends PagerAdapter {

    private List<Slider> sliders;
    private ImageLoader imageLoader;
    private Context context;
    /**
     * The promo date colour of the countdown being drawn; each countdown sets its own on every tick.
     */
    private int timeColor = Color.TRANSPARENT;
    /**
     * Only the most recently started countdown is kept here; each page with a future promo date
     * replaces it, and the field is static, so it is shared across all instances.
     */
    public static CountDownTimer countDownTimer;

    public ViewPagerAdapter(List<Slider> sliders, ImageLoader imageLoader, Context context) {
        this.sliders = sliders;
        this.imageLoader = imageLoader;
        this.context = context;
    }

    @Override
    public int getCount() {
        return sliders.size();
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        View view = LayoutInflater.from(container.getContext()).inflate(R.layout.view_pager_item, container, false);
        setData(sliders.get(position), view);
        container.addView(view);
        return view;
    }

    private void setData(Slider slider, View view) {
        ImageView cardImage = view.findViewById(R.id.image_pager);
        TextView txtPager = view.findViewById(R.id.txt_pager);
        setTitle(slider, txtPager);
        imageLoader.loadImage(cardImage, "https://cdn.cards-app.example/subscriptions/images/", slider.getImage(), null);
    }

    private void setTitle(Slider slider, TextView title) {
        // Both colour strings go through Color.parseColor, which throws IllegalArgumentException
        // for a string it cannot parse.
        int colorTitle = Color.parseColor(slider.getTitleColor());
        String message = TranslatesUtil.translate(slider.getTitle(), context);
        if (slider.getPromoDate() != null) {
            long millis = DateUtils.getRemainedMilli(slider.getPromoDate());
            int promoColor = Color.parseColor(slider.getPromoDateColor());
            title.setTextColor(colorTitle);
            // Less than 1 ms left means the promo has passed, so the title is formatted once with
            // an empty string in place of the time and no timer is started.
            if (millis < 1)
                title.setText(StringUtil.translateStringFormat(message, ""));
            else {
                // Counts down from the remaining milliseconds in 1000 ms steps; onTick gets the
                // time still left and redraws the title.
                countDownTimer = new CountDownTimer(millis, 1000) {
                    @Override
                    public void onTick(long time) {
                        timeColor = promoColor;
                        title.setText(getWarningMessage(message, getTranslatedTime(time)), TextView.BufferType.SPANNABLE);
                    }

                    @Override
                    public void onFinish() {

                    }
                }.start();
            }
        } else {
            title.setTextColor(colorTitle);
            title.setText(message);
        }
    }

    private String getTranslatedTime(final long time) {
        // The format string from getRemainedTimeStr receives the translated hour, minute and
        // second labels in that order.
        return String.format(DateUtils.getRemainedTimeStr(time),
                TranslatesUtil.translate("hours_key", context),
                TranslatesUtil.translate("minutes_key", context),
                TranslatesUtil.translate("seconds_key", context));
    }

    private Spanned getWarningMessage(final String message, final String time) {
        String text = StringUtil.translateStringFormat(message + " ", time);
        Spannable spannable = new SpannableString(text);
        // The span starts two characters before the end of message and is time.length() long: for
        // a 20-character message and an 8-character time it covers 18 to 26, so it colours the
        // time only if the time was inserted where those two characters stood.
        spannable.setSpan(new ForegroundColorSpan(timeColor), message.length() - 2,
                message.length() - 2 + time.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return spannable;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }
}
