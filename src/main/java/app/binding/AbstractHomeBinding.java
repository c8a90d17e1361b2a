/*
 * Holds the home screen's views: toolbar and bottom frames, the books and recent lists with their
 * titles and buttons, an included empty-state binding, and one view looked up by id. A concrete
 * subclass maps the layout and passes all of these except the last to the constructor.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class AbstractHomeBinding extends ViewDataBinding {
   @NonNull
   public final TextView bookTitle;
   @NonNull
   public final TextView allRecentsButton;
   @NonNull
   public final TextView newAllButton;
   @NonNull
   public final FrameLayout toolbarFrame;
   @NonNull
   public final FrameLayout recentLayout;
   @NonNull
   public final FrameLayout bottomFrame;
   @NonNull
   public final TextView recentTitle;
   @NonNull
   public final RecyclerView booksList;
   @NonNull
   public final RecyclerView recentList;
   @NonNull
   public final EmptyStateIncludeBinding includedBar;
   @NonNull
   public final View layNoItem;

   protected AbstractHomeBinding(Object bindingComponent, View root, int localFieldCount, TextView bookTitle, TextView allRecentsButton, TextView newAllButton, FrameLayout toolbarFrame, FrameLayout recentLayout, FrameLayout bottomFrame, TextView recentTitle, RecyclerView booksList, RecyclerView recentList, EmptyStateIncludeBinding includedBar) {
      super(bindingComponent, root, localFieldCount);
      this.bookTitle = bookTitle;
      this.allRecentsButton = allRecentsButton;
      this.newAllButton = newAllButton;
      this.toolbarFrame = toolbarFrame;
      this.recentLayout = recentLayout;
      this.bottomFrame = bottomFrame;
      this.recentTitle = recentTitle;
      this.booksList = booksList;
      this.recentList = recentList;
      this.includedBar = includedBar;
      // Unlike the other fields, this view is not passed in. It is looked up by id under root
      // after the super call, so the field holds whatever findViewById returns there.
      this.layNoItem = root.findViewById(com.talritra.ViewIds.layNoItem);
   }
}
