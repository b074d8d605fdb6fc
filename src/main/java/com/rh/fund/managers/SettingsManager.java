/*
 * Keeps app settings in memory, loaded from the "settingsPreferences" SharedPreferences file when
 * the instance is built and written back by each setter, and stores the input-text filters
 * received from the server. Setters update the field and persist it with apply, so getters return
 * cached values without re-reading storage; getSelectedFontName is the exception and reads
 * preferences on every call. Filter loading takes two steps: loadFilters asks NetworkManager for
 * the filters, and the ListOfInputTextFilter later relayed to update replaces the InputTextFilter
 * records through Sugar ORM before observers of this class are notified.
 */
package com.rh.fund.managers;

import android.content.SharedPreferences;
import android.graphics.Typeface;

import com.rh.fund.R;
import com.rh.fund.network.model.InputChecker.ListOfInputTextFilter;
import com.rh.fund.network.model.orm_database.InputTextFilter;

import java.util.Observable;
import java.util.Observer;

import unnamed.AppContextHolder;
import com.orm.SugarRecord;
import unnamed.PreferenceKeys;

/**
 * Manages settings for current session and stores them persistently
 */
public class SettingsManager extends Observable implements Observer
{
	/**
	 * Preference file name and keys; renaming any of them makes previously stored values
	 * unreachable, because lookups then fall back to their defaults.
	 */
	public static String preferencesName = "settingsPreferences";
	public static String firstStartKey = "is.first.start";
	public static String testServerKey = "test.server";
	public static String calcGuideShownKey = "is.shown.calc.guide";
    public static String defaultFontName = "IRANSansMobile";

	public static SettingsManager instance;
	
	public SharedPreferences preferences;
	
	/**
	 * Font size in pixels
	 */
	public float fontSize;

	public boolean testServer;

	public Boolean firstStart;
	public Boolean calcGuideShown;
	public boolean rememberLogin;
    public boolean notifyEnabled;
    public Boolean showIntro;
    public Boolean showHints;
    public String saveYear;
    public String saveSeason;
    public String saveDayWeekName;
    public String saveDay;
	public boolean dataLoaded = false;
	public int defaultFundIndex = 0;

	/**
	 * We save max sensitivity in the settings manager
	 */
	public int maxSensitivity = 0;
	
	public SettingsManager()
	{
        // Registration happens before any preference is read, so this instance can receive filter
        // notifications as soon as it exists.
        NetworkManager.getInstance().addObserver(this);

		// Mode 0 is Context.MODE_PRIVATE.
		preferences = AppContextHolder.getContext().getSharedPreferences(preferencesName, 0);
		// The default is the dimension resource converted to whole pixels, used only when no size
		// has been saved yet.
		fontSize = preferences.getFloat("fontSize", AppContextHolder.getContext().getResources().getDimensionPixelSize(R.dimen.default_font_size));
		defaultFundIndex = preferences.getInt("defaultFundIndex", 0);
		// Unless a value has been saved, testServer starts as true.
		testServer = preferences.getBoolean(testServerKey, true);
		firstStart = preferences.getBoolean(firstStartKey, true);
		calcGuideShown = preferences.getBoolean(calcGuideShownKey, false);
		rememberLogin = preferences.getBoolean(PreferenceKeys.REMEMBER_LOGIN_KEY, false);
        notifyEnabled = preferences.getBoolean(PreferenceKeys.NOTIFY_ENABLED_KEY, false);
        showIntro = preferences.getBoolean(PreferenceKeys.SHOW_INTRO_KEY, true);
        showHints = preferences.getBoolean(PreferenceKeys.SHOW_HINTS_KEY, true);
        maxSensitivity = preferences.getInt("max.sensitivity", 600);
        // Each fallback is the getter's current field value, which is still null at this point in
        // construction, so a missing key leaves the field null.
        saveYear = preferences.getString("save.year", getSaveYear());
        saveSeason = preferences.getString("save.season", getSaveSeason());
        saveDayWeekName = preferences.getString("save.day.week.name",getSaveDayWeekName());
        saveDay = preferences.getString("save.day",getSaveDay());
	}

	/**
	 * Builds the instance on first use; later, if the existing instance has no observers, it is
	 * unsubscribed from NetworkManager and replaced, which reloads every setting from preferences.
	 */
	public static SettingsManager getInstance() {
		if (instance == null)
			instance = new SettingsManager();

        else if (instance.countObservers() == 0) {
            NetworkManager.getInstance().deleteObserver(instance);
            instance = new SettingsManager();
        }
		
		return instance;
	}

	/**
	 * The field changes immediately; apply writes to the preference file asynchronously, so the
	 * new size survives restarts once that write completes.
	 */
	public void setFontSize(float newFontSize)
	{
		this.fontSize = newFontSize;
		preferences.edit().putFloat("fontSize", newFontSize).apply();
	}

	public float getFontSize()
	{
		return fontSize;
	}

	public int getMaxSensitivity() {
		return maxSensitivity;
	}

	public boolean getRememberLogin() {
		return rememberLogin;
	}

    public boolean getNotifyEnabled() {
        return notifyEnabled;
    }


	/**
	 * Goes through setFontSize, so the reset is persisted as well as applied to the field.
	 */
	public void resetFontSize()
	{
		this.setFontSize(AppContextHolder.getContext().getResources().getDimensionPixelSize(R.dimen.default_font_size));
	}

	/**
	 * Only a ListOfInputTextFilter from NetworkManager is handled; the filters are saved before
	 * observers are notified, so an observer that queries the database during notification sees
	 * the new records.
	 */
	@Override
	public void update(Observable observable, Object data) {
		if(observable instanceof NetworkManager) {
            if (data instanceof ListOfInputTextFilter) {
                ListOfInputTextFilter inputTextFilter = (ListOfInputTextFilter) data;
                saveFilters(inputTextFilter);
                setChanged();
                notifyObservers(inputTextFilter);
            }
        }
	}


	public boolean isDebugMode() {
		return false;
	}

    public String getSaveYear() {
        return saveYear;
    }

    public void setSaveYear(String saveYear) {
        this.preferences.edit().putString("save.year",saveYear).apply();
        this.saveYear = saveYear;
    }

    public Boolean getShowIntro() {
        return showIntro;
    }

    public void setShowIntro(Boolean showIntro) {
        this.preferences.edit().putBoolean(PreferenceKeys.SHOW_INTRO_KEY, showIntro).apply();
        this.showIntro = showIntro;
    }

    public void setNotifyEnabled(boolean notifyEnabled) {
        this.notifyEnabled = notifyEnabled;
        preferences.edit().putBoolean(PreferenceKeys.NOTIFY_ENABLED_KEY, notifyEnabled).apply();
    }

	public String getSaveSeason() {
		return saveSeason;
	}

	public void setSaveSeason(String saveSeason) {
        this.preferences.edit().putString("save.season",saveSeason).apply();
		this.saveSeason = saveSeason;
	}

	public String getSaveDayWeekName() {
		return saveDayWeekName;
	}

	public void setSaveDayWeekName(String saveDayWeekName) {
        this.preferences.edit().putString("save.day.week.name",saveDayWeekName).apply();
		this.saveDayWeekName = saveDayWeekName;
	}

	public String getSaveDay() {
		return saveDay;
	}

	public void setSaveDay(String saveDay) {
        this.preferences.edit().putString("save.day",saveDay).apply();
		this.saveDay = saveDay;
	}

	/**
	 * Builds "fonts/IRANSans/" plus the font name, a style suffix and ".ttf"; with the default
	 * name and "bold" that is fonts/IRANSans/IRANSansMobile_Bold.ttf. A null or unrecognised style
	 * selects the regular file, and any failure to load, such as a missing asset, returns null, so
	 * callers must handle a null Typeface.
	 */
	public Typeface getTypeface(String font){
        String fontName = SettingsManager.getInstance().getSelectedFontName();
        try{
            if(font == null){
                return Typeface.createFromAsset(AppContextHolder.getContext().getAssets(), "fonts/IRANSans/"+fontName+".ttf");
            }else if(font.equals("bold")){
               return Typeface.createFromAsset(AppContextHolder.getContext().getAssets(), "fonts/IRANSans/"+fontName+"_Bold.ttf");
            }else if(font.equals("light")){
                return Typeface.createFromAsset(AppContextHolder.getContext().getAssets(), "fonts/IRANSans/"+fontName+"_Light.ttf");
            }else if(font.equals("ultraLight")){
                return Typeface.createFromAsset(AppContextHolder.getContext().getAssets(), "fonts/IRANSans/"+fontName+"_UltraLight.ttf");
            }else if(font.equals("medium")){
                return Typeface.createFromAsset(AppContextHolder.getContext().getAssets(), "fonts/IRANSans/"+fontName+"_Medium.ttf");
            }else{
               return Typeface.createFromAsset(AppContextHolder.getContext().getAssets(), "fonts/IRANSans/"+fontName+".ttf");
            }
        }catch (Exception e){
        }
        return null;
    }

    /**
     * Read from preferences on every call instead of being cached, falling back to defaultFontName
     * when "selected.font.name" was never stored.
     */
    public String getSelectedFontName(){
        return preferences.getString("selected.font.name",defaultFontName);
    }

	public boolean isDataLoaded() {
		return dataLoaded;
	}

	/**
	 * Returns at once; the filters arrive later through update, which saves them.
	 */
	public void loadFilters(){
		NetworkManager.getInstance().requestGetFilter();
	}

    public void setShowHints(Boolean showHints) {
        this.preferences.edit().putBoolean(PreferenceKeys.SHOW_HINTS_KEY, showHints).apply();
        this.showHints = showHints;
    }

    public Boolean getShowHints() {
        return showHints;
    }

	public void setTestServer(boolean testServer) {
		this.testServer = testServer;
		preferences.edit().putBoolean(testServerKey, testServer).apply();
	}

    public void setRememberLogin(boolean rememberLogin) {
        this.rememberLogin = rememberLogin;
        preferences.edit().putBoolean(PreferenceKeys.REMEMBER_LOGIN_KEY, rememberLogin).apply();
    }

	public void setMaxSensitivity(int maxSensitivity) {
		this.maxSensitivity = maxSensitivity;
		preferences.edit().putInt("max.sensitivity", maxSensitivity).apply();
	}

	/**
	 * Deletes every stored InputTextFilter first, so afterwards the table holds only the received
	 * list, or nothing if that list is empty; records are then saved one at a time.
	 */
	public final void saveFilters(ListOfInputTextFilter inputTextFilter){
		SugarRecord.deleteAll(InputTextFilter.class);
		for(InputTextFilter inputTextFilter1 :inputTextFilter.getInputTextFilters()){
			inputTextFilter1.save();
		}
	}

}
