/*
 * Loads two filter asset files into maps at construction and relays e-payment responses from
 * NetworkManager to its own observers. filter_labels.txt is parsed as JSON into a string map used
 * by translate, and filter_pairs.txt as semicolon-separated records of five comma-separated
 * fields, indexed under both ends of each pair. The constructor subscribes to NetworkManager, and
 * update passes on only IpoEPaymentResponse objects.
 */
package com.rh.fund.managers;

import com.google.gson.Gson;
import com.rh.fund.network.model.filters.FilterPair;
import com.rh.fund.network.model.ipo.IpoEPaymentResponse;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.HashMap;
import java.util.Map;
import java.util.Observable;
import java.util.Observer;

import unnamed.AppContextHolder;
import unnamed.StringMapTypeToken;

public class PaymentManager extends Observable implements Observer{

	public static PaymentManager instance;

	public Map<String,String> labels;
	public Map<String,FilterPair> filterPairs;

	/**
	 * The catch blocks only see IOExceptions from opening the assets, since both parse methods
	 * handle read errors themselves; a missing asset leaves an empty map, while malformed content
	 * throws out of the constructor.
	 */
	public PaymentManager()
	{
		try {
			labels = parseLabels(AppContextHolder.getContext().getAssets().open("filter_labels.txt"));
		} catch (IOException e) {
			e.printStackTrace();
			labels = new HashMap<String, String>();
		}
		try {
			filterPairs = parseFilterPairs(AppContextHolder.getContext().getAssets().open("filter_pairs.txt"));
		} catch (IOException e) {
			e.printStackTrace();
			filterPairs = new HashMap<String, FilterPair>();
		}
		NetworkManager.getInstance().addObserver(this);
	}

	/**
	 * An instance with no observers is unsubscribed from NetworkManager and replaced by a new one,
	 * which re-reads both asset files; otherwise the existing instance is returned.
	 */
	public static PaymentManager getInstance() {
		if (instance == null)
			instance = new PaymentManager();

        if (instance.countObservers() == 0) {
            NetworkManager.getInstance().deleteObserver(instance);
            instance = new PaymentManager();
        }
		
		return instance;
	}

    /**
     * Looks up the word with "-fa" appended, e.g. "status" uses key "status-fa"; a word with no
     * such key comes back unchanged.
     */
    public String translate(String word) {
        if (labels.containsKey(word + "-fa"))
            return labels.get(word + "-fa");
        else
            return word;
    }


    @Override
	public void update(Observable observable, Object data) {
		if(observable instanceof NetworkManager && data instanceof IpoEPaymentResponse){
			this.setChanged();
			this.notifyObservers(data);
		}
	}

    public Map<String,FilterPair> getFilterPairs()
    {
        return filterPairs;
    }

    /**
     * Lines are joined with no separator before Gson parses the whole text, so the JSON may span
     * lines, but a string value broken across lines loses its line break.
     */
    public static Map<String,String> parseLabels(InputStream inputStream)
    {
        Map<String,String> labels = new HashMap<String, String>();
        InputStreamReader inputStreamReader = new InputStreamReader(inputStream);
        BufferedReader reader = new BufferedReader(inputStreamReader);
        String file = "";

        try {
            String line;
            while ((line = reader.readLine()) != null)
                file += line;
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            try {
                reader.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

        Gson gson = new Gson();
        return gson.fromJson(file, new StringMapTypeToken().getType());
    }

    /**
     * Every record needs at least five comma-separated fields, or the constructor call throws
     * ArrayIndexOutOfBoundsException. Each pair is stored under both getFirst() and getSecond(),
     * so two records give up to four keys pointing at two objects, and a later record with a
     * repeated key replaces the earlier entry. String.split drops trailing empty strings, so a
     * final ";" adds no record.
     */
    public static Map<String,FilterPair> parseFilterPairs(InputStream inputStream)
    {
        Map<String,FilterPair> filterPairs = new HashMap<String, FilterPair>();
        InputStreamReader inputStreamReader = new InputStreamReader(inputStream);
        BufferedReader reader = new BufferedReader(inputStreamReader);
        String file = "";

        try {
            String line;
            while ((line = reader.readLine()) != null)
                file += line;
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            try {
                reader.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

        String parts[] = file.split(";");
        for (int i = 0; i < parts.length; i++)
        {
            String pairParts[] = parts[i].split(",");
            FilterPair filterPair = new FilterPair(pairParts[0], pairParts[1], pairParts[2], pairParts[3], pairParts[4]);
            filterPairs.put(filterPair.getFirst() , filterPair);
            filterPairs.put(filterPair.getSecond(), filterPair);
        }

        return filterPairs;
    }

}
