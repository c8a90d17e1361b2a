/*
 * Holds the onboarding screen's views as final, non-null fields: a card, the root layout, several
 * images including three page images, an indicator row and two text views. A subclass passes them
 * once through the constructor, whose parameter order differs from the field order.
 */
package app.binding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

public abstract class OnboardingBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final CardView cardView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivNew;

  @NonNull
  public final ImageView imgNew;

  @NonNull
  public final ImageView ivPage1;

  @NonNull
  public final ImageView ivPage2;

  @NonNull
  public final ImageView ivPage3;

  @NonNull
  public final ImageView ivTopWhite;

  @NonNull
  public final ImageView ivTutContent;

  @NonNull
  public final LinearLayout llIndicators;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final AppCompatTextView tvNext;

  @NonNull
  public final AppCompatTextView tvTitle;

  protected OnboardingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardView, ConstraintLayout rootLayout, ImageView ivNew, ImageView ivBack,
      ImageView ivPage1, ImageView ivPage2, ImageView ivPage3, ImageView ivTopWhite,
      ImageView ivTutContent, LinearLayout llIndicators, AppCompatTextView tvNext,
      AppCompatTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
    this.rootLayout = rootLayout;
    this.ivNew = ivNew;
    // imgNew takes the same argument as ivNew, so both fields refer to the same view.
    this.imgNew = ivNew;
    this.ivBack = ivBack;
    this.ivPage1 = ivPage1;
    this.ivPage2 = ivPage2;
    this.ivPage3 = ivPage3;
    this.ivTopWhite = ivTopWhite;
    this.ivTutContent = ivTutContent;
    this.llIndicators = llIndicators;
    this.tvNext = tvNext;
    this.tvTitle = tvTitle;
  }
}
