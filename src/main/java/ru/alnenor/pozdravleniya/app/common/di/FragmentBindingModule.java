/*
 * Lists the fragment screens that take part in injection, each abstract method pairing a fragment
 * type with its own scope annotation. For the anniversary, author, categories and category
 * postcard list screens, a companion module named FragmentBindingModule_ plus the method name with
 * a leading capital declares a subcomponent with that same scope and the screen's module. It binds
 * that subcomponent's builder into the injector-factory map under the fragment class.
 */
package ru.alnenor.pozdravleniya.app.common.di;

import ru.alnenor.pozdravleniya.app.screens.anniversary.AnniversaryFragment;
import ru.alnenor.pozdravleniya.app.screens.anniversary.di.AnniversaryFragmentScope;
import ru.alnenor.pozdravleniya.app.screens.author.AuthorFragment;
import ru.alnenor.pozdravleniya.app.screens.author.di.AuthorFragmentScope;
import ru.alnenor.pozdravleniya.app.screens.categories.CategoriesMenuFragment;
import ru.alnenor.pozdravleniya.app.screens.categories.di.CategoriesFragmentScope;
import ru.alnenor.pozdravleniya.app.screens.categorypostcardlist.CategoryPostcardListFragment;
import ru.alnenor.pozdravleniya.app.screens.categorypostcardlist.di.CategoryPostcardListFragmentScope;
import ru.alnenor.pozdravleniya.app.screens.complaint.ComplaintFragment;
import ru.alnenor.pozdravleniya.app.screens.complaint.di.ComplaintFragmentScope;
import ru.alnenor.pozdravleniya.app.screens.detail.PostcardDetailsFragment;
import ru.alnenor.pozdravleniya.app.screens.detail.di.DetailFragmentScope;
import ru.alnenor.pozdravleniya.app.screens.holidays.HolidaysFragment;
import ru.alnenor.pozdravleniya.app.screens.holidays.di.HolidayFragmentScope;
import ru.alnenor.pozdravleniya.app.screens.home.HomeFragment;
import ru.alnenor.pozdravleniya.app.screens.home.di.HomeFragmentScope;
import ru.alnenor.pozdravleniya.app.screens.language.LanguageFragment;
import ru.alnenor.pozdravleniya.app.screens.language.di.LanguageFragmentScope;
import ru.alnenor.pozdravleniya.app.screens.names.NameFragment;
import ru.alnenor.pozdravleniya.app.screens.names.di.NameFragmentScope;
import ru.alnenor.pozdravleniya.app.screens.rules.RulesFragment;
import ru.alnenor.pozdravleniya.app.screens.rules.di.RulesFragmentScope;
import ru.alnenor.pozdravleniya.app.screens.settings.SettingsFragment;
import ru.alnenor.pozdravleniya.app.screens.settings.di.SettingsFragmentScope;
import ru.alnenor.pozdravleniya.app.screens.stickers.StickersFragment;
import ru.alnenor.pozdravleniya.app.screens.stickers.di.StickersFragmentScope;
import ru.alnenor.pozdravleniya.app.screens.subcategories.SubcategoryListFragment;
import ru.alnenor.pozdravleniya.app.screens.subcategories.di.SubcategoryListFragmentScope;

@dagger.Module
public interface FragmentBindingModule {

    // Bind fragments


    @HomeFragmentScope
    HomeFragment bindHomeFragment();

    @SettingsFragmentScope
    SettingsFragment bindSettingsFragment();


    @StickersFragmentScope
    StickersFragment bindStickersFragment();

    /**
     * The companion module takes its name from this method, not from the fragment type: it is
     * FragmentBindingModule_BindCategoriesFragment, while its subcomponent is
     * CategoriesMenuFragmentSubcomponent.
     */
    @CategoriesFragmentScope
    CategoriesMenuFragment bindCategoriesFragment();

    @HolidayFragmentScope
    HolidaysFragment bindHolidaysFragment();


    @NameFragmentScope
    NameFragment bindNameDayFragment();

    /**
     * Its companion installs AnniversaryModule in an AnniversaryFragmentScope subcomponent, so
     * scoped bindings of that module live once per subcomponent.
     */
    @AnniversaryFragmentScope
    AnniversaryFragment bindAnniversaryFragment();


    @AuthorFragmentScope
    AuthorFragment bindAuthorFragment();

    @LanguageFragmentScope
    LanguageFragment bindLanguageFragment();

    /**
     * Its companion subcomponent carries CategoryPostcardListFragmentScope and installs
     * CategoryPostcardListModule.
     */
    @CategoryPostcardListFragmentScope
    CategoryPostcardListFragment bindCategoryPostcardListFragment();

    @RulesFragmentScope
    RulesFragment bindRulesFragment();

    @SubcategoryListFragmentScope
    SubcategoryListFragment bindSubcategoryListFragment();
    @ComplaintFragmentScope
    ComplaintFragment bindComplaintFragment();
    @DetailFragmentScope
    PostcardDetailsFragment bindPostcardDetailsFragment();
}
