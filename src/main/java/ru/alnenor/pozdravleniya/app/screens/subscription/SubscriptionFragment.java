/*
 * Subscription purchase screen. It reads a page type and SubscriptionsData from its arguments. It
 * styles itself from the remote subscription config and shows an auto-advancing image slider plus
 * a horizontal list of plans. The selected plan index lives in the static
 * SubscriptionsAdapter.SUBS_POSITION. That index drives the pack id sent to SubscriptionService on
 * purchase and the bottom price text. Tapping buy shows a loader. onResume restores the button,
 * and onDestroy stops both the slider timer and ViewPagerAdapter's static countdown timer.
 */
package ru.alnenor.pozdravleniya.app.screens.subscription;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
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
import ru.alnenor.pozdravleniya.app.common.ui.BaseFragment;
import ru.alnenor.pozdravleniya.app.common.ui.DialogManager;
import ru.alnenor.pozdravleniya.app.net.models.subscriptions.Slider;
import ru.alnenor.pozdravleniya.app.net.models.subscriptions.Subscription;
import ru.alnenor.pozdravleniya.app.net.models.subscriptions.SubscriptionsData;
import ru.alnenor.pozdravleniya.app.screens.main.NavigationCallback;
import ru.alnenor.pozdravleniya.app.screens.subscription.mvp.SubscriptionPresenter;
import ru.alnenor.pozdravleniya.app.services.payment.PaymentService;
import ru.alnenor.pozdravleniya.app.services.subscription.SubscriptionService;
import ru.alnenor.pozdravleniya.app.services.subscription.utils.SubscriptionConsts;
import ru.alnenor.pozdravleniya.app.util.ConfigUtil;
import ru.alnenor.pozdravleniya.app.util.ImageLoader;
import ru.alnenor.pozdravleniya.app.util.StringUtil;
import ru.alnenor.pozdravleniya.app.util.TranslatesUtil;

public class SubscriptionFragment extends BaseFragment implements SubscriptionView, View.OnClickListener, SubscriptionCallback{

    @BindView(R.id.left_image)
    ImageView leftImage;

    @BindView(R.id.right_image)
    ImageView rightImage;

    @BindView(R.id.fragment_layout)
    View fragmentLayout;

    @BindView(R.id.close)
    ImageView close;

    @BindView(R.id.description)
    TextView description;

    @BindView(R.id.view_pager)
    ViewPager viewPager;

    @Inject
    SubscriptionPresenter presenter;

    @Inject
    ImageLoader imageLoader;

    @BindView(R.id.page_indicator)
    PageIndicatorView pageIndicatorView;

    @BindView(R.id.btn_buy)
    ConstraintLayout btnBuy;

    @BindView(R.id.recycler_payment)
    RecyclerView recyclerView;

    @Inject
    SubscriptionsAdapter adapter;

    @Inject
    PaymentService paymentService;

    @BindView(R.id.txt_btn)
    TextView tryForFree;

    @Inject
    DialogManager dialogManager;

    @Inject
    SubscriptionService subsService;

    @BindView(R.id.bottom_txt)
    TextView bottomTxt;

    @BindView(R.id.progress_indicator)
    AVLoadingIndicatorView indicatorView;

    private Timer timer;
    /**
     * This is the index of the slide currently shown. The page listener, the initial selection and
     * the auto-swipe tick all share it, so automatic advance continues from whichever slide is
     * visible.
     */
    private int page = 0;
    private String pageType = "";
    private SubscriptionsData data = null;

    public static SubscriptionFragment newInstance(String type, SubscriptionsData data) {
        SubscriptionFragment fragment = new SubscriptionFragment();
        // A freshly constructed fragment is not yet added, so this branch runs on every call and
        // the arguments are always set.
        if (!fragment.isAdded()) {

            Bundle args = new Bundle();
            args.putString(SubscriptionConst.TYPE_KEY, type);
            args.putParcelable(SubscriptionConst.SUBS_KEY, data);
            fragment.setArguments(args);
        }
        return fragment;
    }



    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if(getArguments() != null){
            // If arguments are absent, pageType stays empty and data stays null. In that case no
            // slider or plan list is built later.
            pageType = getArguments().getString(SubscriptionConst.TYPE_KEY);
            data = getArguments().getParcelable(SubscriptionConst.SUBS_KEY);
        }
    }

    @Override
    protected void initViewComponents() {
        // An already-subscribed user is sent back before the presenter is attached or any click
        // listener is set.
        if(SubscriptionConsts.SUBSCRIBED){
            router.goBack();
            return;
        }

        presenter.attach(this);
        router.showNavigationView(false);
        getMainActivity().hideDisableAds();
        setFragmentData();

        if(data != null){
            setSliderAdapter(data.getSliders());
            setSubscriptionAdapter(data.getSubscriptions());
        }

        close.setOnClickListener(this);
        btnBuy.setOnClickListener(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_payment;
    }

    @Override
    public void setFragmentData() {
        setLeftRightBgImg();

        // Color.parseColor throws IllegalArgumentException if the configured background color
        // string is not a valid color.
        fragmentLayout.setBackgroundColor(Color.parseColor(ConfigUtil.getSubsConfig().getBgColor()));
    }


    public void setLeftRightBgImg(){
        // Each side image is loaded only when its configured file name is non-null; otherwise that
        // side is hidden.
        if(imageLoader != null && leftImage != null && rightImage != null) {
            if(ConfigUtil.getSubsConfig().getLeftBgImg() != null) {
                imageLoader.loadImage(leftImage, "https://cdn.greetings.example/subscriptions/images/", ConfigUtil.getSubsConfig().getLeftBgImg(), null);
            }else{
                leftImage.setVisibility(View.GONE);
            }

            if(ConfigUtil.getSubsConfig().getRightBgImg() != null) {
                imageLoader.loadImage(rightImage, "https://cdn.greetings.example/subscriptions/images/", ConfigUtil.getSubsConfig().getRightBgImg(), null);
            }else{
                rightImage.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public NavigationCallback getRouter() {
        return router;
    }


    public void setBtnText(int days) {
        String text;
        // With zero or negative free days the plain button text is used. For example, 7 free days
        // inserts "7" into the translated free-trial template.
        if(days < 1){
            text = TranslatesUtil.translate(ConfigUtil.getSubsConfig().getBtnTxt(), getContext());
        }else{
            text = StringUtil.translateStringFormat(TranslatesUtil.translate(ConfigUtil.getSubsConfig().getBtnTxtForFree(), getContext()), String.valueOf(days));
        }
        tryForFree.setText(text);
    }

    @Override
    public void setSliderAdapter(List<Slider> sliders) {
        // A null or empty slider list leaves the pager empty and starts no auto-swipe timer.
        if(sliders == null || sliders.size() <= 0){
            return;
        }
        ViewPagerAdapter adapter = new ViewPagerAdapter(sliders, imageLoader, getActivity());

        viewPager.setAdapter(adapter);

        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {

            @Override
            public void onPageScrollStateChanged(int arg0) { }

            @Override
            public void onPageScrolled(int arg0, float arg1, int arg2) { }

            @Override
            public void onPageSelected(int arg0) {
                // Manual swipes update page so the next automatic step starts from the slide the
                // user chose.
                page = arg0;
            }
        });

        // The timer first fires only after the configured delay, so the selection applied by
        // setSelectedSlider is already in place when page is first incremented.
        initAutomatedSwipe(sliders.size());
        setSelectedSlider(sliders);
    }

    @Override
    public void setSubscriptionAdapter(List<Subscription> data) {
        if(data != null && data.size() >0){
            // The injected adapter is reused, and it receives the data only after it is attached
            // to the list.
            recyclerView.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));
            recyclerView.setAdapter(adapter);
            adapter.setData(data);
        }
    }

    // A "promo" slide wins outright; otherwise the last slide matching the page type is selected
    private void setSelectedSlider(List<Slider> sliders) {
        if(sliders != null && sliders.size() > 0){
            for (int i = 0; i < sliders.size(); i++){
                String item = sliders.get(i).getIdentifier();
                if(item != null){
                    if(item.equals("promo")){
                        viewPager.setCurrentItem(i);
                        page = i;
                        return;
                    }else if(item.equals(pageType)){
                        viewPager.setCurrentItem(i);
                        page = i;
                    }
                }
            }
        }
    }

    // Advances the slider on the main thread at the configured delay and period, wrapping to the first slide
    private void initAutomatedSwipe(int imagesCount) {
        // The Handler is bound to the calling thread's looper. That lets the Timer's background
        // thread post pager updates back to that thread.
        final Handler handler = new Handler();
        final Runnable Update = () -> {
            page++;
            // Wrapping example with 3 slides: page 2 becomes 3, which equals imagesCount and
            // resets to 0.
            if (page == imagesCount) {
                page = 0;
            }
            if(viewPager != null) {
                viewPager.setCurrentItem(page, true);
            }
        };

        timer = new Timer();
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                handler.post(Update);
            }
        }, ConfigUtil.getSubsConfig().getSliderDelay(), ConfigUtil.getSubsConfig().getSliderPeriod());
    }

    private void disableSliderAutoSwipe(){
        if (timer != null){
            timer.cancel();
            // Setting the field to null makes repeated calls harmless.
            timer = null;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        disableSliderAutoSwipe();
        // ViewPagerAdapter's countdown timer is a static field shared across instances, so it is
        // cancelled and cleared here as well as the slider timer.
        if(ViewPagerAdapter.countDownTimer != null){
            ViewPagerAdapter.countDownTimer.cancel();
            ViewPagerAdapter.countDownTimer = null;
        }
    }

    @Override
    protected SubscriptionPresenter getPresenter() {
        return presenter;
    }

    @Override
    public void showDataLayout() {
        fragmentLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.close:
                router.goBack();
                break;
            case R.id.btn_buy:
                // The loader is shown before the purchase call. onResume hides it again when the
                // screen returns to the foreground.
                setLoadingEnabled(View.VISIBLE);
                subsService.subscribe(getActivity(), getPackId());
                break;
        }
    }

    private void setLoadingEnabled(int visibility){
        if (getContext() != null){
            // Only View.VISIBLE is treated as loading; any other value restores the active button
            // and its text. The indicator follows the given visibility even when there is no
            // context.
            if(visibility == View.VISIBLE){
                btnBuy.setBackground(getContext().getResources().getDrawable(R.drawable.btn_buy_inactive));
                tryForFree.setVisibility(View.GONE);
            }else{
                btnBuy.setBackground(getContext().getResources().getDrawable(R.drawable.btn_buy));
                tryForFree.setVisibility(View.VISIBLE);
            }
        }
        indicatorView.setVisibility(visibility);
    }

    @Override
    public void onItemClicked(int position) {
        // The selection is stored in a static field shared with the adapter. Every row is then
        // rebound so the old and new selections redraw.
        SubscriptionsAdapter.SUBS_POSITION = position;
        adapter.notifyDataSetChanged();
    }

    private String getPackId(){
        // This requires data to be non-null. An index outside the plan list throws, and a null
        // plan entry yields an empty pack id.
        Subscription subscription = data.getSubscriptions().get(SubscriptionsAdapter.SUBS_POSITION);
        return subscription!=null ? subscription.getPackId() : "";
    }

    @Override
    public void onDescriptionChanged(String price, Subscription item) {
        // The translated plan description is filled with the price formatted by
        // SubscriptionService. The button and bottom texts are then refreshed for the same plan.
        description.setText(StringUtil.translateStringFormat(TranslatesUtil.translate(item.getDescription(), getContext()), subsService.getPrice(price)));
        setBtnText(item.getFreeDays());
        setupBottomTxt(price);
    }

    private void setupBottomTxt(String price) {
        if(bottomTxt != null){
            // This reads the plan at the shared selected index rather than the item passed to
            // onDescriptionChanged.
            Subscription subscription = data.getSubscriptions().get(SubscriptionsAdapter.SUBS_POSITION);

            if(subscription != null){
                String monthText = TranslatesUtil.translate(subscription.getMonthTxt(), getContext());
                // The translated "bottom_txt" template receives three format arguments in order:
                // the formatted price, the month count and the translated month word.
                String text = String.format(TranslatesUtil.translate("bottom_txt", getContext()), subsService.getPrice(price), subscription.getMonthNr(), monthText);
                bottomTxt.setText(text);
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        setLoadingEnabled(View.GONE);
    }

    @Override
    protected String getOnLoadScreenEventName() {
        // This is the fixed event name returned for this screen's load.
        return "openPaymentPage";
    }

    @Override
    public String getFullSlug() {
        // This is the fixed slug returned for this screen.
        return "payment";
    }
}
