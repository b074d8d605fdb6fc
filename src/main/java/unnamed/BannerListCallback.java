/*
 * Handles the result of a Retrofit call that returns a list of strings. The list becomes a
 * BannerList, which is cached under the "BannerList" preference key and pushed to the observers of
 * the shared RestConnectionManager. On an HTTP error, observers first get a parsed RestError
 * carrying an empty BannerList, and then get an empty BannerList that also replaces the cached
 * one. A successful response without a body, and a transport failure, are only logged.
 */
package unnamed;

import android.util.Log;

import com.rh.fund.network.model.banner.BannerList;
import com.rh.fund.network.rest.Data;
import com.rh.fund.network.rest.RestConnectionManager;
import com.rh.fund.network.rest.RestError;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class BannerListCallback implements Callback<List<String>> {

    public final RestConnectionManager manager;

    public BannerListCallback(RestConnectionManager restConnectionManager) {
        this.manager = restConnectionManager;

    }

    @Override
    public void onResponse(Call<List<String>> call, Response<List<String>> response) {
        if (response.isSuccessful()) {
            List<String> responseData = response.body();
            if (responseData != null) {
                BannerList banner = new BannerList(responseData);
                // The old entry is removed before the new one is stored, so the key holds only the
                // latest list.
                Preferences.remove("BannerList");
                Preferences.store("BannerList", banner);
                manager.setChanged();
                manager.notifyObservers(banner);

            } else {
                Log.v(RestConnectionManager.REST_CONNECTION_ERROR,"body response in bankCall is empty");
            }
        } else {
               try {
                   Data data=new Data(new BannerList());
                   // If parsing the error body throws, the catch only logs it, and observers
                   // receive neither the error nor the empty list.
                   RestError error=RestErrorParser.parse(response);
                   error.setErrorCode(666);
                   error.setData(data);
                   manager.setChanged();
                   manager.notifyObservers(error);
                   // After the error is broadcast, the cache is reset to an empty list so readers
                   // of the key find no earlier banners.
                   ArrayList<String> banner=new ArrayList<>();
                   BannerList bannerList=new BannerList(banner);
                   Preferences.remove("BannerList");
                   Preferences.store("BannerList", bannerList);
                   manager.setChanged();
                   manager.notifyObservers(bannerList);
               }catch (Exception e){
                   Log.v(RestConnectionManager.REST_CONNECTION_ERROR,e.toString());
               }

        }
    }

    @Override
    public void onFailure(Call<List<String>> call, Throwable t) {
        Log.v(RestConnectionManager.REST_CONNECTION_ERROR,"access was failed in bankCall");
    }
}
