/*
 * Tracks whether a newer client version exists and holds the latest release notes and NowDate
 * received through NetworkManager. checkLastVersion and fetchReleaseNotes only send requests; the
 * answers arrive in update, which stores them and notifies this class's observers for a newer
 * ClientVersion or for any ReleaseNotes.
 */
package com.rh.fund.managers;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.util.Log;

import com.rh.fund.ReleaseNotes;
import com.rh.fund.network.model.NowDate.NowDate;
import com.rh.fund.network.version.ClientVersion;

import java.util.Observable;
import java.util.Observer;

import unnamed.AppContextHolder;

public class UpdateManager extends Observable implements Observer
{

    /**
     * Created eagerly when the class loads, so the NetworkManager subscription exists before the
     * first getInstance call.
     */
    public static UpdateManager instance = new UpdateManager();
    public boolean updateAvailable = false;
    public ClientVersion clientVersion;
    public ReleaseNotes releaseNotes;
    public NowDate currentDate;

    public UpdateManager() {
        NetworkManager.getInstance().addObserver(this);
    }



    /**
     * An instance with no observers is unsubscribed from NetworkManager and replaced by a fresh
     * one, which resets updateAvailable and the stored responses to their initial values.
     */
    public static UpdateManager getInstance()
    {
        if (instance.countObservers() == 0) {
            NetworkManager.getInstance().deleteObserver(instance);
            instance = new UpdateManager();
        }

        return instance;
    }

    public void checkLastVersion()
    {
        NetworkManager.getInstance().requestLastClientVersion();
    }

    public ClientVersion getClientVersion()
    {
        return clientVersion;
    }

    public ReleaseNotes getReleaseNotes()
    {
        return releaseNotes;
    }

    public boolean isUpdateAvailable()
    {
        return updateAvailable;
    }

    @Override
    public void update(Observable observable, Object data) {
        if (observable instanceof NetworkManager)
        {
            if (data instanceof ClientVersion)
            {
                try
                {
                    clientVersion = (ClientVersion) data;
                    if (clientVersion != null)
                    {

                        // Compares the installed versionCode with the server's: installed 40
                        // against server 41 gives true, while 41 against 41 gives false, so
                        // updateAvailable can switch back to false on a later response.
                        updateAvailable = AppContextHolder.getAppContext().getPackageManager().getPackageInfo(AppContextHolder.getAppContext().getPackageName(), 0)
                                .versionCode < clientVersion.getVersionCode();


                        // Observers hear about a ClientVersion only when it is newer; otherwise
                        // the stored fields change silently.
                        if (updateAvailable) {
                            setChanged();
                            notifyObservers(clientVersion);
                        }
                    }
                }catch (PackageManager.NameNotFoundException nameNotFoundException)
                {
                    // If the package lookup fails, clientVersion has already been replaced but
                    // updateAvailable keeps its previous value.
                    nameNotFoundException.printStackTrace();
                }
            }
            else if(data instanceof ReleaseNotes)
            {
                releaseNotes = (ReleaseNotes) data;
                setChanged();
                notifyObservers(releaseNotes);
            }
            else if( data instanceof NowDate)
            {
                // The server date is stored without notifying observers, so callers must read
                // currentDate themselves.
                currentDate = (NowDate )data;
                Log.d("currentDate","update");
            }
        }
    }

    public void fetchReleaseNotes(int version)
    {
        NetworkManager.getInstance().requestReleaseNotes(version);
    }

    /**
     * Returns an empty string when the package cannot be found; otherwise it returns the installed
     * versionName.
     */
    public synchronized String getAppVersionName(Context context)
    {
        String version = "";
        try
        {
            PackageInfo packageInfo = context.getPackageManager().getPackageInfo(context.getPackageName(),0);
            version = packageInfo.versionName;
        } catch (PackageManager.NameNotFoundException e)
        {
            e.printStackTrace();
        }
        return version;
    }


    /**
     * Returns a fixed number without consulting PackageManager, so it can differ from the
     * installed versionCode that update compares against.
     */
    public static int getLocalVersionCode()
    {
        return 115;
    }


}
