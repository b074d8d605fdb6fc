/*
 * Carries one image string in wireImage; WIRE_IMAGE spells that field's own name.
 */
package com.rh.fund.network.model.ipo;

public class IpoImage {
    public final static String WIRE_IMAGE = "wireImage";

    public String  wireImage;

    public void setWireImage(String wireImage) {
        this.wireImage = wireImage;
    }

}
