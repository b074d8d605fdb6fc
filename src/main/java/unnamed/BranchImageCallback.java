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
        roundedBitmapDrawable.setCircular(true);
        // The radius is half the larger side. A 120x80 bitmap gives 60.
        roundedBitmapDrawable.setCornerRadius(Math.max(bitmap.getWidth(), bitmap.getHeight()) / 2f);
        CustomBranchList.getBinding(list).arrowImage.setImageDrawable(roundedBitmapDrawable);
    }

    @Override
    public void onCancel() {

    }
}
