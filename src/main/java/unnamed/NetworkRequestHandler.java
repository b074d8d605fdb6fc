/*
 * Handles image requests whose URI scheme is http or https: the one-argument a tests the scheme,
 * and the load method asks the downloader for a response and returns either its decoded bitmap or
 * its stream, tagged with whether it came from disk or network. A zero-length disk response
 * becomes an exception.
 */
package unnamed;

import android.graphics.Bitmap;
import android.net.NetworkInfo;

import java.io.IOException;
import java.io.InputStream;

public class NetworkRequestHandler extends pha {

  public final Xga downloader;
  public final sha stats;

  public NetworkRequestHandler(Xga downloader, sha stats) {
    this.downloader = downloader;
    this.stats = stats;
  }

  @Override public boolean a(nha data) {
    String scheme = data.e_2.getScheme();
    return ("http".equals(scheme) || "https".equals(scheme));
  }

  @Override public pha.a a(nha request, int networkPolicy) throws IOException {
    Xga.a response = downloader.a(request.e_2, request.d);
    if (response == null) {
      return null;
    }

    // A true response.c is reported as DISK, otherwise NETWORK.
    hha.d loadedFrom = response.c ? hha.d.DISK : hha.d.NETWORK;

    Bitmap bitmap = response.a();
    if (bitmap != null) {
      return new pha.a(bitmap, loadedFrom);
    }

    InputStream is = response.c();
    if (is == null) {
      return null;
    }
    // A disk response with zero content length counts as a failure and ends in
    // ContentLengthException after yha.a receives the stream.
    if (loadedFrom == hha.d.DISK && response.b() == 0) {
      yha.a(is);
      throw new ContentLengthException("Received response with 0 content-length header.");
    }
    // Only network responses with a positive known length are reported to stats.
    if (loadedFrom == hha.d.NETWORK && response.b() > 0) {
      stats.a(response.b());
    }
    return new pha.a(is, loadedFrom);
  }

  @Override public boolean a(boolean airplaneMode, NetworkInfo info) {
    // Returns true when info is null or connected; airplaneMode is not consulted.
    return info == null || info.isConnected();
  }

  @Override public int a() {
    return 2;
  }

  @Override public boolean b() {
    return true;
  }

  static class ContentLengthException extends IOException {
    public ContentLengthException(String message) {
      super(message);
    }
  }
}
