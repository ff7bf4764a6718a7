/*
 * Wraps the splash layout, whose root is a FrameLayout holding a progress bar and a text view. The
 * inflate overloads create the view tree and pass it to bind. bind looks up the progress bar first
 * and then the text view, and throws naming whichever id is missing first. Otherwise it returns a
 * holder whose fields are all non-null.
 */
package invi.sibleit.emframe55.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import invi.sibleit.emframe55.R;

public final class ActivitySplashBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ProgressBar prgrBarxxx;

  @NonNull
  public final TextView txtView;

  /**
   * Reached only from bind, after both child views have been found.
   */
  private ActivitySplashBinding(@NonNull FrameLayout rootView, @NonNull ProgressBar prgrBarxxx,
      @NonNull TextView txtView) {
    this.rootView = rootView;
    this.prgrBarxxx = prgrBarxxx;
    this.txtView = txtView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true with a null parent throws at addView; the parent is also used for layout
    // params when given.
    View root = inflater.inflate(R.layout.activity_splash, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySplashBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block so its id can be reported.
    int id;
    missingId: {
      // If the progress bar is missing, the text view is never looked up, so only the first gap is
      // reported.
      id = R.id.prgrBarxxx;
      ProgressBar prgrBarxxx = (ProgressBar) rootView.findViewById(id);
      if (prgrBarxxx == null) {
        break missingId;
      }

      id = R.id.txtView;
      TextView txtView = (TextView) rootView.findViewById(id);
      if (txtView == null) {
        break missingId;
      }

      // The cast requires the root of the bound view to be a FrameLayout.
      return new ActivitySplashBinding((FrameLayout) rootView, prgrBarxxx, txtView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
