package com.alnenor.pozdravleniya.feature.imageeditor;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.alnenor.pozdravleniya.feature.imageeditor.databinding.ImagePermissionDialogBindingImpl;
import com.alnenor.pozdravleniya.feature.imageeditor.databinding.PremiumDialogBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Maps the image editor's data-bound layouts to their binding classes (written by hand in the
 * generator's style; androidx.databinding.DataBinderMapperImpl adds it as the feature module's mapper).
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  private static final int LAYOUT_IMAGEPERMISSIONDIALOG = 1;

  private static final int LAYOUT_PREMIUMDIALOG = 2;

  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(2);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.image_permission_dialog, LAYOUT_IMAGEPERMISSIONDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.premium_dialog, LAYOUT_PREMIUMDIALOG);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_IMAGEPERMISSIONDIALOG: {
          if ("layout/image_permission_dialog_0".equals(tag)) {
            return new ImagePermissionDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for image_permission_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_PREMIUMDIALOG: {
          if ("layout/premium_dialog_0".equals(tag)) {
            return new PremiumDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for premium_dialog is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      sKeys.put(0, "_all");
    }
  }

  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(2);

    static {
      sKeys.put("layout/image_permission_dialog_0", R.layout.image_permission_dialog);
      sKeys.put("layout/premium_dialog_0", R.layout.premium_dialog);
    }
  }
}
