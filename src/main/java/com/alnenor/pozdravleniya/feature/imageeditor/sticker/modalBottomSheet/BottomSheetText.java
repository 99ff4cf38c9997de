/*
 * Builds a two-page bottom sheet for text stickers: page 0 is a grid of color swatches from the
 * fixed hex list, and page 1 is a grid of fonts from FontProvider. initBottomSheetTexts wires the
 * activity's tab layout to its pager, swaps tab icons on selection, and creates both adapters. The
 * adapters share the text-layer callback, premium preferences and log. The colors adapter can be
 * read back through getColorsAdapter once initBottomSheetTexts has run.
 */
package com.alnenor.pozdravleniya.feature.imageeditor.sticker.modalBottomSheet;

import android.app.Activity;
import android.graphics.Color;
import android.view.ContextThemeWrapper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.PagerAdapter;

import com.google.android.material.tabs.TabLayout;
import com.alnenor.pozdravleniya.feature.imageeditor.R;
import com.alnenor.pozdravleniya.feature.imageeditor.sticker.preview.TextEditorDialogFragment;
import com.alnenor.pozdravleniya.feature.imageeditor.sticker.preview.adapter.ColorsAdapter;
import com.alnenor.pozdravleniya.feature.imageeditor.sticker.preview.adapter.FontsAdapter;
import com.alnenor.pozdravleniya.feature.imageeditor.sticker.preview.util.FontProvider;

import ru.alnenor.pozdravleniya.app.core.services.activitylog.ActivityLogService;
import ru.alnenor.pozdravleniya.app.core.services.preferences.PremiumElementsPreferences;

public class BottomSheetText {
    private final ActivityLogService log;
    private final BottomSheetUIHelper helper;
    Activity activity;

    /**
     * The array is passed as-is to ColorsAdapter for the colors page.
     */
    private final String[] colors = {
            "#ffffff", //0
            "#000000", //1 black
            "#009BF8", //2 blue
            "#51C139", //3 green
            "#FFC942", //4 yellow
            "#FF8601", //5 orange
            "#FF3251", //6 red

            "#E3006B", //7 pink
            "#B300C0", //8 purple
            "#FE0002", //9 old red

            "#FE7E8D", // 10
            "#FFD0D3", //11
            "#FFD9B0",
            "#FFBF78",
            "#DC8A34",
            "#A16131",
            "#482124",
            "#004B24", // dirty green

            "#262626",
            "#373737",
            "#555555",
            "#737373",
            "#999999",
            "#B2B2B2",
            "#C7C7C7",
            "#DBDBDB",
            "#EFEFEF"
    };



    /**
     * Both are created in initBottomSheetTexts; only colorsAdapter is readable from outside.
     */
    FontsAdapter fontsAdapter;
    ColorsAdapter colorsAdapter;

    /**
     * log and helper are kept for initBottomSheetTexts: log goes to both adapters, and helper
     * supplies their grid layout managers.
     */
    public BottomSheetText(ActivityLogService log, BottomSheetUIHelper helper) {
        this.log = log;
        this.helper = helper;
    }

    public void initBottomSheetTexts(Activity context, TextEditorDialogFragment.OnTextLayerCallback onTextLayerCallback,
                                     PremiumElementsPreferences premiumElementsPreferences) {
        activity = context;
        // Each RecyclerView is built in code with the VerticalRecyclerView style wrapped as its
        // theme, since no XML layout supplies its attributes.
        RecyclerView fonts = new RecyclerView(new ContextThemeWrapper(context, R.style.VerticalRecyclerView));
        RecyclerView colors = new RecyclerView(new ContextThemeWrapper(context, R.style.VerticalRecyclerView));
        // Both views are looked up in the activity's current layout, so pager_emoji and tab_emoji
        // must already be inflated there; otherwise these are null and the calls below throw.
        BottomSheetViewPager pager = (BottomSheetViewPager) context.findViewById(R.id.pager_emoji);
        TabLayout tabLayout = (TabLayout) context.findViewById(R.id.tab_emoji);

        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Both tab icons are reset on every selection. With tab 0 (colors) selected, the
                // paint icon turns orange and the text icon gray; otherwise it is the reverse.
                if (tabLayout.getTabAt(0) != null && tabLayout.getTabAt(0).getCustomView() != null) {
                    if (tabLayout.getTabAt(0).isSelected()) {
                        tabLayout.getTabAt(0).getCustomView().findViewById(R.id.icon)
                                .setBackgroundResource(R.drawable.ic_paint_orange);
                        tabLayout.getTabAt(1).getCustomView().findViewById(R.id.icon)
                                .setBackgroundResource(R.drawable.ic_edit_text_gray);
                    } else {
                        tabLayout.getTabAt(0).getCustomView().findViewById(R.id.icon)
                                .setBackgroundResource(R.drawable.ic_paint);
                        tabLayout.getTabAt(1).getCustomView().findViewById(R.id.icon)
                                .setBackgroundResource(R.drawable.ic_edit_text_orange);
                    }
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                // The tint is skipped when the tab has no icon set.
                if (tab.getIcon() != null)
                    tab.getIcon().setTint(Color.GRAY);
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });

        // The tabs are built from the pager's adapter, so they appear once setAdapter runs below,
        // giving two tabs.
        tabLayout.setupWithViewPager(pager);
        PagerAdapter pagerAdapter = new PagerAdapter() {
            @NonNull
            @Override
            public Object instantiateItem(@NonNull ViewGroup container, int position) {
                View view;
                // Position 0 is always the colors grid and position 1 the fonts grid. The view
                // itself is returned as the page key, which isViewFromObject compares by identity
                // and destroyItem removes directly.
                if (position == 0) {
                    container.addView(colors, 0);
                    view = colors;
                } else {
                    container.addView(fonts, 0);
                    view = fonts;
                }

                return view;
            }

            @Override
            public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
                container.removeView((View) object);
            }

            @Override
            public int getCount() {
                return 2;
            }

            @Override
            public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
                return view == object;
            }

            @Override
            public CharSequence getPageTitle(int position) {
                // Empty titles leave the tabs to show only the custom icon views set below.
                return "";
            }
        };
        pager.setAdapter(pagerAdapter);

        // Custom views are attached only after setAdapter, because only then do tabs 0 and 1
        // exist. Tab 0 starts in its selected look, with an orange paint icon plus an orange color
        // filter, and tab 1 starts with the gray text icon.
        View tabCtivityTwo = context.getLayoutInflater().inflate(R.layout.customtab, null);
        tabCtivityTwo.findViewById(R.id.icon).setBackgroundResource(R.drawable.ic_paint_orange);
        ((ImageView) tabCtivityTwo.findViewById(R.id.icon)).setColorFilter(ContextCompat.getColor(context, R.color.orange));
        tabLayout.getTabAt(0).setCustomView(tabCtivityTwo);

        View tabCtivityOne = context.getLayoutInflater().inflate(R.layout.customtab, null);
        tabCtivityOne.findViewById(R.id.icon).setBackgroundResource(R.drawable.ic_edit_text_gray);
        tabLayout.getTabAt(1).setCustomView(tabCtivityOne);

        int fontsColumns = context.getResources().getInteger(R.integer.fonts_row_max);
        int horizontalMargin = context.getResources()
                .getDimensionPixelSize(R.dimen.font_bottom_sheet_horizontal_margin);
        int topMargin = context.getResources()
                .getDimensionPixelSize(R.dimen.font_bottom_sheet_top_margin);
        int downMargin = context.getResources()
                .getDimensionPixelSize(R.dimen.font_bottom_sheet_down_margin);
        fonts.setLayoutManager(helper.getGridLayoutManager(fontsColumns));
        fonts.setPadding(horizontalMargin, topMargin, horizontalMargin, downMargin);
        // With clipToPadding off, grid items scroll through the padding instead of being cut at
        // its edge.
        fonts.setClipToPadding(false);
        FontProvider fontProvider = new FontProvider(context.getResources());
        // The same FontProvider that lists the names is handed to the adapter.
        String[] fontNames = fontProvider.getFontNames();
        fontsAdapter = new FontsAdapter(context, fontNames, fontProvider, onTextLayerCallback,
                premiumElementsPreferences, log);
        fonts.setAdapter(fontsAdapter);

        int colorsColumns = context.getResources().getInteger(R.integer.colors_row_max);
        colors.setLayoutManager(helper.getGridLayoutManager(colorsColumns));
        // this.colors is needed because the local RecyclerView named colors shadows the hex array
        // field.
        colorsAdapter = new ColorsAdapter(this.colors, context, onTextLayerCallback, premiumElementsPreferences, log);
        colors.setAdapter(colorsAdapter);
    }

    /**
     * Returns null until initBottomSheetTexts has run.
     */
    public ColorsAdapter getColorsAdapter() {
        return colorsAdapter;
    }
}
