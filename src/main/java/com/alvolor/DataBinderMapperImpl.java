/*
 * Maps five layouts to their generated binding classes, using layout resource ids and root view
 * tags. getLayoutId turns a tag string into a layout resource id through LayoutKeys. getDataBinder
 * turns that resource id into a small local code through INTERNAL_LAYOUT_ID_LOOKUP, checks that
 * the view's tag is the one expected, and constructs the binding. collectDependencies supplies
 * mappers from two other modules to be consulted alongside this one. Both lookup tables are filled
 * in static initializers and only read afterwards.
 */
package com.alvolor;

import app.translate.databinding.CameraFragmentBindingImpl;
import app.translate.databinding.CopyDialogBindingImpl;
import app.translate.databinding.CopyPopupBindingImpl;
import app.translate.databinding.FragmentTranslateBindingImpl;
import app.translate.databinding.SpinnerPairBindingImpl;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Local codes start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 means the
   * layout id is not one of these five.
   */
  private static final int LAYOUT_TRACTIVITYCOPY = 1;

  private static final int LAYOUT_TRFRAGMENTCAMERA = 2;

  private static final int LAYOUT_TRFRAGMENTCOPYDIALOG = 3;

  private static final int LAYOUT_TRFRAGMENTTRANSLATE = 4;

  private static final int LAYOUT_TRPICKERSPINNERLAYOUT = 5;

  /**
   * Keyed by R.layout resource id, with the local code as the value; the initial capacity of 5
   * matches the five entries put below.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(5);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.alvolor.R.layout.tr_activity_copy, LAYOUT_TRACTIVITYCOPY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.alvolor.R.layout.tr_fragment_camera, LAYOUT_TRFRAGMENTCAMERA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.alvolor.R.layout.tr_fragment_copy_dialog, LAYOUT_TRFRAGMENTCOPYDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.alvolor.R.layout.tr_fragment_translate, LAYOUT_TRFRAGMENTTRANSLATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.alvolor.R.layout.tr_picker_spinner_layout, LAYOUT_TRPICKERSPINNERLAYOUT);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 2 matches the two mappers added.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.github.lanvotor.DataBinderMapperImpl());
    return result;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // The app's mapper names every variable id; MergedDataBinderMapper asks it first.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A layout id that was never put in the table yields 0, the check below fails, and the method
    // returns null without reading the view's tag.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // For a known layout, a missing tag is an error and throws rather than returning null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_TRACTIVITYCOPY: {
          // The tag must equal the same key that LayoutKeys maps back to this layout; any other
          // tag throws IllegalArgumentException, and the message includes the received value.
          if ("layout/tr_activity_copy_0".equals(tag)) {
            return new CopyPopupBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for tr_activity_copy is invalid. Received: " + tag);
        }
        case  LAYOUT_TRFRAGMENTCAMERA: {
          if ("layout/tr_fragment_camera_0".equals(tag)) {
            return new CameraFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for tr_fragment_camera is invalid. Received: " + tag);
        }
        case  LAYOUT_TRFRAGMENTCOPYDIALOG: {
          if ("layout/tr_fragment_copy_dialog_0".equals(tag)) {
            return new CopyDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for tr_fragment_copy_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_TRFRAGMENTTRANSLATE: {
          if ("layout/tr_fragment_translate_0".equals(tag)) {
            return new FragmentTranslateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for tr_fragment_translate is invalid. Received: " + tag);
        }
        case  LAYOUT_TRPICKERSPINNERLAYOUT: {
          if ("layout/tr_picker_spinner_layout_0".equals(tag)) {
            return new SpinnerPairBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for tr_picker_spinner_layout is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup, so views[0] below is always in range.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is read, and a null tag on a known layout throws.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      // A null tag gives 0, the same result as an unknown tag, without touching the map.
      return 0;
    }
    Integer tmpVal = LayoutKeys.sKeys.get(tag);
    // The null check guards the unboxing; a tag with no entry, for example one ending in _1
    // instead of _0, gives 0.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * As a nested holder class, its map is built on first use of sKeys, which is the first
   * getLayoutId call with a non-null tag.
   */
  private static class LayoutKeys {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(5);

    static {
      sKeys.put("layout/tr_activity_copy_0", com.alvolor.R.layout.tr_activity_copy);
      sKeys.put("layout/tr_fragment_camera_0", com.alvolor.R.layout.tr_fragment_camera);
      sKeys.put("layout/tr_fragment_copy_dialog_0", com.alvolor.R.layout.tr_fragment_copy_dialog);
      sKeys.put("layout/tr_fragment_translate_0", com.alvolor.R.layout.tr_fragment_translate);
      sKeys.put("layout/tr_picker_spinner_layout_0", com.alvolor.R.layout.tr_picker_spinner_layout);
    }
  }
}
