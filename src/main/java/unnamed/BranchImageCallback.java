package unnamed;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;

import androidx.core.graphics.drawable.RoundedBitmapDrawable;
import androidx.core.graphics.drawable.RoundedBitmapDrawableFactory;

import com.rh.fund.widgets.CustomBranchList;

public class BranchImageCallback implements ImageLoadCallback {

    public final CustomBranchList list;

    public BranchImageCallback(CustomBranchList list) {
        this.list = list;
    }

    @Override
    public void onSuccess() {
        // The filter is cleared first so the loaded image shows in its own colours.
        CustomBranchList.getBinding(list).arrowImage.setColorFilter(null);

        // Assumes the loaded drawable is a BitmapDrawable.
        Bitmap bitmap = ((BitmapDrawable) CustomBranchList.getBinding(list).arrowImage.getDrawable()).getBitmap();
        RoundedBitmapDrawable roundedBitmapDrawable = RoundedBitmapDrawableFactory.create(CustomBranchList.getContext(list).getResources(), bitmap);
        // A corner radius turns circular mode off, so it is set first; setCircular then takes
        // half the smaller side as the radius. A 120x80 bitmap gives 40.
        roundedBitmapDrawable.setCornerRadius(Math.max(bitmap.getWidth(), bitmap.getHeight()) / 2f);
        roundedBitmapDrawable.setCircular(true);
        CustomBranchList.getBinding(list).arrowImage.setImageDrawable(roundedBitmapDrawable);
    }

    @Override
    public void onCancel() {

    }
}
