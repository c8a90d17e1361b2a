/*
 * Binds the history detail screen to a SharedViewModel set as the vm variable. executeBindings
 * reads the model's history LiveData and registers it as observed field 0, so its changes mark the
 * binding dirty. It writes title, author, about-author, description and a formatted publish date
 * into the views, and passes the same History to the included toolbar binding. That included
 * binding is observed as field 1, shares the lifecycle owner, is invalidated with this one and is
 * executed at the end of every pass.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import androidx.databinding.adapters.TextViewBindingAdapter;
import com.lantavel.BindingVariables;
import com.talritra.LayoutIds;
import com.talritra.Strings;
import com.talritra.ViewIds;
import com.talritra.model.History;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import reader.ui.SharedViewModel;

public class HistoryDetailBinding extends AppBarLayoutBinding {
   /**
    * Eleven slots; the single include (the toolbar layout) sits inside the view at index 1 and is
    * stored at index 7.
    */
   @Nullable
   private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(11);
   @Nullable
   private static final SparseIntArray sViewsWithIds;
   @NonNull
   private final CoordinatorLayout root;
   @NonNull
   private final FrameLayout bodyFrame;
   @NonNull
   private final AppCompatTextView publishDateView;
   @NonNull
   private final AppCompatTextView descriptionView;
   @NonNull
   private final AppCompatTextView authorView;
   @NonNull
   private final AppCompatTextView aboutAuthorView;
    // 1: history LiveData, 2: included toolbar, 4: vm, 8: full rebind
    private long dirtyFlags;

   public HistoryDetailBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
      this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
   }

   private HistoryDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      // The local field count 2 covers observed field 0 (the history LiveData) and field 1 (the
      // included toolbar binding).
      super(bindingComponent, root, 2, (AppBarLayout)bindings[8], (AppCompatButton)bindings[10], (CollapsingToolbarLayout)bindings[9], (MaterialToolbar)bindings[2], (HistoryItemBinding)bindings[7]);
      this.dirtyFlags = -1L;
      this.root = (CoordinatorLayout)bindings[0];
      this.root.setTag((Object)null);
      this.bodyFrame = (FrameLayout)bindings[1];
      this.bodyFrame.setTag((Object)null);
      this.publishDateView = (AppCompatTextView)bindings[3];
      this.publishDateView.setTag((Object)null);
      this.descriptionView = (AppCompatTextView)bindings[4];
      this.descriptionView.setTag((Object)null);
      this.authorView = (AppCompatTextView)bindings[5];
      this.authorView.setTag((Object)null);
      this.aboutAuthorView = (AppCompatTextView)bindings[6];
      this.aboutAuthorView.setTag((Object)null);
      this.toolbar.setTag((Object)null);
      // Makes this binding the container of the included one, so the include's rebind requests go
      // through this binding.
      this.setContainedBinding(this.historyInclude);
      this.setRootTag(root);
      // The flags start at -1, but invalidateAll replaces them with 8. That value alone still
      // passes the 13 mask in executeBindings and triggers the first full bind.
      this.invalidateAll();
   }

   private boolean onChangeToolbar(HistoryItemBinding ToolbarHistoryItemBinding, int fieldId) {
      // Only a change to the whole included binding counts; any specific property id returns false
      // and leaves the flags unchanged.
      if (fieldId == BindingVariables._all) {
         synchronized(this){ this.dirtyFlags |= 2L;}
         return true;
      } else {
         return false;
      }
   }

   private boolean onChangeHistory(LiveData<History> History, int fieldId) {
      if (fieldId == BindingVariables._all) {
         synchronized(this){ this.dirtyFlags |= 1L;}
         return true;
      } else {
         return false;
      }
   }

    @Override
   protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      // Cases match the local field ids: 0 is the LiveData registered in executeBindings, and 1 is
      // the included toolbar binding.
      switch(localFieldId) {
      case 0:
         return this.onChangeHistory((LiveData)object, fieldId);
      case 1:
         return this.onChangeToolbar((HistoryItemBinding)object, fieldId);
      default:
         return false;
      }
   }

    @Override
   public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
      super.setLifecycleOwner(lifecycleOwner);
      // The included binding gets the same owner, so any LiveData it observes follows the same
      // lifecycle.
      this.historyInclude.setLifecycleOwner(lifecycleOwner);
   }

    @Override
   public void setSettings(@Nullable SharedViewModel Settings) {
      this.settings = Settings;
      // Bit 4 marks the view model as changed; notifyPropertyChanged tells this binding's
      // listeners that vm changed.
      synchronized(this){ this.dirtyFlags |= 4L;}

      super.notifyPropertyChanged(BindingVariables.vm);
      super.requestRebind();
   }

    @Override
   protected void executeBindings() {
      long dirtyFlags;
      // Takes and clears the flags under the lock, so changes arriving during this pass set fresh
      // bits for the next pass.
      synchronized(this){ dirtyFlags = this.dirtyFlags; this.dirtyFlags = 0L; }

      SharedViewModel settings = this.settings;
      History history = null;
      String title;
      String aboutAuthor;
      String author;
      String publishDate;
      String description;
      // 13 is bits 1, 4 and 8: a history value change, a new view model or a full rebind. A change
      // only to the included binding (bit 2) skips this block and the view updates below; for
      // example, flags 2 give 2 & 13 = 0.
      if ((dirtyFlags & 13) != 0L) {
         LiveData<History> historyResult = null;
         if (settings != null) {
            historyResult = settings.getHistoryResult();
         }

         // Registering again on each pass moves observation to the current model's LiveData, or
         // drops it when there is no model or no LiveData.
         updateLiveDataRegistration(0, historyResult);
         if (historyResult != null) {
            history = historyResult.getValue();
         }

         if (history != null) {
            title = history.getTitle();
            aboutAuthor = history.getAbout_author();
            author = history.getAuthor();
            publishDate = history.getPublishDate();
            description = history.getDescription();
         } else {
            title = null;
            aboutAuthor = null;
            author = null;
            publishDate = null;
            description = null;
         }

         // Formats the raw date into the br_publish_date string before it reaches the view.
         publishDate = this.publishDateView.getResources().getString(Strings.br_publish_date, publishDate);
      } else {
         title = null;
         aboutAuthor = null;
         author = null;
         publishDate = null;
         description = null;
      }

      if ((dirtyFlags & 13) != 0L) {
         TextViewBindingAdapter.setText(this.publishDateView, publishDate);
         TextViewBindingAdapter.setText(this.descriptionView, description);
         TextViewBindingAdapter.setText(this.authorView, author);
         TextViewBindingAdapter.setText(this.aboutAuthorView, aboutAuthor);
         this.toolbar.setTitle(title);
         this.historyInclude.setHistory(history);
      }

      // Runs the included binding's pending work on every pass, even when the blocks above were
      // skipped.
      ViewDataBinding.executeBindingsOn(this.historyInclude);
   }

    @Override
   public boolean hasPendingBindings() {
      // Pending if this binding has dirty bits or the included binding still has work.
      synchronized(this){ if (this.dirtyFlags != 0L) { return true; }}

      if (this.historyInclude.hasPendingBindings()) { return true; } else { return false; }
   }

    @Override
   public void invalidateAll() {
      // Assigns 8 instead of OR-ing, so earlier bits are replaced by a full rebind that refreshes
      // every view.
      synchronized(this){ this.dirtyFlags = 8L; }

      this.historyInclude.invalidateAll();
      super.requestRebind();
   }

   static {
      sIncludes.setIncludes(1, new String[]{"br_collapsin_toolbar"}, new int[]{7}, new int[]{LayoutIds.br_collapsin_toolbar});
      sViewsWithIds = new SparseIntArray();
      sViewsWithIds.put(ViewIds.appbar, 8);
      sViewsWithIds.put(ViewIds.collapsing_toolbar, 9);
      sViewsWithIds.put(ViewIds.btnRead, 10);
   }

   @Override
   public boolean setVariable(int variableId, @Nullable Object variable) {
      // Only vm is accepted; any other id returns false and leaves the model as it was.
      if (variableId != BindingVariables.vm) return false;
      setSettings((SharedViewModel) variable);
      return true;
   }
}
