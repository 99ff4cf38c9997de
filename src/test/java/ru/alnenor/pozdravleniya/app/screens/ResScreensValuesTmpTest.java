package ru.alnenor.pozdravleniya.app.screens;

import static org.junit.Assert.*;

import android.view.LayoutInflater;

import androidx.appcompat.app.AppCompatActivity;

import java.lang.reflect.Field;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import ru.alnenor.app.databinding.ComplaintListItemBinding;
import ru.alnenor.pozdravleniya.app.core.models.category.Category;
import ru.alnenor.pozdravleniya.app.core.utilities.TranslatesUtil;
import ru.alnenor.pozdravleniya.app.screens.complaint.ComplaintVH;
import ru.alnenor.pozdravleniya.app.screens.home.mvp.HomeModel;

/** Temporary by-use check of the screens' raw slider and state drawables (not committed). */
@RunWith(RobolectricTestRunner.class)
public class ResScreensValuesTmpTest {
    @Test
    public void defaultSliderAndComplaintStates() throws Exception {
        AppCompatActivity a = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        Field lang = TranslatesUtil.class.getDeclaredField("appLang");
        lang.setAccessible(true);
        HomeModel model = new HomeModel(null, null, null, null, null, a, null);
        for (String l : new String[]{"ru", "en", "de", "sp", "fr", "ua", "ro", "id", "it", "pt"}) {
            lang.set(null, l);
            List<Category> slider = model.getDefaultSliderMenu();
            assertEquals(4, slider.size());
            System.out.println("slider " + l + ": " + slider.get(1).getShortTitle() + " -> " + slider.get(1).getFullSlug() + " / " + slider.get(0).getImage());
            assertEquals("birthday", slider.get(1).getFullSlug());
        }
        ComplaintVH vh = new ComplaintVH(ComplaintListItemBinding.inflate(LayoutInflater.from(a), null, false));
        vh.updateSelectedState(true);
        vh.updateSelectedState(false);
    }
}
