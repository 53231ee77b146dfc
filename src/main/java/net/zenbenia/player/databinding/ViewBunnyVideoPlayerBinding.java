/*
 * Binds a player layout that is inflated straight into a caller's ViewGroup. The parent itself
 * serves as the root, and the only child looked up is the BunnyPlayerView.
 */
package net.zenbenia.player.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.zenbenia.bunnystreamplayer.ui.widget.BunnyPlayerView;
import net.zenbenia.player.R;

public final class ViewBunnyVideoPlayerBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final BunnyPlayerView playerView;

  private ViewBunnyVideoPlayerBinding(@NonNull View rootView,
      @NonNull BunnyPlayerView playerView) {
    this.rootView = rootView;
    this.playerView = playerView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewBunnyVideoPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent is rejected despite the non-null annotation, since the layout has nothing else
    // to attach to; the message names the argument.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the layout's views to parent. bind then searches parent,
    // which is why getRoot returns the caller's own ViewGroup.
    inflater.inflate(R.layout.view_bunny_video_player, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewBunnyVideoPlayerBinding bind(@NonNull View rootView) {
    // A missing required view breaks out to report its resource name.
    int id;
    missingId: {
      id = R.id.player_view;
      BunnyPlayerView playerView = ViewBindings.findChildViewById(rootView, id);
      if (playerView == null) {
        break missingId;
      }

      return new ViewBunnyVideoPlayerBinding(rootView, playerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
