/*
 * A click listener bound to one list position that forwards clicks to its owner's item callback.
 */
package unnamed;

import android.view.View;

public class ItemClickListener implements View.OnClickListener {

    public final ClickOwner owner;
    public final int position;

    public ItemClickListener(ClickOwner owner, int position) {
        this.owner = owner;
        this.position = position;

    }

    @Override
    public void onClick(View view) {
        // The position is fixed when the listener is built. Clicks do nothing while the owner has
        // no callback.
        if (ClickOwner.getClickCallback(owner) != null) {
            ClickOwner.getClickCallback(owner).onItemClick(position);
        }
    }
}
