/*
 * Holds one stock take code line; two lines match when their CODE matches, and clone gives a
 * field-by-field copy.
 */
package com.solrinix.genesis_core.model;

import java.io.Serializable;

public class TakeStockFile implements Serializable, Cloneable
{
    public int RecID ;
    public String CODE ;
    public String DESCRIPTION ;
    public String CODETYPE ;
    public String PACKSIZE ;

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        TakeStockFile that = (TakeStockFile) o;
        // CODE has no default, so it must be set before equals or hashCode is called; description,
        // code type and pack size are ignored.
        return CODE.equals(that.CODE);
    }

    @Override
    public int hashCode() {
        return CODE.hashCode();
    }

    @Override
    public TakeStockFile clone() {
        try {
            return (TakeStockFile) super.clone();
        } catch (CloneNotSupportedException e) {
            throw new AssertionError();
        }
    }
}
