/*
 * Shows a full-screen subscription offer as a dialog fragment, with a slide pager that advances on
 * its own, a horizontal list of plans and a buy button. The page type and SubscriptionsData go
 * into the fragment arguments in newInstance and are read back in onAttach. Colors, side images,
 * button texts and slider timing come from the remote configuration loaded in initViewComponents.
 * The selected plan index lives in static state on SubscriptionsAdapter, so the buy handler,
 * onItemClicked and the text setters all read it there. The slider timers are cancelled in
 * onDestroy, and every dismissal publishes false on the shared payment subject.
 */
package ru.alnenor.pozdravleniya.app.screens.subscriptiondialog;

import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.rd.PageIndicatorView;
import com.wang.avi.AVLoadingIndicatorView;

import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import javax.inject.Inject;

import ru.alnenor.pozdravleniya.R;
import ru.alnenor.pozdravleniya.app.common.ui.BaseDialog;
import ru.alnenor.pozdravleniya.app.common.ui.BaseDialogPresenter;
import ru.alnenor.pozdravleniya.app.common.ui.DialogManager;
import ru.alnenor.pozdravleniya.app.net.models.subscriptions.Slider;
import ru.alnenor.pozdravleniya.app.net.models.subscriptions.SubsConfig;
import ru.alnenor.pozdravleniya.app.net.models.subscriptions.Subscription;
import ru.alnenor.pozdravleniya.app.net.models.subscriptions.SubscriptionsData;
import ru.alnenor.pozdravleniya.app.services.execution.ScheduleExecutorService;
import ru.alnenor.pozdravleniya.app.services.firebase.RemoteConfigService;
import ru.alnenor.pozdravleniya.app.services.payment.PaymentService;
import ru.alnenor.pozdravleniya.app.services.subscription.SubscriptionService;
import ru.alnenor.pozdravleniya.app.services.subscription.utils.SubsPreferenceUtil;
import ru.alnenor.pozdravleniya.app.services.subscription.utils.SubscriptionUtil;
import ru.alnenor.pozdravleniya.app.util.ImageLoader;
import ru.alnenor.pozdravleniya.app.util.StringUtil;
import ru.alnenor.pozdravleniya.app.util.TranslatesUtil;
import ru.alnenor.pozdravleniya.app.util.ui.DialogUtil;

public class SubscriptionDialog extends BaseDialog implements SubscriptionView, View.OnClickListener, SubscriptionCallback {

    public static final String TAG = "SubscriptionDialog";

    /**
     * Bound from the layout returned by getLayoutId.
     */
    @BindView(R.id.fragment_layout) View fragmentLayout;
    @BindView(R.id.progress_indicator) AVLoadingIndicatorView indicatorView;
    @BindView(R.id.view_pager) ViewPager viewPager;
    @BindView(R.id.page_indicator) PageIndicatorView pageIndicatorView;
    @BindView(R.id.close) ImageView close;
    @BindView(R.id.left_image) ImageView leftImage;
    @BindView(R.id.right_image) ImageView rightImage;
    @BindView(R.id.description) TextView description;
    @BindView(R.id.bottom_txt) TextView bottomTxt;
    @BindView(R.id.recycler_payment) RecyclerView recyclerView;
    @BindView(R.id.btn_buy) ConstraintLayout btnBuy;
    /**
     * Label inside the buy button; setBtnText fills it and setLoadingEnabled hides it while a
     * purchase is starting.
     */
    @BindView(R.id.txt_btn) TextView tryForFree;


    /**
     * Assigned by SubscriptionDialog_MembersInjector, which writes these package-private fields
     * directly.
     */
    @Inject ImageLoader imageLoader;
    @Inject PaymentService paymentService;
    @Inject SubscriptionsAdapter adapter;
    @Inject SubscriptionService subsService;
    @Inject DialogManager dialogManager;
    @Inject ScheduleExecutorService executorService;
    @Inject RemoteConfigService frcService;

    /**
     * Remote subscription settings. Null until initViewComponents runs, and every view setter
     * below dereferences it.
     */
    private SubsConfig configs;
    /**
     * Page type from the arguments, matched against slide identifiers in setSelectedSlider.
     */
    private String pageType = "";
    /**
     * Index of the slide shown. The page listener, setSelectedSlider and the auto-swipe runnable
     * all write it, and all of them run on the main thread.
     */
    private int page = 0;
    /**
     * Auto-swipe timer; null when no slider timer is running.
     */
    private Timer timer;
    /**
     * Plans and slides from the arguments; stays null if none were given.
     */
    private SubscriptionsData data = null;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_payment;
    }

    @Override
    protected int getThemeId() {
        return R.style.AppTheme;
    }

    @Override
    protected String getOnLoadScreenEventName() {
        return "openPaymentPage";
    }

    @Override
    protected BaseDialogPresenter getPresenter() {
        return null;
    }

    @Override
    protected void setTranslates() {
    }

    /**
     * Puts the page type and data into the arguments Bundle, so they are kept across fragment
     * recreation and read back in onAttach.
     */
    public static SubscriptionDialog newInstance(String paymentType, SubscriptionsData data) {
        SubscriptionDialog dialog = new SubscriptionDialog();

        if (!dialog.isAdded()) {
            Bundle bundle = new Bundle();
            bundle.putString(SubscriptionConst.TYPE_KEY, paymentType);
            bundle.putParcelable(SubscriptionConst.SUBS_KEY, data);
            dialog.setArguments(bundle);
        }
        return dialog;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Arguments are read here, before initViewComponents uses pageType and data.
        Bundle arguments = getArguments();
        if (arguments != null) {
            pageType = arguments.getString(SubscriptionConst.TYPE_KEY);
            data = arguments.getParcelable(SubscriptionConst.SUBS_KEY);
        }
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        // Runs after the base dismissal for every way the dialog closes: the close button, the
        // already-subscribed check, or back.
        SubscriptionUtil.getPaymentSubject().onNext(false);
    }

    @Override
    protected void initViewComponents() {
        // Must be loaded first, because setFragmentData, the button texts and the slider timing
        // all read configs.
        configs = frcService.getSubscriptionSettings();
        DialogUtil.setDialogParams(getDialog(), true);
        // An already subscribed user gets no offer. The dialog dismisses itself without filling
        // views or setting listeners, and the state-loss variant lets this happen even after the
        // state has been saved.
        if (SubsPreferenceUtil.isSubscribed()) {
            dismissAllowingStateLoss();
        } else {
            setFragmentData();
            // Without data only the background is styled, and the pager and plan list stay empty.
            if (data != null) {
                setSliderAdapter(data.getSliders());
                setSubscriptionAdapter(data.getSubscriptions());
            }
            close.setOnClickListener(this);
            btnBuy.setOnClickListener(this);
        }
    }

    @Override
    public void setFragmentData() {
        setLeftRightBgImg();
        // Color.parseColor throws IllegalArgumentException when the configured string is not a
        // color format it recognises.
        fragmentLayout.setBackgroundColor(Color.parseColor(configs.getBgColor()));
    }

    public void setLeftRightBgImg() {
        // Does nothing when the loader or an image view is missing. A null image URL hides that
        // side's view instead of loading into it.
        if (imageLoader != null && leftImage != null && rightImage != null) {
            if (configs.getLeftBgImg() != null) {
                imageLoader.loadImage(leftImage, configs.getLeftBgImg(), null);
            } else {
                leftImage.setVisibility(View.GONE);
            }
            if (configs.getRightBgImg() != null) {
                imageLoader.loadImage(rightImage, configs.getRightBgImg(), null);
            } else {
                rightImage.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Uses the plain button text when there are no free days, and otherwise the free-trial text
     * with the day count filled in. For example, freeDays 7 passes "7" into the translated free
     * text, while 0 or a negative value uses the plain text.
     */
    public void setBtnText(int freeDays) {
        String txt;

        if (freeDays < 1) {
            txt = TranslatesUtil.translate(configs.getBtnTxt(), getContext());
        } else {
            txt = StringUtil.translateStringFormat(TranslatesUtil.translate(configs.getBtnTxtForFree(), getContext()), String.valueOf(freeDays));
        }

        tryForFree.setText(txt);
    }

    @Override
    public void setSliderAdapter(List<Slider> slides){
        // A null or empty list leaves the pager without an adapter and starts no timer.
        if (slides != null && !slides.isEmpty()) {
            ViewPagerAdapter adapter = new ViewPagerAdapter(slides, imageLoader, getActivity());
            viewPager.setAdapter(adapter);
            // Records manual swipes in page, so the next automatic step continues from the slide
            // the user picked.
            viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

                }

                @Override
                public void onPageSelected(int position) {
                    page = position;
                }

                @Override
                public void onPageScrollStateChanged(int state) {

                }
            });
            // Ticks are posted to the main thread, so none can advance page until
            // setSelectedSlider, which runs in this same main-thread pass, has finished.
            initAutomatedSwipe(slides.size());
            setSelectedSlider(slides);
        }
    }

    @Override
    public void setSubscriptionAdapter(List<Subscription> data){
        // A null or empty list leaves the recycler without an adapter or layout manager.
        if (data != null && !data.isEmpty()) {
            recyclerView.setLayoutManager(new LinearLayoutManager(getActivity(), RecyclerView.HORIZONTAL, false));
            recyclerView.setAdapter(adapter);
            adapter.setData(data);
        }
    }

    /**
     * A slide tagged promo wins and stops the search; otherwise the last slide whose identifier
     * equals pageType is chosen. With identifiers settings, sticker, promo and pageType sticker,
     * index 1 is picked first, then promo at index 2 replaces it, so page ends at 2. If nothing
     * matches, page keeps its earlier value.
     */
    private void setSelectedSlider(List<Slider> slides){
        if (slides != null && !slides.isEmpty()) {
            for (int i = 0; i < slides.size(); i++) {
                if(slides.get(i).getIdentifier() != null){
                    if (slides.get(i).getIdentifier().equals("promo")){
                        viewPager.setCurrentItem(i);
                        page = i;
                        break;
                    } else if (slides.get(i).getIdentifier().equals(pageType)){
                        viewPager.setCurrentItem(i);
                        page = i;
                    }
                }
            }
        }
    }

    private void initAutomatedSwipe(int pages){
        // Timer runs its task on a background thread, so each tick posts the update to the main
        // looper, where the ViewPager may be changed.
        final Handler handler = new Handler(Looper.getMainLooper());

        final Runnable update = () -> {
            // page wraps once it reaches the slide count. With 3 slides, page 2 is shown, page
            // becomes 3, and the same tick resets it to 0.
            page++;
            if (page == pages) {
                page = 0;
            }
            // The null check makes a late tick do nothing instead of throwing when the pager
            // reference is empty.
            if (viewPager != null) {
                viewPager.setCurrentItem(page, true);
            }
        };

        timer = new Timer();
        // The first tick comes after getSliderDelay milliseconds, then one every getSliderPeriod
        // milliseconds, until disableSliderAutoSwipe cancels the timer.
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                handler.post(update);
            }
        }, configs.getSliderDelay(), configs.getSliderPeriod());
    }

    /**
     * Clearing the field makes repeated calls do nothing.
     */
    private void disableSliderAutoSwipe() {
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
    }

    /**
     * Stops the auto-swipe timer and also the countdown timer kept in ViewPagerAdapter's static
     * state. That timer is cleared too, so a later dialog does not find the old one.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        disableSliderAutoSwipe();
        if (ViewPagerAdapter.getCountDownTimer() != null) {
            ViewPagerAdapter.getCountDownTimer().cancel();
            ViewPagerAdapter.setCountDownTimer(null);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // Close and buy share this listener; any other id does nothing.
            case R.id.close:
                dismissAllowingStateLoss();
                break;
            case R.id.btn_buy:
                // -1 means no plan is selected, and then the tap is ignored. Otherwise the button
                // is locked and the progress indicator shown before subscribe starts; onResume
                // unlocks it again.
                if (SubscriptionsAdapter.getSubsPosition() != -1) {
                    logBuyBtnClick();
                    setLoadingEnabled(View.VISIBLE);
                    subsService.subscribe(getActivity(), getPackId());
                }
                break;
        }
    }

    /**
     * Logs a fixed click event and then the selected plan's month text through the base dialog's
     * log service. Nothing is logged when no plan is selected.
     */
    private void logBuyBtnClick() {
        Subscription subscription = getCurrentSubscription();
        if (subscription != null) {
            String buyScreenType = subscription.getMonthTxt();
            log.logToRemoteProviders("clickOnSubscriptionBtn");
            log.logToRemoteProviders(buyScreenType);
        }
    }

    /**
     * VISIBLE means loading: the button becomes unclickable, is drawn inactive and its label is
     * hidden. Any other value restores all three. Without a context only the progress indicator
     * changes.
     */
    private void setLoadingEnabled(int visibility) {
        if (getContext() != null) {
            if (visibility == View.VISIBLE) {
                btnBuy.setClickable(false);
                btnBuy.setBackground(getContext().getResources().getDrawable(R.drawable.btn_buy_inactive));
                tryForFree.setVisibility(View.GONE);
            } else {
                btnBuy.setClickable(true);
                btnBuy.setBackground(getContext().getResources().getDrawable(R.drawable.btn_buy));
                tryForFree.setVisibility(View.VISIBLE);
            }
        }
        indicatorView.setVisibility(visibility);
    }

    @Override
    public void onItemClicked(int position) {
        // A selection is applied only when waitForExecutor returns true. The index goes into
        // SubscriptionsAdapter's static state, which getCurrentSubscription and the buy handler
        // read, and then every row is rebound.
        if (executorService.waitForExecutor()) {
            SubscriptionsAdapter.setSubsPosition(position);
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * Returns an empty string when no plan is selected; onClick only calls it after checking the
     * position.
     */
    private String getPackId() {
        String packId = "";
        Subscription subscription = getCurrentSubscription();
        if (subscription != null) {
            packId = subscription.getPackId();
        }
        return packId;
    }

    @Override
    public void onDescriptionChanged(String packId, Subscription currentSubscription) {
        // Refreshes everything that depends on the selection: the translated description with this
        // pack's price filled in, the button label from the plan's free days, and the footer.
        description.setText(StringUtil.translateStringFormat(TranslatesUtil.translate(currentSubscription.getDescription(), getContext()),
            subsService.getPrice(packId)));
        setBtnText(currentSubscription.getFreeDays());
        setupBottomTxt(packId);
    }

    /**
     * Formats the bottom_txt translation with the price, the month number and the month text, in
     * that order. The price comes from packId, but the month values come from the stored
     * selection. Nothing changes when the view is missing or no plan is selected.
     */
    private void setupBottomTxt(String packId) {
        if (bottomTxt != null) {
            Subscription subs = getCurrentSubscription();
            if (subs != null) {
                bottomTxt.setText(String.format(TranslatesUtil.translate("bottom_txt", getContext()), subsService.getPrice(packId), subs.getMonthNr(), subs.getMonthTxt()));
            }
        }
    }

    /**
     * Looks up the plan at the adapter's stored index in data's subscriptions and returns null
     * outside the list. With three plans, -1 or 3 give null and 2 gives the last plan. data must
     * be set before this is called.
     */
    private Subscription getCurrentSubscription() {
        Subscription subscription = null;
        List<Subscription> subs = data.getSubscriptions();
        int position = SubscriptionsAdapter.getSubsPosition();

        if (position >= 0 && position < subs.size()) {
            subscription = subs.get(position);
        }
        return subscription;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, so a buy button locked by onClick is unlocked when the dialog
        // returns to the foreground.
        setLoadingEnabled(View.GONE);
    }

}
