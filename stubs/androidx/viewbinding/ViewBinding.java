/*
 * Stand-in for the androidx.viewbinding library, which no registry here serves: just the member
 * the generated bindings implement.
 */
package androidx.viewbinding;

import android.view.View;

import androidx.annotation.NonNull;

public interface ViewBinding {
  @NonNull
  View getRoot();
}
