/*
 * Inflates the app's layouts under Robolectric with the app theme and checks the generated
 * bindings each route the screens use: a binding class's own inflate, or DataBindingUtil with a
 * layout id. Each test reads fields for bound views and included layouts; these come out null, or
 * the cast fails, if a layout and its binding disagree. One test expects a second layout id to
 * produce the same binding class, and another expects a core module layout to return that module's
 * binding.
 */
package ru.alnenor.app.databinding;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.test.core.app.ApplicationProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import ru.alnenor.app.R;
import ru.alnenor.pozdravleniya.app.core.databinding.FragmentInterstitialBinding;

/**
 * The screens inflate their layouts through the binding classes and DataBindingUtil: each layout
 * must reach its binding through the mappers, with every bound view of the class the binding casts
 * to, and its includes bound as sub-bindings.
 */
@RunWith(RobolectricTestRunner.class)
public class BindingLayoutsTest {

    /**
     * The app theme is applied so theme attributes the layouts refer to resolve during inflation.
     */
    private final LayoutInflater inflater = LayoutInflater.from(
            new ContextThemeWrapper(ApplicationProvider.getApplicationContext(), R.style.AppTheme));
    /**
     * The parent supplies layout params for the roots; attachToRoot is false, so each binding's
     * root stays unattached.
     */
    private final FrameLayout parent = new FrameLayout(inflater.getContext());

    @Test
    public void mainActivityLayoutBindsItsViews() {
        ActivityMainBinding binding = ActivityMainBinding.inflate(inflater);
        assertNotNull(binding.stateLayout);
        // The menu item and the banner are found inside bound views, showing the included content
        // was inflated along with the view.
        assertNotNull(binding.floatingBottomNavigation.getMenu().findItem(R.id.navigation_holidays));
        assertNotNull(binding.adView50.findViewById(R.id.common_banner));
    }

    @Test
    public void screenLayoutsBindThroughTheMapper() {
        FragmentHolidaysBinding holidays = DataBindingUtil.inflate(inflater, R.layout.fragment_holidays, parent, false);
        assertNotNull(holidays.noHolidayLayout.btnSeeOther);
        FragmentNameBinding names = DataBindingUtil.inflate(inflater, R.layout.fragment_name, parent, false);
        assertNotNull(names.layoutEmptyNamePage.textViewEmptyNamePage);
        assertNotNull(DetailsPostcardVhBinding.inflate(inflater, parent, false).sendTextPostcardContainer);
        assertNotNull(ComplaintFragmentBinding.inflate(inflater, parent, false).complaintsListView);
        assertNotNull(PostcardItemBinding.inflate(inflater, parent, false).postcardImage);
    }

    @Test
    public void stickersSecondLayoutServesAsTheStickersBinding() {
        // StickersFragment binds either layout as FragmentStickersBinding.
        ViewDataBinding second = DataBindingUtil.inflate(inflater, R.layout.fragment_stickers_second, parent, false);
        // instanceof shows that the mapper maps this layout id to FragmentStickersBinding.
        assertTrue(second instanceof FragmentStickersBinding);
        assertNotNull(((FragmentStickersBinding) second).recyclerStickers);
    }

    @Test
    public void coreInterstitialLayoutBindsThroughTheCoreMapper() {
        // The id comes from the core module's R; DataBindingUtil has to reach that module's mapper
        // for the instanceof check to pass.
        ViewDataBinding binding = DataBindingUtil.inflate(inflater,
                ru.alnenor.pozdravleniya.app.core.R.layout.fragment_interstitial, parent, false);
        assertTrue(binding instanceof FragmentInterstitialBinding);
        assertNotNull(binding.getRoot().findViewById(ru.alnenor.pozdravleniya.app.core.R.id.inters_btn));
    }
}
