/*
 * Abstract binding for one slide: it holds the image view and declares setters for message,
 * drawable and title that a concrete subclass implements. LearnMoreBindingImpl calls all three on
 * each slide.
 */
package org.syrario.android.speedtest.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class LearnMoreSlideBinding extends ViewDataBinding {
  @NonNull
  public final ImageView image;

  /**
   * These fields are left for subclasses; nothing in this class reads or writes them.
   */
  protected String message;

  protected Drawable drawable;

  protected String title;

  protected LearnMoreSlideBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView image) {
    super(_bindingComponent, _root, _localFieldCount);
    this.image = image;
  }

  public abstract void setMessage(@Nullable String message);

  public abstract void setImageDrawable(@Nullable Drawable imageDrawable);

  public abstract void setTitle(@Nullable String title);
}
