/*
 * Gesture listener for a FloatingActionButton. On press and on single tap-up, it looks up an
 * optional FabLabelTag stored under the ih.fab_label tag key and calls onPressed or onReleased on
 * it, then calls the button's j or k. Both methods return the superclass result.
 */
package unnamed;

import android.view.GestureDetector;
import android.view.MotionEvent;

import com.github.clans.fab.FloatingActionButton;

public class FabGestureListener extends GestureDetector.SimpleOnGestureListener {
  public final FloatingActionButton fab;

  public FabGestureListener(FloatingActionButton fab) {
    this.fab = fab;
  }

  @Override
  public boolean onDown(MotionEvent e) {
    FabLabelTag label = (FabLabelTag) fab.getTag(ih.fab_label);
    if (label != null) {
      label.onPressed();
    }
    // j is called whether or not a label tag is set; the same holds for k below.
    fab.j();
    return super.onDown(e);
  }

  @Override
  public boolean onSingleTapUp(MotionEvent e) {
    FabLabelTag label = (FabLabelTag) fab.getTag(ih.fab_label);
    if (label != null) {
      label.onReleased();
    }
    fab.k();
    return super.onSingleTapUp(e);
  }
}
