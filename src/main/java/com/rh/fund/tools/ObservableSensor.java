/*
 * Holds the latest sensor reading and sends it to observers as an Integer; setChanged must come
 * first or notifyObservers does nothing.
 */
package com.rh.fund.tools;

import java.io.Serializable;
import java.util.Observable;

public class ObservableSensor extends Observable implements Serializable
{
    public int sensorValue;

    public void setSensorValue(final int sensorValue)
    {
        this.sensorValue = sensorValue;

        setChanged();
        notifyObservers(sensorValue);
    }
}
