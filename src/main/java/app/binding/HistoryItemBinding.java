/*
 * Binds a History to the book header. setHistory stores it, marks the binding dirty and asks for a
 * rebind. executeBindings later copies the title, the category, the formatted word count and the
 * cover into the views. The dirty flag is guarded by the binding's own lock; hasPendingBindings
 * reports it and invalidateAll sets it again.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.lantavel.BindingVariables;
import com.talritra.R;
import com.talritra.ViewIds;
import com.talritra.model.History;

import app.reader.ui.ViewBindings;

/** Binding of br_collapsin_toolbar: the book's cover, title, category and word count. */
public class HistoryItemBinding extends ViewDataBinding {
   public final AppCompatImageView coverImage;
   public final TextView titleView;
   public final TextView categoryView;
   public final TextView wordsView;
   @Nullable
   protected History history;
   /**
    * Starts true so the first pending-bindings pass fills the views even before any history is
    * set.
    */
   private boolean dirty = true;

   public HistoryItemBinding(@Nullable Object bindingComponent, View root) {
      super(bindingComponent, root, 0);
      coverImage = root.findViewById(ViewIds.img);
      titleView = root.findViewById(ViewIds.txtTitle);
      categoryView = root.findViewById(ViewIds.txtCategory);
      wordsView = root.findViewById(ViewIds.txtWords);
      root.setTag(null);
      setRootTag(root);
   }

   public void setHistory(@Nullable History history) {
      this.history = history;
      synchronized (this) { dirty = true; }
      notifyPropertyChanged(BindingVariables.history);
      requestRebind();
   }

   @Override
   public boolean setVariable(int variableId, @Nullable Object variable) {
      // Only the history variable is accepted; any other id returns false, telling the caller this
      // layout does not have that variable.
      if (variableId != BindingVariables.history) return false;
      setHistory((History) variable);
      return true;
   }

   @Override
   protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      return false;
   }

   @Override
   protected void executeBindings() {
      synchronized (this) { dirty = false; }
      // Read once into a local so all four views come from the same History even if setHistory
      // runs meanwhile. A null history clears the texts and passes null to the image loader.
      History history = this.history;
      titleView.setText(history != null ? history.getTitle() : null);
      categoryView.setText(history != null ? history.getCategory() : null);
      wordsView.setText(history != null ? wordsView.getResources().getString(R.string.br_words, history.getWords()) : null);
      ViewBindings.loadImage(coverImage, history != null ? history.getCoverImage() : null);
   }

   @Override
   public boolean hasPendingBindings() {
      synchronized (this) { return dirty; }
   }

   @Override
   public void invalidateAll() {
      synchronized (this) { dirty = true; }
      requestRebind();
   }
}
