/*
 * Holds the views of the keyboard onboarding's two steps, looked up once in the constructor
 * through mapBindings. After that nothing is bound: executeBindings is empty, no binding is ever
 * pending and setVariable refuses every id. The fragment reads the fields and sets texts, images
 * and clicks itself.
 */
package app.keyboard.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.lantavel.R;

/**
 * Binding of kb_fragment_onboarding, the keyboard onboarding's two steps; the fragment wires the
 * clicks itself, so the fragment variable binds nothing.
 */
public class FragmentOnboardingBinding extends ViewDataBinding {
  /**
   * Slot numbers for mapBindings. Each id's number is its index in the array, and the cast in the
   * constructor for that index must match the view's type in the layout, or construction throws.
   */
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.tvTitle, 1);
    sViewsWithIds.put(R.id.tvDesc, 2);
    sViewsWithIds.put(R.id.tvBtn, 3);
    sViewsWithIds.put(R.id.ivBack, 4);
    sViewsWithIds.put(R.id.ivOnboarding1, 5);
    sViewsWithIds.put(R.id.ivOnboarding2, 6);
    sViewsWithIds.put(R.id.ivCheck, 7);
    sViewsWithIds.put(R.id.rvLanguages, 8);
  }

  @NonNull public final TextView tvTitle;
  @NonNull public final TextView tvDesc;
  @NonNull public final TextView tvBtn;
  @NonNull public final ImageView ivBack;
  @NonNull public final ImageView ivOnboarding1;
  @NonNull public final ImageView ivOnboarding2;
  @NonNull public final ImageView ivCheck;
  @NonNull public final RecyclerView rvLanguages;
  @Nullable private Fragment fragment;

  public FragmentOnboardingBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Nine slots: the root plus the eight ids above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
  }

  private FragmentOnboardingBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0);
    tvTitle = (TextView) bindings[1];
    tvDesc = (TextView) bindings[2];
    tvBtn = (TextView) bindings[3];
    ivBack = (ImageView) bindings[4];
    ivOnboarding1 = (ImageView) bindings[5];
    ivOnboarding2 = (ImageView) bindings[6];
    ivCheck = (ImageView) bindings[7];
    rvLanguages = (RecyclerView) bindings[8];
    ((View) bindings[0]).setTag(null);
    setRootTag(root);
  }

  @Nullable
  public Fragment getFragment() {
    return fragment;
  }

  /**
   * Only stores the fragment: no dirty flag and no rebind follow, so setting it changes no view.
   */
  public void setFragment(@Nullable Fragment fragment) {
    this.fragment = fragment;
  }

  @Override
  protected void executeBindings() {
  }

  @Override
  public boolean hasPendingBindings() {
    return false;
  }

  @Override
  public void invalidateAll() {
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
