package com.talritra;

import app.binding.BookItemBindingImpl;
import app.binding.FontItemBinding;
import app.binding.HighlightItemBinding;
import app.binding.HistoryDetailBinding;
import app.binding.HistoryItemBinding;
import app.binding.HomeBinding;
import app.binding.LanguageBinding;
import app.binding.ListLayoutBinding;
import app.binding.ReaderActivityBinding;
import app.binding.ReaderBinding;
import app.binding.TranslationItemBinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * The book reader's data-binding layouts: every reader fragment is bound through
 * DataBindingUtil.bind, so each of their layouts is registered here.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  private static final int LAYOUT_BRCOLLAPSINTOOLBAR = 1;

  private static final int LAYOUT_BRFRAGMENTALL = 2;

  private static final int LAYOUT_BRFRAGMENTBOOKS = 3;

  private static final int LAYOUT_BRFRAGMENTDETAIL = 4;

  private static final int LAYOUT_BRFRAGMENTHOME = 5;

  private static final int LAYOUT_BRFRAGMENTLANGUAGE = 6;

  private static final int LAYOUT_BRFRAGMENTPAGE = 7;

  private static final int LAYOUT_BRITEMBOOKS = 8;

  private static final int LAYOUT_BRITEMHIGHLIGHTS = 9;

  private static final int LAYOUT_BRITEMSTYLES = 10;

  private static final int LAYOUT_BRITEMWORDS = 11;

  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(11);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talritra.R.layout.br_collapsin_toolbar, LAYOUT_BRCOLLAPSINTOOLBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talritra.R.layout.br_fragment_all, LAYOUT_BRFRAGMENTALL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talritra.R.layout.br_fragment_books, LAYOUT_BRFRAGMENTBOOKS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talritra.R.layout.br_fragment_detail, LAYOUT_BRFRAGMENTDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talritra.R.layout.br_fragment_home, LAYOUT_BRFRAGMENTHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talritra.R.layout.br_fragment_language, LAYOUT_BRFRAGMENTLANGUAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talritra.R.layout.br_fragment_page, LAYOUT_BRFRAGMENTPAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talritra.R.layout.br_item_books, LAYOUT_BRITEMBOOKS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talritra.R.layout.br_item_highlights, LAYOUT_BRITEMHIGHLIGHTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talritra.R.layout.br_item_styles, LAYOUT_BRITEMSTYLES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.talritra.R.layout.br_item_words, LAYOUT_BRITEMWORDS);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // The app's mapper names every variable id.
    return null;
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
        case  LAYOUT_BRCOLLAPSINTOOLBAR: {
          if ("layout/br_collapsin_toolbar_0".equals(tag)) {
            return new HistoryItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for br_collapsin_toolbar is invalid. Received: " + tag);
        }
        case  LAYOUT_BRFRAGMENTALL: {
          if ("layout/br_fragment_all_0".equals(tag)) {
            return new ListLayoutBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for br_fragment_all is invalid. Received: " + tag);
        }
        case  LAYOUT_BRFRAGMENTBOOKS: {
          if ("layout/br_fragment_books_0".equals(tag)) {
            return new ReaderActivityBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for br_fragment_books is invalid. Received: " + tag);
        }
        case  LAYOUT_BRFRAGMENTDETAIL: {
          if ("layout/br_fragment_detail_0".equals(tag)) {
            return new HistoryDetailBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for br_fragment_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_BRFRAGMENTHOME: {
          if ("layout/br_fragment_home_0".equals(tag)) {
            return new HomeBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for br_fragment_home is invalid. Received: " + tag);
        }
        case  LAYOUT_BRFRAGMENTLANGUAGE: {
          if ("layout/br_fragment_language_0".equals(tag)) {
            return new LanguageBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for br_fragment_language is invalid. Received: " + tag);
        }
        case  LAYOUT_BRFRAGMENTPAGE: {
          if ("layout/br_fragment_page_0".equals(tag)) {
            return new ReaderBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for br_fragment_page is invalid. Received: " + tag);
        }
        case  LAYOUT_BRITEMBOOKS: {
          if ("layout/br_item_books_0".equals(tag)) {
            return new BookItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for br_item_books is invalid. Received: " + tag);
        }
        case  LAYOUT_BRITEMHIGHLIGHTS: {
          if ("layout/br_item_highlights_0".equals(tag)) {
            return new HighlightItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for br_item_highlights is invalid. Received: " + tag);
        }
        case  LAYOUT_BRITEMSTYLES: {
          if ("layout/br_item_styles_0".equals(tag)) {
            return new FontItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for br_item_styles is invalid. Received: " + tag);
        }
        case  LAYOUT_BRITEMWORDS: {
          if ("layout/br_item_words_0".equals(tag)) {
            return new TranslationItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for br_item_words is invalid. Received: " + tag);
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
    Integer tmpVal = LayoutKeys.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  private static class LayoutKeys {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(11);

    static {
      sKeys.put("layout/br_collapsin_toolbar_0", com.talritra.R.layout.br_collapsin_toolbar);
      sKeys.put("layout/br_fragment_all_0", com.talritra.R.layout.br_fragment_all);
      sKeys.put("layout/br_fragment_books_0", com.talritra.R.layout.br_fragment_books);
      sKeys.put("layout/br_fragment_detail_0", com.talritra.R.layout.br_fragment_detail);
      sKeys.put("layout/br_fragment_home_0", com.talritra.R.layout.br_fragment_home);
      sKeys.put("layout/br_fragment_language_0", com.talritra.R.layout.br_fragment_language);
      sKeys.put("layout/br_fragment_page_0", com.talritra.R.layout.br_fragment_page);
      sKeys.put("layout/br_item_books_0", com.talritra.R.layout.br_item_books);
      sKeys.put("layout/br_item_highlights_0", com.talritra.R.layout.br_item_highlights);
      sKeys.put("layout/br_item_styles_0", com.talritra.R.layout.br_item_styles);
      sKeys.put("layout/br_item_words_0", com.talritra.R.layout.br_item_words);
    }
  }
}
