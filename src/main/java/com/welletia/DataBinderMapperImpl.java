/*
 * Maps layout resource ids to generated binding classes for the data-binding runtime. A static
 * SparseIntArray turns each of the sixteen layout ids taken from LayoutIds into a local number
 * from 1 to 16. getDataBinder switches on that number, checks the root view's tag string and
 * builds the matching binding. getLayoutId goes the other way, from tag string to layout id,
 * through the KeyLookup table, and collectDependencies names the library mappers to consult as
 * well. Both tables copy the LayoutIds values once, when their class initializes.
 */
package com.welletia;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.ui.binding2.ChatBindingImpl;
import app.ui.binding2.ChatBindingImpl2;
import app.ui.binding2.ChatIncomingItemBindingImpl;
import app.ui.binding2.ChatOutgoingItemBindingImpl;
import app.ui.binding2.ConversationItemBindingImpl;
import app.ui.binding2.DialogButtonsBindingImpl;
import app.ui.binding2.FragmentInputBindingImpl;
import app.ui.binding2.HeaderBindingImpl;
import app.ui.binding2.InstructorItemBinding;
import app.ui.binding2.InstructorsListBindingImpl;
import app.ui.binding2.ItemFlagBindingImpl;
import app.ui.binding2.ConfirmDialogBindingImpl;
import app.ui.binding2.MainLayoutBindingImpl;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local numbers start at 1 because SparseIntArray.get returns 0 for an absent key. That reserves
   * 0 to mean a layout id this mapper does not own, which the check localizedLayoutId > 0 relies
   * on.
   */
  private static final int LAYOUT_AIACTIVITYINSTRUCTOR = 1;

  private static final int LAYOUT_AIDIALOGERROR = 2;

  private static final int LAYOUT_AIDIALOGINSTRUCTORSUBSCRIBE = 3;

  private static final int LAYOUT_AIFRAGMENTCHAT = 4;

  private static final int LAYOUT_AIFRAGMENTINSTRUCTORDETAIL = 5;

  private static final int LAYOUT_AIFRAGMENTMAIN = 6;

  private static final int LAYOUT_AIFRAGMENTMESSAGESLIST = 7;

  private static final int LAYOUT_AIITEMCHATINCOMING = 8;

  private static final int LAYOUT_AIITEMCHATOUTGOING = 9;

  private static final int LAYOUT_AIITEMCONVERSATION = 10;

  private static final int LAYOUT_AIITEMINPUTTYPEDIALOG = 11;

  private static final int LAYOUT_AIITEMINPUTTYPESWITCH = 12;

  private static final int LAYOUT_AIITEMINSTRUCTOR = 13;

  private static final int LAYOUT_AIITEMSELECTION = 14;

  private static final int LAYOUT_AISELECTIONDIALOG = 15;

  private static final int LAYOUT_AITOPBAR = 16;

  /**
   * Capacity 16 matches the sixteen puts below. Keys are read from the non-final LayoutIds fields
   * when this class initializes, so reassigning a LayoutIds field afterwards does not change this
   * table.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(16);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.welletia.LayoutIds.ai_activity_instructor, LAYOUT_AIACTIVITYINSTRUCTOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.welletia.LayoutIds.ai_dialog_error, LAYOUT_AIDIALOGERROR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.welletia.LayoutIds.ai_dialog_instructor_subscribe, LAYOUT_AIDIALOGINSTRUCTORSUBSCRIBE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.welletia.LayoutIds.ai_fragment_chat, LAYOUT_AIFRAGMENTCHAT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.welletia.LayoutIds.ai_fragment_instructor_detail, LAYOUT_AIFRAGMENTINSTRUCTORDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.welletia.LayoutIds.ai_fragment_main, LAYOUT_AIFRAGMENTMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.welletia.LayoutIds.ai_fragment_messages_list, LAYOUT_AIFRAGMENTMESSAGESLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.welletia.LayoutIds.ai_item_chat_incoming, LAYOUT_AIITEMCHATINCOMING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.welletia.LayoutIds.ai_item_chat_outgoing, LAYOUT_AIITEMCHATOUTGOING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.welletia.LayoutIds.ai_item_conversation, LAYOUT_AIITEMCONVERSATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.welletia.LayoutIds.ai_item_input_type_dialog, LAYOUT_AIITEMINPUTTYPEDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.welletia.LayoutIds.ai_item_input_type_switch, LAYOUT_AIITEMINPUTTYPESWITCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.welletia.LayoutIds.ai_item_instructor, LAYOUT_AIITEMINSTRUCTOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.welletia.LayoutIds.ai_item_selection, LAYOUT_AIITEMSELECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.welletia.LayoutIds.ai_selection_dialog, LAYOUT_AISELECTIONDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.welletia.LayoutIds.ai_top_bar, LAYOUT_AITOPBAR);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 2 fits the two mappers added. Returning them lets the data-binding runtime take in
    // their layouts too, so bindings declared in those libraries resolve alongside this one.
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
    // Example: layoutId LayoutIds.ai_fragment_chat (2131558470) gives local number 4, and with tag
    // "layout/ai_fragment_chat_0" the switch returns a ChatBindingImpl. An id not in the table,
    // such as LayoutIds.layout_report_message, gives 0 and goes straight to return null without
    // reading the tag.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Any owned layout needs a tag, so a view inflated without its binding tag fails here with a
      // RuntimeException instead of producing a binding.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case accepts only its exact tag string ending in _0; any other tag throws
      // IllegalArgumentException naming the layout and the received tag. Local numbers 5, 11 and
      // 12 have no case, so those layouts pass the tag check and then return null.
      switch(localizedLayoutId) {
        case  LAYOUT_AIACTIVITYINSTRUCTOR: {
          if ("layout/ai_activity_instructor_0".equals(tag)) {
            return new MainLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ai_activity_instructor is invalid. Received: " + tag);
        }
        case  LAYOUT_AIDIALOGERROR: {
          if ("layout/ai_dialog_error_0".equals(tag)) {
            return new DialogButtonsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ai_dialog_error is invalid. Received: " + tag);
        }
        case  LAYOUT_AIDIALOGINSTRUCTORSUBSCRIBE: {
          if ("layout/ai_dialog_instructor_subscribe_0".equals(tag)) {
            return new ConfirmDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ai_dialog_instructor_subscribe is invalid. Received: " + tag);
        }
        case  LAYOUT_AIFRAGMENTCHAT: {
          if ("layout/ai_fragment_chat_0".equals(tag)) {
            return new ChatBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ai_fragment_chat is invalid. Received: " + tag);
        }
        case  LAYOUT_AIFRAGMENTMAIN: {
          if ("layout/ai_fragment_main_0".equals(tag)) {
            return new InstructorsListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ai_fragment_main is invalid. Received: " + tag);
        }
        case  LAYOUT_AIFRAGMENTMESSAGESLIST: {
          if ("layout/ai_fragment_messages_list_0".equals(tag)) {
            return new ChatBindingImpl2(component, view);
          }
          throw new IllegalArgumentException("The tag for ai_fragment_messages_list is invalid. Received: " + tag);
        }
        case  LAYOUT_AIITEMCHATINCOMING: {
          if ("layout/ai_item_chat_incoming_0".equals(tag)) {
            return new ChatIncomingItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ai_item_chat_incoming is invalid. Received: " + tag);
        }
        case  LAYOUT_AIITEMCHATOUTGOING: {
          if ("layout/ai_item_chat_outgoing_0".equals(tag)) {
            return new ChatOutgoingItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ai_item_chat_outgoing is invalid. Received: " + tag);
        }
        case  LAYOUT_AIITEMCONVERSATION: {
          if ("layout/ai_item_conversation_0".equals(tag)) {
            return new ConversationItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ai_item_conversation is invalid. Received: " + tag);
        }
        case  LAYOUT_AIITEMINSTRUCTOR: {
          if ("layout/ai_item_instructor_0".equals(tag)) {
            return new InstructorItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for ai_item_instructor is invalid. Received: " + tag);
        }
        case  LAYOUT_AIITEMSELECTION: {
          if ("layout/ai_item_selection_0".equals(tag)) {
            return new ItemFlagBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ai_item_selection is invalid. Received: " + tag);
        }
        case  LAYOUT_AISELECTIONDIALOG: {
          if ("layout/ai_selection_dialog_0".equals(tag)) {
            return new FragmentInputBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ai_selection_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_AITOPBAR: {
          if ("layout/ai_top_bar_0".equals(tag)) {
            return new HeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for ai_top_bar is invalid. Received: " + tag);
        }
      }
    }
    // Null tells the caller that this mapper produced no binding for the given layout id.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup, which also keeps views[0] below from
    // failing on an empty array.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // For an owned layout the first view must carry a tag, or a RuntimeException is thrown. Every
    // path through this method still ends in null, since no case here builds a binding from
    // several views.
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0, the same value as an unknown tag, so callers test for 0 rather than
    // catching an exception.
    if (tag == null) {
      return 0;
    }
    // Example: "layout/ai_top_bar_0" yields LayoutIds.ai_top_bar, while any string absent from
    // sKeys, including one with a different numeric suffix, yields 0. The ternary unboxes only
    // when a value is present.
    Integer tmpVal = KeyLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Java initializes this nested holder class on first access to sKeys, so the string table is
   * built only when getLayoutId is first called with a non-null tag.
   */
  private static class KeyLookup {
    /**
     * Sixteen entries, one per layout in INTERNAL_LAYOUT_ID_LOOKUP, keyed by the same tag strings
     * that getDataBinder compares against.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(16);

    static {
      sKeys.put("layout/ai_activity_instructor_0", com.welletia.LayoutIds.ai_activity_instructor);
      sKeys.put("layout/ai_dialog_error_0", com.welletia.LayoutIds.ai_dialog_error);
      sKeys.put("layout/ai_dialog_instructor_subscribe_0", com.welletia.LayoutIds.ai_dialog_instructor_subscribe);
      sKeys.put("layout/ai_fragment_chat_0", com.welletia.LayoutIds.ai_fragment_chat);
      sKeys.put("layout/ai_fragment_instructor_detail_0", com.welletia.LayoutIds.ai_fragment_instructor_detail);
      sKeys.put("layout/ai_fragment_main_0", com.welletia.LayoutIds.ai_fragment_main);
      sKeys.put("layout/ai_fragment_messages_list_0", com.welletia.LayoutIds.ai_fragment_messages_list);
      sKeys.put("layout/ai_item_chat_incoming_0", com.welletia.LayoutIds.ai_item_chat_incoming);
      sKeys.put("layout/ai_item_chat_outgoing_0", com.welletia.LayoutIds.ai_item_chat_outgoing);
      sKeys.put("layout/ai_item_conversation_0", com.welletia.LayoutIds.ai_item_conversation);
      sKeys.put("layout/ai_item_input_type_dialog_0", com.welletia.LayoutIds.ai_item_input_type_dialog);
      sKeys.put("layout/ai_item_input_type_switch_0", com.welletia.LayoutIds.ai_item_input_type_switch);
      sKeys.put("layout/ai_item_instructor_0", com.welletia.LayoutIds.ai_item_instructor);
      sKeys.put("layout/ai_item_selection_0", com.welletia.LayoutIds.ai_item_selection);
      sKeys.put("layout/ai_selection_dialog_0", com.welletia.LayoutIds.ai_selection_dialog);
      sKeys.put("layout/ai_top_bar_0", com.welletia.LayoutIds.ai_top_bar);
    }
  }
}
