/*
 * Handles a click from any view by switching the install activity to its spinner first and then
 * starting the installer.
 */
package unnamed;

import android.view.View;

import com.google.ar.core.InstallActivity;

public final class InstallButtonListener implements android.view.View.OnClickListener {

  public final InstallActivity activity;

  public InstallButtonListener(InstallActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void onClick(View view) {
    InstallActivity activity = this.activity;
    activity.animateToSpinner();
    activity.startInstaller();
  }
}
