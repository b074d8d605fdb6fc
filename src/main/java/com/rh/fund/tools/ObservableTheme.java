/*
 * Holds the chosen theme name and passes it to observers; setChanged must come first or
 * notifyObservers does nothing.
 */
package com.rh.fund.tools;

import java.io.Serializable;
import java.util.Observable;

public class ObservableTheme extends Observable implements Serializable
{
    public String theme;

    public void setTheme(final String theme)
    {
        this.theme = theme;
        setChanged();
        notifyObservers(theme);
    }
}
