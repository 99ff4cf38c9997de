/*
 * Shows the postcard editor tutorial as a dialog with a swipeable pager of four pages and a tab
 * indicator, then opens the image editor for the postcard given to newInstance. On attach it
 * injects its services, reads the postcard from the arguments and asks the feature service to
 * download the editor. Page movement refreshes the step title and the button text, and each newly
 * shown step is logged once. Back moves to the previous page and closes the dialog only from the
 * first page.
 */
package ru.alnenor.pozdravleniya.app.screens.postcard_editor_tutorial;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayoutMediator;
import com.google.android.play.core.splitinstall.model.SplitInstallSessionStatus;

import java.util.Objects;

import javax.inject.Inject;

import ru.alnenor.app.databinding.PostcardEditorTutorialBinding;
import ru.alnenor.pozdravleniya.R;
import ru.alnenor.pozdravleniya.app.core.helpers.BaseDialog;
import ru.alnenor.pozdravleniya.app.core.helpers.BaseDialogPresenter;
import ru.alnenor.pozdravleniya.app.core.models.postcard.Postcard;
import ru.alnenor.pozdravleniya.app.core.services.activitylog.utils.DaggerUtil;
import ru.alnenor.pozdravleniya.app.core.services.execution.ScheduleExecutorService;
import ru.alnenor.pozdravleniya.app.core.services.imageeditordynamicservice.ImageEditorDynamicFeatureService;
import ru.alnenor.pozdravleniya.app.core.services.preferences.EditorPreferences;
import ru.alnenor.pozdravleniya.app.core.utilities.DialogUtil;
import ru.alnenor.pozdravleniya.app.core.utilities.ImageLoader;
import ru.alnenor.pozdravleniya.app.core.utilities.TranslatesUtil;
import ru.alnenor.pozdravleniya.app.screens.postcard_editor_tutorial.di.DaggerPostcardEditorTutorialDialogComponent;
import ru.alnenor.pozdravleniya.app.screens.postcard_editor_tutorial.di.PostcardEditorTutorialDialogModule;
import ru.alnenor.pozdravleniya.app.screens.postcard_editor_tutorial.mvp.PostcardEditorTutorialPresenter;
import ru.alnenor.pozdravleniya.app.util.ui.LoaderStateUtil;

public class PostcardEditorTutorialDialog extends BaseDialog<PostcardEditorTutorialBinding> implements View.OnClickListener {

    public static final String TAG = "postcardEditorTutorialDialog";

    @Inject
    PostcardEditorTutorialPresenter presenter;

    @Inject
    ImageEditorDynamicFeatureService imageEditorDynamicFeatureService;

    @Inject
    ImageLoader imageLoader;

    @Inject
    ScheduleExecutorService executorService;

    @Inject
    EditorPreferences editorPreferences;

    /**
     * Read from the arguments in onAttach. It stays null if no arguments were set, and it is
     * passed as is to the editor.
     */
    private Postcard postcard;
    /**
     * The last step number logged, counted from 1. A value of 0 means nothing has been logged yet,
     * so the first page is logged on the first scroll callback.
     */
    private int step = 0;

    private void initAdapter() {

        EditorPagerAdapter adapter = new EditorPagerAdapter(new EditorPagerModel().getTutorialModels(getContext()), imageLoader);
        binding.viewPager.setAdapter(adapter);

        // onPageScrolled fires repeatedly while a page moves. The texts are refreshed on each
        // call, and logDisplayedPage filters out the repeats.
        binding.viewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                binding.stepTitle.setText(String.format(TranslatesUtil.translate("steps_title", getContext()), (position + 1)));
                setupNextBtnTitle(adapter);
                logDisplayedPage();
            }
        });

        // The empty configurer leaves the tabs without text. attach creates one tab per adapter
        // item, and setTabLayoutSize below relies on those tabs existing.
        new TabLayoutMediator(binding.tabLayout, binding.viewPager, (tab, position) -> {

        }).attach();

        setTabLayoutSize();
    }

    private void initDependencyInjection() {
        DaggerPostcardEditorTutorialDialogComponent.builder()
                .postcardEditorTutorialDialogModule(new PostcardEditorTutorialDialogModule(this))
                .coreComponent(DaggerUtil.getCoreComponent(getActivity()))
                .build()
                .inject(this);
    }

    /**
     * Example: moving from page 0 to page 1 and back logs steps 1, 2, 1. Extra callbacks on the
     * same page log nothing, because step already matches.
     */
    private void logDisplayedPage() {
        if (step != binding.viewPager.getCurrentItem() + 1) {
            presenter.logEditorTutorialStepDisplayed((binding.viewPager.getCurrentItem() + 1));
            step = binding.viewPager.getCurrentItem() + 1;
        }
    }

    /**
     * The postcard is stored under the key "image", the same key that onAttach reads.
     */
    public static PostcardEditorTutorialDialog newInstance(Postcard postcard) {
        PostcardEditorTutorialDialog dialog = new PostcardEditorTutorialDialog();
        if (!dialog.isAdded()) {
            Bundle bundle = new Bundle();
            bundle.putParcelable("image", postcard);
            dialog.setArguments(bundle);
        }
        return dialog;
    }

    /**
     * The tab views sit in the TabLayout's first child. Each tab gets a fixed width, and every tab
     * except the last gets a margin: on the left for Arabic, on the right otherwise. With four
     * tabs, tabs 0 to 2 get the margin.
     */
    private void setTabLayoutSize() {
        ViewGroup firstTab = (ViewGroup) binding.tabLayout.getChildAt(0);
        int count = firstTab.getChildCount();
        boolean lang = TranslatesUtil.isArabicLanguage();
        int marginTab = (int) getResources().getDimension(R.dimen.tutorial_tab_item_margin);
        int itemWidth = (int) getResources().getDimension(R.dimen.tutorial_tab_item_width);

        for (int i = 0; i < firstTab.getChildCount(); i++) {
            ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) firstTab.getChildAt(i).getLayoutParams();
            layoutParams.width = itemWidth;
            if (i < count - 1) {
                if (lang) {
                    layoutParams.leftMargin = marginTab;
                } else {
                    layoutParams.rightMargin = marginTab;
                }
            }
        }

    }

    /**
     * Handles the back press. Away from the first page it scrolls back one page. On the first page
     * it hides the loader, logs the close and dismisses, and the dismissal still works after the
     * state has been saved.
     */
    private void setupNativeBackBtn() {
        if (binding.viewPager.getCurrentItem() > 0) {
            binding.viewPager.setCurrentItem(binding.viewPager.getCurrentItem() - 1, true);
        } else {
            LoaderStateUtil.showLoading(getActivity(), false);
            presenter.logEditorTutorialStepClosed();
            dismissAllowingStateLoss();
        }
    }

    /**
     * The arrow sits on the left for Arabic and on the right otherwise; a 0 means no drawable on
     * that side.
     */
    private void setupNextBtnIcon() {
        if (TranslatesUtil.isArabicLanguage()) {
            binding.nextBtn.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_left_arrow, 0, 0, 0);
        } else {
            binding.nextBtn.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_right_arrow, 0);
        }
    }

    /**
     * Only the last page shows the start text. With an empty adapter the last index is -1, so page
     * 0 keeps the next text.
     */
    private void setupNextBtnTitle(EditorPagerAdapter adapter) {
        if (binding.viewPager.getCurrentItem() != adapter.getItemCount() - 1) {
            binding.nextBtn.setText(TranslatesUtil.translate("next_btn_title", getContext()));
        } else {
            binding.nextBtn.setText(TranslatesUtil.translate("editor_pager_button_text", getContext()));
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.postcard_editor_tutorial;
    }

    @Override
    protected String getOnLoadScreenEventName() {
        return "postcardEditorTutorialOpened";
    }

    @Override
    protected BaseDialogPresenter getPresenter() {
        return presenter;
    }

    @Override
    protected int getThemeId() {
        return R.style.AppTheme;
    }

    /**
     * setTranslates runs before initAdapter, so the first texts are in place before any page
     * callback replaces them.
     */
    @Override
    protected void initViewComponents() {
        setTranslates();
        binding.nextBtn.setOnClickListener(this);
        DialogUtil.setDialogParams(getDialog(), true);
        initAdapter();
        setupNextBtnIcon();
    }

    /**
     * Injection comes first so that imageEditorDynamicFeatureService is set before the download
     * call at the end of this method.
     */
    @Override
    public void onAttach(Context context) {
        initDependencyInjection();
        super.onAttach(context);
        Bundle bundle = getArguments();
        if (bundle != null) {
            postcard = bundle.getParcelable("image");
        }
        imageEditorDynamicFeatureService.download(getActivity());
    }

    @Override
    public void onClick(View v) {
        // Clicks do nothing unless the executor service allows execution.
        if (executorService.isAllowedToExecute()) {
            if (v.getId() == R.id.next_btn) {
                // requireNonNull throws if no adapter is set; initViewComponents sets one. Before
                // the last page, a click logs false and advances one page with animation. On the
                // last page, it logs true and hands off to the editor.
                if (binding.viewPager.getCurrentItem() < Objects.requireNonNull(binding.viewPager.getAdapter()).getItemCount() - 1) {
                    presenter.logEditorTutorialNextOrStartButtonClicked(false);
                    binding.viewPager.setCurrentItem(binding.viewPager.getCurrentItem() + 1, true);
                } else {
                    presenter.logEditorTutorialNextOrStartButtonClicked(true);
                    LoaderStateUtil.showLoading(getActivity(), true);
                    // The loader is hidden only for FAILED. For every status the tutorial is
                    // marked shown and the dialog is dismissed.
                    imageEditorDynamicFeatureService.goToImageEditor(getActivity(), postcard, status -> {
                        if (status == SplitInstallSessionStatus.FAILED) {
                            LoaderStateUtil.showLoading(getActivity(), false);
                        }
                        editorPreferences.setTutorialWasShown();
                        dismissAllowingStateLoss();
                        return null;
                    });
                }
            }
        }
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Routes the back press to page navigation instead of closing the dialog straight away.
        return new Dialog(getActivity(), getTheme()) {
            @Override
            public void onBackPressed() {
                setupNativeBackBtn();
            }
        };
    }

    /**
     * Runs before the adapter is attached, so the current item is 0 and the title shows step 1.
     * The translated steps_title is used as a format pattern, with the step number as its only
     * argument.
     */
    @Override
    protected void setTranslates() {
        binding.nextBtn.setText(TranslatesUtil.translate("next_btn_title", getContext()));
        binding.stepTitle.setText(String.format(TranslatesUtil.translate("steps_title", getContext()), binding.viewPager.getCurrentItem() + 1));
    }
}
