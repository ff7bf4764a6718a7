/*
 * Abstract binding for sol_frag, which has no variables. Its constructor takes the nine views that
 * have ids and keeps them in final fields, so callers reach each view by field rather than by
 * findViewById.
 */
package invi.sibleit.emframe55.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Data binding for sol_frag, the subscription screen; it has no variables, only its views.
 */
public abstract class SolFragBinding extends ViewDataBinding {
  @NonNull
  public final TextView fullchi;

  @NonNull
  public final TextView fullchi2;

  @NonNull
  public final TextView gifovaText;

  @NonNull
  public final ImageView gifovuy;

  @NonNull
  public final VideoView linn;

  @NonNull
  public final ImageView oceanYes;

  @NonNull
  public final TextView privxxxs;

  @NonNull
  public final TextView termsofused;

  @NonNull
  public final TextView titik;

  /**
   * The parameter order is the order in which the concrete class passes slots 1 to 9 of its
   * bindings array. Reordering one side without the other would cast the wrong view.
   */
  protected SolFragBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView fullchi, TextView fullchi2, TextView gifovaText, ImageView gifovuy, VideoView linn, ImageView oceanYes, TextView privxxxs, TextView termsofused, TextView titik) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fullchi = fullchi;
    this.fullchi2 = fullchi2;
    this.gifovaText = gifovaText;
    this.gifovuy = gifovuy;
    this.linn = linn;
    this.oceanYes = oceanYes;
    this.privxxxs = privxxxs;
    this.termsofused = termsofused;
    this.titik = titik;
  }
}
