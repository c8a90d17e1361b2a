/*
 * Holds direct references to the eight views of the camera screen layout and offers static
 * factories that inflate that layout through the data binding runtime. The constructor only stores
 * the views it is handed; the concrete subclass finds them in the inflated tree and passes them
 * up, so each final field is set once.
 */
package app.translate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.camera.view.PreviewView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.alvolor.R;

public abstract class CameraFragmentBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final ImageView btnFlash;

  @NonNull
  public final ImageView btnGallery;

  @NonNull
  public final ImageView btnTakePhoto;

  @NonNull
  public final PreviewView camView;

  @NonNull
  public final LinearLayout eraserContainer;

  @NonNull
  public final LinearLayout layContainer;

  @NonNull
  public final ProgressBar mProgress;

  protected CameraFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView btnBack, ImageView btnFlash, ImageView btnGallery, ImageView btnTakePhoto,
      PreviewView camView, LinearLayout eraserContainer, LinearLayout layContainer,
      ProgressBar mProgress) {
    // The base constructor takes the root view and the count of observed local fields; the
    // concrete subclass passes zero because nothing in this layout is observed.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBack = btnBack;
    this.btnFlash = btnFlash;
    this.btnGallery = btnGallery;
    this.btnTakePhoto = btnTakePhoto;
    this.camView = camView;
    this.eraserContainer = eraserContainer;
    this.layContainer = layContainer;
    this.mProgress = mProgress;
  }

  @NonNull
  public static CameraFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form with the component registered through
    // DataBindingUtil.setDefaultComponent, which is null when none was registered.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CameraFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the camera layout and returns the binding the runtime maps to that
    // layout id; its generic return type lets the result be returned as this type without a cast.
    return ViewDataBinding.inflateInternal(inflater, R.layout.tr_fragment_camera, root, attachToRoot, component);
  }
}
