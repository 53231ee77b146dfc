/*
 * Binds the timeline preview layout: a LinearLayout root holding a title, a timestamp, a thumbnail
 * image and their wrappers. inflate builds the layout and hands its root to bind. bind looks each
 * child up by id in a fixed order and either returns one object holding all of them or throws
 * naming the first id it could not find. The views are public final fields, so callers read them
 * directly once binding succeeds.
 */
package net.zenbenia.player.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.zenbenia.player.R;

public final class BunnyTimebarPreviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView previewTitle;

  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final LinearLayout textWrapper;

  @NonNull
  public final AppCompatImageView thumb;

  @NonNull
  public final FrameLayout thumbWrapper;

  @NonNull
  public final AppCompatTextView timestamp;

  /**
   * Receives views that bind has already resolved; rootView and rootLayout arrive as the same
   * object.
   */
  private BunnyTimebarPreviewBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView previewTitle, @NonNull LinearLayout rootLayout,
      @NonNull LinearLayout textWrapper, @NonNull AppCompatImageView thumb,
      @NonNull FrameLayout thumbWrapper, @NonNull AppCompatTextView timestamp) {
    this.rootView = rootView;
    this.previewTitle = previewTitle;
    this.rootLayout = rootLayout;
    this.textWrapper = textWrapper;
    this.thumb = thumb;
    this.thumbWrapper = thumbWrapper;
    this.timestamp = timestamp;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BunnyTimebarPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BunnyTimebarPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, so parent only supplies layout parameters. When attachToParent
    // is true the root is added afterwards, which needs a non-null parent.
    View root = inflater.inflate(R.layout.bunny_timebar_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BunnyTimebarPreviewBinding bind(@NonNull View rootView) {
    // A missing required view breaks out to report its resource name.
    int id;
    missingId: {
      id = R.id.preview_title;
      AppCompatTextView previewTitle = ViewBindings.findChildViewById(rootView, id);
      if (previewTitle == null) {
        break missingId;
      }

      // rootLayout needs no lookup because it is the root itself, cast to LinearLayout, so it can
      // never be the missing view. A root of another type throws ClassCastException here.
      LinearLayout rootLayout = (LinearLayout) rootView;

      // id is overwritten before each check, so after a break it still names the view that was not
      // found. With both the title and thumb absent, the message names preview_title, the earlier
      // lookup.
      id = R.id.text_wrapper;
      LinearLayout textWrapper = ViewBindings.findChildViewById(rootView, id);
      if (textWrapper == null) {
        break missingId;
      }

      id = R.id.thumb;
      AppCompatImageView thumb = ViewBindings.findChildViewById(rootView, id);
      if (thumb == null) {
        break missingId;
      }

      id = R.id.thumb_wrapper;
      FrameLayout thumbWrapper = ViewBindings.findChildViewById(rootView, id);
      if (thumbWrapper == null) {
        break missingId;
      }

      id = R.id.timestamp;
      AppCompatTextView timestamp = ViewBindings.findChildViewById(rootView, id);
      if (timestamp == null) {
        break missingId;
      }

      return new BunnyTimebarPreviewBinding((LinearLayout) rootView, previewTitle, rootLayout,
          textWrapper, thumb, thumbWrapper, timestamp);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
