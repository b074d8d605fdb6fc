package unnamed;

import android.os.Handler;

import com.rh.fund.widgets.CustomBannerRotation;

import java.util.TimerTask;

/**
 * Timer tick of the banner carousel: posts the page-advance runnable to the banner's thread.
 */
public class RotationTask extends TimerTask {
    public final CustomBannerRotation bannerRotation;
    public final Handler handler;
    public final Runnable update;

    public RotationTask(CustomBannerRotation bannerRotation, Handler handler, Runnable update) {
        this.bannerRotation = bannerRotation;
        this.handler = handler;
        this.update = update;
    }

    @Override
    public void run() {
        handler.post(update);
    }
}
