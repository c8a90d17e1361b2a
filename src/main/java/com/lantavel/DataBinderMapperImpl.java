/*
 * Turns inflated layout views into their generated binding objects for nine keyboard layouts. A
 * static table maps each layout resource id to a local number from 1 to 9. getDataBinder switches
 * on that number and checks the view's tag before building the matching binding. getLayoutId runs
 * the other way, from tag string to layout resource id. Unknown layouts give null or 0, so the
 * mappers listed by collectDependencies can answer instead.
 */
package com.lantavel;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.keyboard.databinding.ActivityKeyboardBinding;
import app.keyboard.databinding.DialogLanguagesBinding;
import app.keyboard.databinding.FragmentOnboardingBinding;
import app.keyboard.databinding.FragmentTryKeyboardBinding;
import app.keyboard.databinding.LanguageItemBindingImpl;
import app.keyboard.databinding.OnboardingLanguageBindingImpl;
import app.keyboard.databinding.TryKeyboardBindingImpl;
import app.keyboard.databinding.TranslateBindingImpl;
import app.keyboard.databinding.TranslateKeyboardBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Local numbers start at 1 because SparseIntArray.get returns 0 for a missing key, and 0 must
   * mean that a layout is not handled here.
   */
  private static final int LAYOUT_KBACTIVITYKEYBOARD = 1;

  private static final int LAYOUT_KBDIALOGLANGUAGES = 2;

  private static final int LAYOUT_KBFRAGMENTONBOARDING = 3;

  private static final int LAYOUT_KBFRAGMENTTRYKEYBOARD = 4;

  private static final int LAYOUT_KBITEMLANGUAGES = 5;

  private static final int LAYOUT_KBITEMONBOARDINGLANGUAGE = 6;

  private static final int LAYOUT_KBITEMTRYKEYBOARD = 7;

  private static final int LAYOUT_KBKEYBOARDTOOLS = 8;

  private static final int LAYOUT_KBKEYBOARDVIEW = 9;

  /**
   * The initial capacity matches the nine entries put below.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(9);

  static {
    // Each key must be a distinct layout id, because a repeated key would make the later put
    // replace the earlier one.
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutResources.kb_activity_keyboard, LAYOUT_KBACTIVITYKEYBOARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutResources.kb_dialog_languages, LAYOUT_KBDIALOGLANGUAGES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutResources.kb_fragment_onboarding, LAYOUT_KBFRAGMENTONBOARDING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutResources.kb_fragment_try_keyboard, LAYOUT_KBFRAGMENTTRYKEYBOARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutResources.kb_item_languages, LAYOUT_KBITEMLANGUAGES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutResources.kb_item_onboarding_language, LAYOUT_KBITEMONBOARDINGLANGUAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutResources.kb_item_try_keyboard, LAYOUT_KBITEMTRYKEYBOARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutResources.kb_keyboard_tools, LAYOUT_KBKEYBOARDTOOLS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutResources.kb_keyboard_view, LAYOUT_KBKEYBOARDVIEW);
  }

  /**
   * Builds a new two-element list on each call, holding the base adapters mapper and a second
   * mapper from a library package. Layouts and tags this class answers with null or 0 can then be
   * resolved there.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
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

  /**
   * Resolves a single root view. A layout id missing from the table yields 0 from the lookup and
   * so returns null. A known layout with an untagged view throws RuntimeException, and a tag other
   * than the expected layout/<name>_0 string throws IllegalArgumentException.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Every case either returns or throws, so reaching the null return below means the layout id
      // was not in the table. For example, kb_item_languages maps to 5, and a view tagged
      // layout/kb_item_languages_0 yields a LanguageItemBindingImpl.
      switch(localizedLayoutId) {
        case  LAYOUT_KBACTIVITYKEYBOARD: {
          if ("layout/kb_activity_keyboard_0".equals(tag)) {
            return new ActivityKeyboardBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for kb_activity_keyboard is invalid. Received: " + tag);
        }
        case  LAYOUT_KBDIALOGLANGUAGES: {
          if ("layout/kb_dialog_languages_0".equals(tag)) {
            return new DialogLanguagesBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for kb_dialog_languages is invalid. Received: " + tag);
        }
        case  LAYOUT_KBFRAGMENTONBOARDING: {
          if ("layout/kb_fragment_onboarding_0".equals(tag)) {
            return new FragmentOnboardingBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for kb_fragment_onboarding is invalid. Received: " + tag);
        }
        case  LAYOUT_KBFRAGMENTTRYKEYBOARD: {
          if ("layout/kb_fragment_try_keyboard_0".equals(tag)) {
            return new FragmentTryKeyboardBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for kb_fragment_try_keyboard is invalid. Received: " + tag);
        }
        case  LAYOUT_KBITEMLANGUAGES: {
          if ("layout/kb_item_languages_0".equals(tag)) {
            return new LanguageItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for kb_item_languages is invalid. Received: " + tag);
        }
        case  LAYOUT_KBITEMONBOARDINGLANGUAGE: {
          if ("layout/kb_item_onboarding_language_0".equals(tag)) {
            return new OnboardingLanguageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for kb_item_onboarding_language is invalid. Received: " + tag);
        }
        case  LAYOUT_KBITEMTRYKEYBOARD: {
          if ("layout/kb_item_try_keyboard_0".equals(tag)) {
            return new TryKeyboardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for kb_item_try_keyboard is invalid. Received: " + tag);
        }
        // Binding class names do not follow the layout names in the last two cases:
        // kb_keyboard_tools builds TranslateBindingImpl and kb_keyboard_view builds
        // TranslateKeyboardBindingImpl.
        case  LAYOUT_KBKEYBOARDTOOLS: {
          if ("layout/kb_keyboard_tools_0".equals(tag)) {
            return new TranslateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for kb_keyboard_tools is invalid. Received: " + tag);
        }
        case  LAYOUT_KBKEYBOARDVIEW: {
          if ("layout/kb_keyboard_view_0".equals(tag)) {
            return new TranslateKeyboardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for kb_keyboard_view is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  /**
   * For view arrays the result is null on every path. The only effect is the RuntimeException when
   * a known layout's first view has no tag, and a null or empty array returns before any lookup.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // No merged layouts here; only the tag of the first view is validated
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Reverse lookup from tag string to layout resource id, returning 0 both for a null tag and for
   * a tag absent from the table.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // The Integer is unboxed only after the null check, since unboxing a missing entry directly
    // would throw NullPointerException.
    Integer tmpVal = LayoutKeys.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Holder class that Java initialises, filling sKeys, on the first getLayoutId call with a
   * non-null tag rather than when the outer class loads.
   */
  private static class LayoutKeys {
    static final HashMap<String, Integer> sKeys;
    static {
      // Capacity 9 gives a 16-slot table with a resize threshold of 12 at the default 0.75 load
      // factor, so the nine puts below never trigger a resize. Each tag here must match the string
      // checked in the corresponding getDataBinder case.
      sKeys = new HashMap<String, Integer>(9);
      sKeys.put("layout/kb_activity_keyboard_0", LayoutResources.kb_activity_keyboard);
      sKeys.put("layout/kb_dialog_languages_0", LayoutResources.kb_dialog_languages);
      sKeys.put("layout/kb_fragment_onboarding_0", LayoutResources.kb_fragment_onboarding);
      sKeys.put("layout/kb_fragment_try_keyboard_0", LayoutResources.kb_fragment_try_keyboard);
      sKeys.put("layout/kb_item_languages_0", LayoutResources.kb_item_languages);
      sKeys.put("layout/kb_item_onboarding_language_0", LayoutResources.kb_item_onboarding_language);
      sKeys.put("layout/kb_item_try_keyboard_0", LayoutResources.kb_item_try_keyboard);
      sKeys.put("layout/kb_keyboard_tools_0", LayoutResources.kb_keyboard_tools);
      sKeys.put("layout/kb_keyboard_view_0", LayoutResources.kb_keyboard_view);
    }
  }
}
