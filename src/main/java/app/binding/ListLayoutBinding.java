/*
 * Finds the see-all screen's list, its toolbar include and its no-item view once, on top of a
 * binding that never rebinds.
 */
package app.binding;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.talritra.ViewIds;

/** Binding of br_fragment_all: the list, its toolbar and the empty state. */
public class ListLayoutBinding extends StaticBinding {
   public final RecyclerView itemList;
   public final EmptyStateIncludeBinding toolbarInclude;
   public final EmptyStateIncludeBinding emptyStateInclude;
   public final View noItem;

   public ListLayoutBinding(Object bindingComponent, View root) {
      super(bindingComponent, root);
      itemList = root.findViewById(ViewIds.rvAll);
      toolbarInclude = EmptyStateIncludeBinding.bind(root.findViewById(ViewIds.toolbar));
      // Both include fields refer to the one binding of the toolbar view.
      emptyStateInclude = toolbarInclude;
      noItem = root.findViewById(ViewIds.noItem);
   }
}
