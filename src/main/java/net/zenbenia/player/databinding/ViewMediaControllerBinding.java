/*
 * Binds the media controller layout: a ConstraintLayout holding the playback buttons, cast button,
 * subtitle and error views, the time bar with its preview, and the position and duration labels.
 * Callers inflate the layout, or pass an existing root to bind, and get back one object whose
 * public final fields point at each of these views. bind resolves them one by one in a fixed order
 * and either returns them all together or throws for the first that is absent. A returned binding
 * therefore never holds a partial set of views.
 */
package net.zenbenia.player.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.media3.ui.SubtitleView;
import androidx.mediarouter.app.MediaRouteButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.zenbenia.bunnystreamplayer.ui.widget.BunnyTimeBar;
import net.zenbenia.bunnystreamplayer.ui.widget.BunnyTimeBarPreview;
import net.zenbenia.bunnystreamplayer.ui.widget.ToggleableImageButton;
import net.zenbenia.player.R;

public final class ViewMediaControllerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout baseControlsLayout;

  @NonNull
  public final MediaRouteButton bunnyCast;

  @NonNull
  public final ImageButton bunnyForward;

  @NonNull
  public final ImageButton bunnyFullscreen;

  /**
   * bunnyMute, bunnyPlayPause and bunnySubtitle are ToggleableImageButton, unlike the plain
   * ImageButton fields around them. Changing a field's type means changing the matching lookup in
   * bind too.
   */
  @NonNull
  public final ToggleableImageButton bunnyMute;

  @NonNull
  public final ToggleableImageButton bunnyPlayPause;

  @NonNull
  public final ImageButton bunnyReplay;

  @NonNull
  public final ImageButton bunnySettings;

  @NonNull
  public final ToggleableImageButton bunnySubtitle;

  @NonNull
  public final TextView errorMessage;

  /**
   * errorWrapper is resolved on its own rather than through errorMessage, so both ids must be
   * present in the layout for bind to succeed.
   */
  @NonNull
  public final FrameLayout errorWrapper;

  @NonNull
  public final ConstraintLayout exoBottomBar;

  @NonNull
  public final LinearLayout exoCenterControls;

  @NonNull
  public final TextView exoDuration;

  @NonNull
  public final TextView exoPosition;

  /**
   * exoProgress is typed as BunnyTimeBar; another view class under exo_progress makes bind throw
   * ClassCastException rather than the missing-view error.
   */
  @NonNull
  public final BunnyTimeBar exoProgress;

  @NonNull
  public final SubtitleView exoSubtitles;

  @NonNull
  public final TextView positionDurationDivider;

  @NonNull
  public final BunnyTimeBarPreview youtubeTimeBarPreview;

  /**
   * Private, so every instance comes from bind, which has already checked that all nineteen views
   * exist; the constructor only stores them.
   */
  private ViewMediaControllerBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout baseControlsLayout, @NonNull MediaRouteButton bunnyCast,
      @NonNull ImageButton bunnyForward, @NonNull ImageButton bunnyFullscreen,
      @NonNull ToggleableImageButton bunnyMute, @NonNull ToggleableImageButton bunnyPlayPause,
      @NonNull ImageButton bunnyReplay, @NonNull ImageButton bunnySettings,
      @NonNull ToggleableImageButton bunnySubtitle, @NonNull TextView errorMessage,
      @NonNull FrameLayout errorWrapper, @NonNull ConstraintLayout exoBottomBar,
      @NonNull LinearLayout exoCenterControls, @NonNull TextView exoDuration,
      @NonNull TextView exoPosition, @NonNull BunnyTimeBar exoProgress,
      @NonNull SubtitleView exoSubtitles, @NonNull TextView positionDurationDivider,
      @NonNull BunnyTimeBarPreview youtubeTimeBarPreview) {
    this.rootView = rootView;
    this.baseControlsLayout = baseControlsLayout;
    this.bunnyCast = bunnyCast;
    this.bunnyForward = bunnyForward;
    this.bunnyFullscreen = bunnyFullscreen;
    this.bunnyMute = bunnyMute;
    this.bunnyPlayPause = bunnyPlayPause;
    this.bunnyReplay = bunnyReplay;
    this.bunnySettings = bunnySettings;
    this.bunnySubtitle = bunnySubtitle;
    this.errorMessage = errorMessage;
    this.errorWrapper = errorWrapper;
    this.exoBottomBar = exoBottomBar;
    this.exoCenterControls = exoCenterControls;
    this.exoDuration = exoDuration;
    this.exoPosition = exoPosition;
    this.exoProgress = exoProgress;
    this.exoSubtitles = exoSubtitles;
    this.positionDurationDivider = positionDurationDivider;
    this.youtubeTimeBarPreview = youtubeTimeBarPreview;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewMediaControllerBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root gets no layout parameters from one and is attached nowhere; the
    // caller adds getRoot to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewMediaControllerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never passed to the inflater; the root is added by hand below. A true
    // value with a null parent fails at addView with a NullPointerException.
    View root = inflater.inflate(R.layout.view_media_controller, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewMediaControllerBinding bind(@NonNull View rootView) {
    // A missing required view breaks out to report its resource name.
    int id;
    missingId: {
      // Lookups run in this fixed order and id is set before each one. When several views are
      // absent, the message names only the earliest, for example base_controls_layout ahead of
      // bunny_cast.
      id = R.id.base_controls_layout;
      LinearLayout baseControlsLayout = ViewBindings.findChildViewById(rootView, id);
      if (baseControlsLayout == null) {
        break missingId;
      }

      id = R.id.bunny_cast;
      MediaRouteButton bunnyCast = ViewBindings.findChildViewById(rootView, id);
      if (bunnyCast == null) {
        break missingId;
      }

      id = R.id.bunny_forward;
      ImageButton bunnyForward = ViewBindings.findChildViewById(rootView, id);
      if (bunnyForward == null) {
        break missingId;
      }

      id = R.id.bunny_fullscreen;
      ImageButton bunnyFullscreen = ViewBindings.findChildViewById(rootView, id);
      if (bunnyFullscreen == null) {
        break missingId;
      }

      id = R.id.bunny_mute;
      ToggleableImageButton bunnyMute = ViewBindings.findChildViewById(rootView, id);
      if (bunnyMute == null) {
        break missingId;
      }

      id = R.id.bunny_play_pause;
      ToggleableImageButton bunnyPlayPause = ViewBindings.findChildViewById(rootView, id);
      if (bunnyPlayPause == null) {
        break missingId;
      }

      id = R.id.bunny_replay;
      ImageButton bunnyReplay = ViewBindings.findChildViewById(rootView, id);
      if (bunnyReplay == null) {
        break missingId;
      }

      id = R.id.bunny_settings;
      ImageButton bunnySettings = ViewBindings.findChildViewById(rootView, id);
      if (bunnySettings == null) {
        break missingId;
      }

      id = R.id.bunny_subtitle;
      ToggleableImageButton bunnySubtitle = ViewBindings.findChildViewById(rootView, id);
      if (bunnySubtitle == null) {
        break missingId;
      }

      // These two ids are camel case, errorMessage and errorWrapper, unlike the snake case ids
      // around them; the layout must declare exactly these names.
      id = R.id.errorMessage;
      TextView errorMessage = ViewBindings.findChildViewById(rootView, id);
      if (errorMessage == null) {
        break missingId;
      }

      id = R.id.errorWrapper;
      FrameLayout errorWrapper = ViewBindings.findChildViewById(rootView, id);
      if (errorWrapper == null) {
        break missingId;
      }

      id = R.id.exo_bottom_bar;
      ConstraintLayout exoBottomBar = ViewBindings.findChildViewById(rootView, id);
      if (exoBottomBar == null) {
        break missingId;
      }

      // exo_center_controls comes from the media3 ui library's R class rather than this module's
      // R, so the layout's view must carry the id that library declares.
      id = androidx.media3.ui.R.id.exo_center_controls;
      LinearLayout exoCenterControls = ViewBindings.findChildViewById(rootView, id);
      if (exoCenterControls == null) {
        break missingId;
      }

      id = R.id.exo_duration;
      TextView exoDuration = ViewBindings.findChildViewById(rootView, id);
      if (exoDuration == null) {
        break missingId;
      }

      id = R.id.exo_position;
      TextView exoPosition = ViewBindings.findChildViewById(rootView, id);
      if (exoPosition == null) {
        break missingId;
      }

      id = R.id.exo_progress;
      // findChildViewById returns a generic type, so a view of the wrong class under this id
      // throws ClassCastException at this assignment instead of yielding null.
      BunnyTimeBar exoProgress = ViewBindings.findChildViewById(rootView, id);
      if (exoProgress == null) {
        break missingId;
      }

      id = R.id.exo_subtitles;
      SubtitleView exoSubtitles = ViewBindings.findChildViewById(rootView, id);
      if (exoSubtitles == null) {
        break missingId;
      }

      id = R.id.position_duration_divider;
      TextView positionDurationDivider = ViewBindings.findChildViewById(rootView, id);
      if (positionDurationDivider == null) {
        break missingId;
      }

      id = R.id.youtubeTimeBarPreview;
      BunnyTimeBarPreview youtubeTimeBarPreview = ViewBindings.findChildViewById(rootView, id);
      if (youtubeTimeBarPreview == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after every child is found, so a missing child
      // is reported before a wrong root type would be.
      return new ViewMediaControllerBinding((ConstraintLayout) rootView, baseControlsLayout,
          bunnyCast, bunnyForward, bunnyFullscreen, bunnyMute, bunnyPlayPause, bunnyReplay,
          bunnySettings, bunnySubtitle, errorMessage, errorWrapper, exoBottomBar,
          exoCenterControls, exoDuration, exoPosition, exoProgress, exoSubtitles,
          positionDurationDivider, youtubeTimeBarPreview);
    }
    // id still holds the value of the lookup that failed, and getResourceName expands it to the
    // package-qualified name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
