/*
 * Resolves this module's data-binding layouts. getDataBinder turns a layout constant into an
 * internal number from 1 to 39 through INTERNAL_LAYOUT_ID_LOOKUP, checks that the inflated view's
 * tag names the same layout, and constructs the binding class chosen in the matching case.
 * getLayoutId works in the other direction, from a tag string to the layout constant, using
 * LayoutTagHolder, and convertBrIdToString turns a variable id into its name through
 * InnerBrLookup. Layouts this class does not know produce null or 0, and collectDependencies lists
 * the other mappers the data-binding library can ask instead. All three tables are filled in
 * static initializers and are only read afterwards, so instances carry no state of their own.
 */
package com.landelor.reader.app2023;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.binding2.AiMenuBinding;
import app.binding2.ContainerBinding;
import app.binding2.ContinueListBindingImpl;
import app.binding2.CustomIntroBindingImpl;
import app.binding2.CustomTestIntroBindingImpl;
import app.binding2.DialogConfettiBindingImpl;
import app.binding2.DialogConversationBindingImpl;
import app.binding2.DialogTitleBindingImpl;
import app.binding2.ErrorDialogFrameBinding;
import app.binding2.GeneralDialogContentBinding;
import app.binding2.HomeContentBindingImpl;
import app.binding2.ItemOnbSmallBindingImpl;
import app.binding2.ItemTopicBindingImpl;
import app.binding2.ItemWordPhraseBindingImpl;
import app.binding2.LanguageItemBindingImpl;
import app.binding2.LanguageSelectBindingImpl;
import app.binding2.LanguageSelectionDialogBindingImpl;
import app.binding2.LikeTitleItemBinding;
import app.binding2.LikesBindingImpl;
import app.binding2.MainBindingImpl;
import app.binding2.ModuleInfoDialogBindingImpl;
import app.binding2.NotificationItemBinding;
import app.binding2.OnbTextBindingImpl;
import app.binding2.OnboardingBindingImpl;
import app.binding2.OnboardingItemBinding;
import app.binding2.PremiumNeededDialogBindingImpl;
import app.binding2.ProfileContentBindingImpl;
import app.binding2.ProgressDialogBindingImpl;
import app.binding2.QuizBindingImpl;
import app.binding2.QuizCardBinding;
import app.binding2.QuizComponentBindingImpl;
import app.binding2.QuizResultBinding;
import app.binding2.RecyclerListBinding;
import app.binding2.SettingsBindingImpl;
import app.binding2.ToolbarBinding;
import app.binding2.ToolbarListBindingImpl;
import app.binding2.TopicCardBinding;
import app.binding2.UpgradeDialogBindingImpl;
import app.binding2.WordPhraseBindingImpl;

public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Internal layout numbers run from 1 to 39 with no gaps, and 0 is never used. SparseIntArray.get
   * returns 0 for a missing key, and getDataBinder reads 0 as "not one of this module's layouts".
   */
  private static final int LAYOUT_ACTIVITYCUSTOMINTRO = 1;

  private static final int LAYOUT_ACTIVITYCUSTOMTESTINTRO = 2;

  private static final int LAYOUT_ACTIVITYMAIN = 3;

  private static final int LAYOUT_AIPOPUPWINDOW = 4;

  private static final int LAYOUT_BSDFRAGMENTLEARNINGTYPESELECTION = 5;

  private static final int LAYOUT_BSDFRAGMENTSTARTQUIZ = 6;

  private static final int LAYOUT_COMPONENTQUIZ = 7;

  private static final int LAYOUT_COMPONENTQUIZRESULTTEXT = 8;

  private static final int LAYOUT_DIALOGAIMODULEINFO = 9;

  private static final int LAYOUT_DIALOGCONFETTI = 10;

  private static final int LAYOUT_DIALOGENABLENOTIFICATIONS = 11;

  private static final int LAYOUT_DIALOGERROR = 12;

  private static final int LAYOUT_DIALOGGENERAL = 13;

  private static final int LAYOUT_DIALOGLANGUAGESELECTION = 14;

  private static final int LAYOUT_DIALOGMODULEINFO = 15;

  private static final int LAYOUT_DIALOGPREMIUMNEEDED = 16;

  private static final int LAYOUT_DIALOGPROGRESS = 17;

  private static final int LAYOUT_DIALOGREWARDED = 18;

  private static final int LAYOUT_FRAGMENTACCOUNTMANAGEMENT = 19;

  private static final int LAYOUT_FRAGMENTHOME = 20;

  private static final int LAYOUT_FRAGMENTLANGUAGESELECTION = 21;

  private static final int LAYOUT_FRAGMENTLIKES = 22;

  private static final int LAYOUT_FRAGMENTONBOARDING = 23;

  private static final int LAYOUT_FRAGMENTONBOARDINGLANGUAGE = 24;

  private static final int LAYOUT_FRAGMENTONBOARDINGLEVEL = 25;

  private static final int LAYOUT_FRAGMENTONBOARDINGWORD = 26;

  private static final int LAYOUT_FRAGMENTQUIZ = 27;

  private static final int LAYOUT_FRAGMENTSETTINGS = 28;

  private static final int LAYOUT_FRAGMENTWORDPHRASE = 29;

  private static final int LAYOUT_ITEMLANGUAGE = 30;

  private static final int LAYOUT_ITEMLIKELIST = 31;

  private static final int LAYOUT_ITEMLIKETITLE = 32;

  private static final int LAYOUT_ITEMONB = 33;

  private static final int LAYOUT_ITEMONBSMALL = 34;

  private static final int LAYOUT_ITEMTOPIC = 35;

  private static final int LAYOUT_ITEMWORDPHRASE = 36;

  private static final int LAYOUT_LAYOUTBOTTOMNAVBAR = 37;

  private static final int LAYOUT_LAYOUTHEADER = 38;

  /**
   * Highest internal number. It equals the number of entries in INTERNAL_LAYOUT_ID_LOOKUP and in
   * LayoutTagHolder.sKeys, and the number of cases in getDataBinder.
   */
  private static final int LAYOUT_LAYOUTTOPICSUBTYPESELECTION = 39;

  /**
   * Maps each LayoutResources constant to its internal number and is sized for the 39 puts below.
   * If two constants held the same value, only the later put would survive, and the earlier layout
   * would get the wrong case.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(39);

  static {
    // Runs once, when the class is initialized, before any method can read the table. Insertion
    // order does not matter, because SparseIntArray keeps its keys sorted and finds them by binary
    // search.
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutResources.activity_custom_intro, LAYOUT_ACTIVITYCUSTOMINTRO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutResources.activity_custom_test_intro, LAYOUT_ACTIVITYCUSTOMTESTINTRO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutResources.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutResources.ai_popup_window, LAYOUT_AIPOPUPWINDOW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutResources.bsd_fragment_learning_type_selection, LAYOUT_BSDFRAGMENTLEARNINGTYPESELECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutResources.bsd_fragment_start_quiz, LAYOUT_BSDFRAGMENTSTARTQUIZ);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutResources.component_quiz, LAYOUT_COMPONENTQUIZ);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutResources.component_quiz_result_text, LAYOUT_COMPONENTQUIZRESULTTEXT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutResources.dialog_ai_module_info, LAYOUT_DIALOGAIMODULEINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutResources.dialog_confetti, LAYOUT_DIALOGCONFETTI);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutResources.dialog_enable_notifications, LAYOUT_DIALOGENABLENOTIFICATIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutResources.dialog_error, LAYOUT_DIALOGERROR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutResources.dialog_general, LAYOUT_DIALOGGENERAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutResources.dialog_language_selection, LAYOUT_DIALOGLANGUAGESELECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutResources.dialog_module_info, LAYOUT_DIALOGMODULEINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutResources.dialog_premium_needed, LAYOUT_DIALOGPREMIUMNEEDED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutResources.dialog_progress, LAYOUT_DIALOGPROGRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutResources.dialog_rewarded, LAYOUT_DIALOGREWARDED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutResources.fragment_account_management, LAYOUT_FRAGMENTACCOUNTMANAGEMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutResources.fragment_home, LAYOUT_FRAGMENTHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutResources.fragment_language_selection, LAYOUT_FRAGMENTLANGUAGESELECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutResources.fragment_likes, LAYOUT_FRAGMENTLIKES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutResources.fragment_onboarding, LAYOUT_FRAGMENTONBOARDING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutResources.fragment_onboarding_language, LAYOUT_FRAGMENTONBOARDINGLANGUAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutResources.fragment_onboarding_level, LAYOUT_FRAGMENTONBOARDINGLEVEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutResources.fragment_onboarding_word, LAYOUT_FRAGMENTONBOARDINGWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutResources.fragment_quiz, LAYOUT_FRAGMENTQUIZ);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutResources.fragment_settings, LAYOUT_FRAGMENTSETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutResources.fragment_word_phrase, LAYOUT_FRAGMENTWORDPHRASE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutResources.item_language, LAYOUT_ITEMLANGUAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutResources.item_like_list, LAYOUT_ITEMLIKELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutResources.item_like_title, LAYOUT_ITEMLIKETITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutResources.item_onb, LAYOUT_ITEMONB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutResources.item_onb_small, LAYOUT_ITEMONBSMALL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutResources.item_topic, LAYOUT_ITEMTOPIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutResources.item_word_phrase, LAYOUT_ITEMWORDPHRASE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutResources.layout_bottom_nav_bar, LAYOUT_LAYOUTBOTTOMNAVBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutResources.layout_header, LAYOUT_LAYOUTHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(LayoutResources.layout_topic_subtype_selection, LAYOUT_LAYOUTTOPICSUBTYPESELECTION);
  }

  /**
   * Builds a new list and new mapper instances on every call and caches nothing. The capacity of 8
   * holds the six mappers added below with two slots to spare before the list has to grow.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Each mapper added below resolves the layouts of its own module. Only the mappers that are in
    // the build are added: a module's mapper is added here when its bindings come in.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(8);
    // The androidx baseAdapters mapper is one of the six. The other five come from the packages
    // named on the following lines; no other mappers are listed.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.welletia.DataBinderMapperImpl());
    result.add(new com.cyrilix.DataBinderMapperImpl());
    result.add(new com.alvolor.DataBinderMapperImpl());
    result.add(new com.lantavel.DataBinderMapperImpl());
    result.add(new com.talritra.DataBinderMapperImpl());
    return result;
  }

  /**
   * Turns a variable id back into its name through InnerBrLookup. For example, 29 gives "vm" and 6
   * gives "frag".
   */
  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for a key with no entry, so any id below 0 or from 30 upward
    // returns null unchanged.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Works in two steps: first the layout constant picks an internal number, then the view's tag
   * must name that same layout before a binding is built. Trace: the fragment_home constant looks
   * up 20, which selects the LAYOUT_FRAGMENTHOME case; a view tagged "layout/fragment_home_0"
   * yields a HomeContentBindingImpl, and any other tag throws.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
    // A layoutId that is not in the table, such as one from another module, returns 0 and skips
    // the null-tag check and the whole switch.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // This null check runs before the switch, so a known layout inflated without a tag fails
      // with RuntimeException, not with the IllegalArgumentException thrown by the cases.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // All 39 cases have the same shape. The internal number selects the case, the tag must match
      // one exact string ending in "_0", and the class constructed is the one named in that case.
      // Only that single tag variant is accepted for each layout.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYCUSTOMINTRO: {
          // The comparison starts from the literal. A tag of another type, or any other string,
          // fails the match and falls through to the throw below; it does not cause a cast or null
          // error.
          if ("layout/activity_custom_intro_0".equals(tag)) {
            return new CustomIntroBindingImpl(bindingComponent, view);
          }
          // Reached when the view carries a tag but not this layout's string, for example the tag
          // of a different layout. The message includes the tag that was received.
          throw new IllegalArgumentException("The tag for activity_custom_intro is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCUSTOMTESTINTRO: {
          if ("layout/activity_custom_test_intro_0".equals(tag)) {
            return new CustomTestIntroBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_custom_test_intro is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMAIN: {
          if ("layout/activity_main_0".equals(tag)) {
            return new MainBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        // Which binding class a layout gets is fixed only by its case, not by matching names. For
        // instance, ai_popup_window yields DialogTitleBindingImpl, and bsd_fragment_start_quiz
        // below yields QuizResultBinding.
        case  LAYOUT_AIPOPUPWINDOW: {
          if ("layout/ai_popup_window_0".equals(tag)) {
            return new DialogTitleBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for ai_popup_window is invalid. Received: " + tag);
        }
        case  LAYOUT_BSDFRAGMENTLEARNINGTYPESELECTION: {
          if ("layout/bsd_fragment_learning_type_selection_0".equals(tag)) {
            return new TopicCardBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for bsd_fragment_learning_type_selection is invalid. Received: " + tag);
        }
        case  LAYOUT_BSDFRAGMENTSTARTQUIZ: {
          if ("layout/bsd_fragment_start_quiz_0".equals(tag)) {
            return new QuizResultBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for bsd_fragment_start_quiz is invalid. Received: " + tag);
        }
        case  LAYOUT_COMPONENTQUIZ: {
          if ("layout/component_quiz_0".equals(tag)) {
            return new QuizCardBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for component_quiz is invalid. Received: " + tag);
        }
        case  LAYOUT_COMPONENTQUIZRESULTTEXT: {
          if ("layout/component_quiz_result_text_0".equals(tag)) {
            return new OnbTextBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for component_quiz_result_text is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGAIMODULEINFO: {
          if ("layout/dialog_ai_module_info_0".equals(tag)) {
            return new DialogConversationBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_ai_module_info is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGCONFETTI: {
          if ("layout/dialog_confetti_0".equals(tag)) {
            return new DialogConfettiBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_confetti is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGENABLENOTIFICATIONS: {
          if ("layout/dialog_enable_notifications_0".equals(tag)) {
            return new NotificationItemBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_enable_notifications is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGERROR: {
          if ("layout/dialog_error_0".equals(tag)) {
            return new ErrorDialogFrameBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_error is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGGENERAL: {
          if ("layout/dialog_general_0".equals(tag)) {
            return new GeneralDialogContentBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_general is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGLANGUAGESELECTION: {
          if ("layout/dialog_language_selection_0".equals(tag)) {
            return new LanguageSelectionDialogBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_language_selection is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGMODULEINFO: {
          if ("layout/dialog_module_info_0".equals(tag)) {
            return new ModuleInfoDialogBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_module_info is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGPREMIUMNEEDED: {
          if ("layout/dialog_premium_needed_0".equals(tag)) {
            return new PremiumNeededDialogBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_premium_needed is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGPROGRESS: {
          if ("layout/dialog_progress_0".equals(tag)) {
            return new ProgressDialogBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_progress is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGREWARDED: {
          if ("layout/dialog_rewarded_0".equals(tag)) {
            return new UpgradeDialogBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_rewarded is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTACCOUNTMANAGEMENT: {
          if ("layout/fragment_account_management_0".equals(tag)) {
            return new ProfileContentBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_account_management is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHOME: {
          if ("layout/fragment_home_0".equals(tag)) {
            return new HomeContentBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLANGUAGESELECTION: {
          if ("layout/fragment_language_selection_0".equals(tag)) {
            return new LanguageSelectBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_language_selection is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLIKES: {
          if ("layout/fragment_likes_0".equals(tag)) {
            return new LikesBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_likes is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTONBOARDING: {
          if ("layout/fragment_onboarding_0".equals(tag)) {
            return new OnboardingBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_onboarding is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTONBOARDINGLANGUAGE: {
          if ("layout/fragment_onboarding_language_0".equals(tag)) {
            return new ContinueListBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_onboarding_language is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTONBOARDINGLEVEL: {
          if ("layout/fragment_onboarding_level_0".equals(tag)) {
            return new ToolbarListBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_onboarding_level is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTONBOARDINGWORD: {
          if ("layout/fragment_onboarding_word_0".equals(tag)) {
            return new QuizBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_onboarding_word is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTQUIZ: {
          if ("layout/fragment_quiz_0".equals(tag)) {
            return new QuizComponentBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_quiz is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSETTINGS: {
          if ("layout/fragment_settings_0".equals(tag)) {
            return new SettingsBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_settings is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTWORDPHRASE: {
          if ("layout/fragment_word_phrase_0".equals(tag)) {
            return new WordPhraseBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_word_phrase is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMLANGUAGE: {
          if ("layout/item_language_0".equals(tag)) {
            return new LanguageItemBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_language is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMLIKELIST: {
          if ("layout/item_like_list_0".equals(tag)) {
            return new RecyclerListBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_like_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMLIKETITLE: {
          if ("layout/item_like_title_0".equals(tag)) {
            return new LikeTitleItemBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_like_title is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMONB: {
          if ("layout/item_onb_0".equals(tag)) {
            return new OnboardingItemBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_onb is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMONBSMALL: {
          if ("layout/item_onb_small_0".equals(tag)) {
            return new ItemOnbSmallBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_onb_small is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTOPIC: {
          if ("layout/item_topic_0".equals(tag)) {
            return new ItemTopicBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_topic is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMWORDPHRASE: {
          if ("layout/item_word_phrase_0".equals(tag)) {
            return new ItemWordPhraseBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_word_phrase is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTBOTTOMNAVBAR: {
          if ("layout/layout_bottom_nav_bar_0".equals(tag)) {
            return new AiMenuBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for layout_bottom_nav_bar is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTHEADER: {
          if ("layout/layout_header_0".equals(tag)) {
            return new ToolbarBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for layout_header is invalid. Received: " + tag);
        }
        // Last case. Adding a layout needs a new constant, an INTERNAL_LAYOUT_ID_LOOKUP entry, a
        // LayoutTagHolder entry and a case here, with the number and the tag string agreeing
        // across all four.
        case  LAYOUT_LAYOUTTOPICSUBTYPESELECTION: {
          if ("layout/layout_topic_subtype_selection_0".equals(tag)) {
            return new ContainerBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for layout_topic_subtype_selection is invalid. Received: " + tag);
        }
      }
    }
    // Reached when the lookup returned 0. Every internal number has a case that either returns or
    // throws.
    return null;
  }

  /**
   * Multi-view variant. It never returns a binding: a null or empty array gives null, a known
   * layout whose first view has no tag throws, and every other input gives null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
    // Checked first, so views[0] below is never read from a null or empty array.
    if(views == null || views.length == 0) {
      return null;
    }
    // Only the tag of the first view is validated; no multi-view layouts are mapped here.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Same 0-means-unknown rule as the single-view method; only known layouts get the tag check.
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Reached for unknown layouts and for known layouts whose first view is tagged.
    return null;
  }

  /**
   * The reverse of the tag check in getDataBinder: a tag string is mapped to its LayoutResources
   * constant through LayoutTagHolder. For example, "layout/item_topic_0" gives
   * LayoutResources.item_topic.
   */
  @Override
  public int getLayoutId(String tag) {
    // Handled before the map lookup; a null tag, like any unknown tag, returns 0.
    if (tag == null) {
      return 0;
    }
    // Reading sKeys here is the first use of LayoutTagHolder, so the first call to this method
    // also fills its map.
    Integer tmpVal = LayoutTagHolder.sKeys.get(tag);
    // The Integer is unboxed only when an entry was found. Unboxing a null from a missing key
    // would throw NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Holder class. By Java's class-initialization rules, its map is built the first time sKeys is
   * read, not when DataBinderMapperImpl loads.
   */
  private static class LayoutTagHolder {
    /**
     * With a capacity of 39, HashMap uses a table of 64 entries and a threshold of 48 at the
     * default 0.75 load factor, so all 39 entries go in without a resize.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(39);

    static {
      // Each key is the exact string that getDataBinder compares against in the matching case.
      // Changing one without the other makes getLayoutId and getDataBinder disagree about the same
      // layout.
      sKeys.put("layout/activity_custom_intro_0", LayoutResources.activity_custom_intro);
      sKeys.put("layout/activity_custom_test_intro_0", LayoutResources.activity_custom_test_intro);
      sKeys.put("layout/activity_main_0", LayoutResources.activity_main);
      sKeys.put("layout/ai_popup_window_0", LayoutResources.ai_popup_window);
      sKeys.put("layout/bsd_fragment_learning_type_selection_0", LayoutResources.bsd_fragment_learning_type_selection);
      sKeys.put("layout/bsd_fragment_start_quiz_0", LayoutResources.bsd_fragment_start_quiz);
      sKeys.put("layout/component_quiz_0", LayoutResources.component_quiz);
      sKeys.put("layout/component_quiz_result_text_0", LayoutResources.component_quiz_result_text);
      sKeys.put("layout/dialog_ai_module_info_0", LayoutResources.dialog_ai_module_info);
      sKeys.put("layout/dialog_confetti_0", LayoutResources.dialog_confetti);
      sKeys.put("layout/dialog_enable_notifications_0", LayoutResources.dialog_enable_notifications);
      sKeys.put("layout/dialog_error_0", LayoutResources.dialog_error);
      sKeys.put("layout/dialog_general_0", LayoutResources.dialog_general);
      sKeys.put("layout/dialog_language_selection_0", LayoutResources.dialog_language_selection);
      sKeys.put("layout/dialog_module_info_0", LayoutResources.dialog_module_info);
      sKeys.put("layout/dialog_premium_needed_0", LayoutResources.dialog_premium_needed);
      sKeys.put("layout/dialog_progress_0", LayoutResources.dialog_progress);
      sKeys.put("layout/dialog_rewarded_0", LayoutResources.dialog_rewarded);
      sKeys.put("layout/fragment_account_management_0", LayoutResources.fragment_account_management);
      sKeys.put("layout/fragment_home_0", LayoutResources.fragment_home);
      sKeys.put("layout/fragment_language_selection_0", LayoutResources.fragment_language_selection);
      sKeys.put("layout/fragment_likes_0", LayoutResources.fragment_likes);
      sKeys.put("layout/fragment_onboarding_0", LayoutResources.fragment_onboarding);
      sKeys.put("layout/fragment_onboarding_language_0", LayoutResources.fragment_onboarding_language);
      sKeys.put("layout/fragment_onboarding_level_0", LayoutResources.fragment_onboarding_level);
      sKeys.put("layout/fragment_onboarding_word_0", LayoutResources.fragment_onboarding_word);
      sKeys.put("layout/fragment_quiz_0", LayoutResources.fragment_quiz);
      sKeys.put("layout/fragment_settings_0", LayoutResources.fragment_settings);
      sKeys.put("layout/fragment_word_phrase_0", LayoutResources.fragment_word_phrase);
      sKeys.put("layout/item_language_0", LayoutResources.item_language);
      sKeys.put("layout/item_like_list_0", LayoutResources.item_like_list);
      sKeys.put("layout/item_like_title_0", LayoutResources.item_like_title);
      sKeys.put("layout/item_onb_0", LayoutResources.item_onb);
      sKeys.put("layout/item_onb_small_0", LayoutResources.item_onb_small);
      sKeys.put("layout/item_topic_0", LayoutResources.item_topic);
      sKeys.put("layout/item_word_phrase_0", LayoutResources.item_word_phrase);
      sKeys.put("layout/layout_bottom_nav_bar_0", LayoutResources.layout_bottom_nav_bar);
      sKeys.put("layout/layout_header_0", LayoutResources.layout_header);
      sKeys.put("layout/layout_topic_subtype_selection_0", LayoutResources.layout_topic_subtype_selection);
    }
  }

  /**
   * The names of the variable ids that the bindings pass to notifyPropertyChanged and setVariable.
   */
  private static class InnerBrLookup {
    /**
     * Sized for 30 entries, covering ids 0 through 29 with no gaps.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(30);

    static {
      // Id 0 is the data-binding id meaning that all properties of an observable changed at once.
      sKeys.put(0, "_all");
      sKeys.put(1, "activity");
      sKeys.put(2, "attrs");
      sKeys.put(3, "conversation");
      sKeys.put(4, "dialog");
      sKeys.put(5, "firstText");
      sKeys.put(6, "frag");
      sKeys.put(7, "history");
      sKeys.put(8, "inputData");
      sKeys.put(9, "instructor");
      sKeys.put(10, "instructorIcon");
      sKeys.put(11, "isBottomBorderVisible");
      sKeys.put(12, "isPhrasesEnabled");
      sKeys.put(13, "isWordsEnabled");
      sKeys.put(14, "item0");
      sKeys.put(15, "item1");
      sKeys.put(16, "item2");
      sKeys.put(17, "item3");
      sKeys.put(18, "language");
      sKeys.put(19, "likesUi");
      sKeys.put(20, "message");
      sKeys.put(21, "moduleInfo");
      sKeys.put(22, "nativeLanguageName");
      sKeys.put(23, "page1");
      sKeys.put(24, "secondText");
      sKeys.put(25, "targetLanguageName");
      sKeys.put(26, "topic");
      sKeys.put(27, "topicName");
      sKeys.put(28, "userIcon");
      // Highest id. From 30 upward, convertBrIdToString finds no name and returns null.
      sKeys.put(29, "vm");
    }
  }
}
