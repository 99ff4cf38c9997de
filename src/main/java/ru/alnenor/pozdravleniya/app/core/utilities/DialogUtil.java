/*
 * Sizes dialog windows, either to the full screen width or to a width dimension chosen by screen
 * class, and makes a PopupMenu draw its item icons by reaching its helper through reflection. The
 * sizing code changes only the window's layout and does nothing when the dialog, its window or the
 * configuration is null.
 */
package ru.alnenor.pozdravleniya.app.core.utilities;

import android.app.Dialog;
import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.PopupMenu;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

import ru.alnenor.pozdravleniya.app.core.services.activitylog.utils.LogUtil;

public class DialogUtil {
    /**
     * Растягивает окно диалога на ширину экрана и выравнивает его по центру.
     */
    public static void setDialogParams(Dialog mDialog, boolean matchParentHeight) {
        Window window = mDialog != null ? mDialog.getWindow() : null;
        if (window != null) {
            int width = ViewGroup.LayoutParams.MATCH_PARENT; // Ширина совпадает с шириной экрана
            // True makes the window fill the screen height as well; false lets its content decide
            // the height.
            int height = matchParentHeight ? ViewGroup.LayoutParams.MATCH_PARENT : ViewGroup.LayoutParams.WRAP_CONTENT;
            window.setLayout(width, height);
            window.setGravity(Gravity.CENTER);
        }
    }

    public static void setDialogSize(Context context, Dialog dialog, int tabletSize, int phoneSize) {
        if (context != null && dialog != null && dialog.getWindow() != null) {
            Window window = dialog.getWindow();
            WindowManager.LayoutParams params = window.getAttributes();
            Resources res = context.getResources();
            Configuration cfg = res != null ? res.getConfiguration() : null;
            if (cfg != null) {
                int smallestScreenWidthDp = cfg.smallestScreenWidthDp;
                // берем ширину экрана для определения что "планшет"
                boolean tablet = smallestScreenWidthDp >= 600;
                // Both arguments are dimension resource ids: a smallestScreenWidthDp of 720 picks
                // tabletSize, and 411 picks phoneSize.
                int dimenSize = tablet ? tabletSize : phoneSize;
                params.width = context.getResources().getDimensionPixelSize(dimenSize);
                params.height = WindowManager.LayoutParams.WRAP_CONTENT;
                // Writing the attributes back is what applies the new width and height.
                window.setAttributes(params);
            }
        }
    }

    /**
     * Calls setForceShowIcon(true) on the object held in the menu's private mPopup field.
     */
    public static void setMenuIconVisibility(PopupMenu popup) {
        try {
            Field[] fields = popup.getClass().getDeclaredFields();
            for (Field field : fields) {
                if ("mPopup".equals(field.getName())) {
                    field.setAccessible(true);
                    Object menuPopupHelper = field.get(popup);
                    // The method is looked up on the runtime class of the field's value.
                    Class<?> classPopupHelper = Class.forName(menuPopupHelper.getClass().getName());
                    Method setForceIcons = classPopupHelper.getMethod("setForceShowIcon", boolean.class);
                    setForceIcons.invoke(menuPopupHelper, true);
                    break;
                }
            }
        } catch (Exception e) {
            // A reflection failure, such as the method being absent, is logged and leaves the menu
            // as it was.
            LogUtil.logException(e);
        }
    }

    private DialogUtil() {}
}
