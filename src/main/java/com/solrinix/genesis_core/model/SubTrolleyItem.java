/*
 * Holds a parent link, codes, five text slots and five numeric slots as public fields, and can
 * copy itself.
 */
package com.solrinix.genesis_core.model;

import java.io.Serializable;

public class SubTrolleyItem implements Serializable, Cloneable {
    public int recID;
    public int PARENT;
    public final String Code="";
    public final String StockCode="";
    public final String LinkCode="";
    public String Barcode="";
    public final String Title="";
    public String TEXT1="";
    public String TEXT2="";
    public String TEXT3="";
    public String TEXT4="";
    public String TEXT5="";
    public float NUM1=0F;
    public float NUM2=0F;
    public float NUM3=0F;
    public float NUM4=0F;
    public float NUM5=0F;

    @Override
    public SubTrolleyItem clone() {
        try {
            return (SubTrolleyItem) super.clone();
        } catch (CloneNotSupportedException e) {
            throw new AssertionError();
        }}
}
