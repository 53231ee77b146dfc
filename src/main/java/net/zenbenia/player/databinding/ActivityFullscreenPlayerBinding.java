/*
 * Connects the fullscreen player layout to typed code by inflating it, or taking an existing root,
 * and finding the one BunnyPlayerView inside. Both inflate overloads end in bind, so the view
 * lookup and its failure report happen in one place. Callers then use playerView and getRoot.
 */
package net.zenbenia.player.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.zenbenia.bunnystreamplayer.ui.widget.BunnyPlayerView;
import net.zenbenia.player.R;

public final class ActivityFullscreenPlayerBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final BunnyPlayerView playerView;

  private ActivityFullscreenPlayerBinding(@NonNull FrameLayout rootView,
      @NonNull BunnyPlayerView playerView) {
    this.rootView = rootView;
    this.playerView = playerView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFullscreenPlayerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFullscreenPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so parent only supplies layout parameters.
    // Attaching is done by hand below, and a true attachToParent with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.activity_fullscreen_player, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFullscreenPlayerBinding bind(@NonNull View rootView) {
    // A missing required view breaks out to report its resource name.
    int id;
    missingId: {
      id = R.id.player_view;
      BunnyPlayerView playerView = ViewBindings.findChildViewById(rootView, id);
      if (playerView == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a FrameLayout; any other root throws
      // ClassCastException here.
      return new ActivityFullscreenPlayerBinding((FrameLayout) rootView, playerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
