/*
 * Holds a price as eight float fields, with value equality, a full string dump and a copy method.
 * equals and hashCode both cover every field, so any change to any of the eight makes the object
 * compare differently.
 */
package com.solrinix.genesis_core.model;

import java.io.Serializable;

public class SysPrice implements Serializable, Cloneable {
    public float Excl;
    public float Incl;
    public float MUP;
    public float GP;
    public float DiscP;
    public float DiscV;
    public float Max_DiscP;
    public float Max_DispV;

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        SysPrice sysPrice = (SysPrice) o;
        // Float.compare is used instead of ==, so NaN equals NaN and 0.0f differs from -0.0f. This
        // keeps equals consistent with the bit-based hashCode.
        return Float.compare(sysPrice.Excl, Excl) == 0 && Float.compare(sysPrice.Incl, Incl) == 0 && Float.compare(sysPrice.MUP, MUP) == 0 && Float.compare(sysPrice.GP, GP) == 0 && Float.compare(sysPrice.DiscP, DiscP) == 0 && Float.compare(sysPrice.DiscV, DiscV) == 0 && Float.compare(sysPrice.Max_DiscP, Max_DiscP) == 0 && Float.compare(sysPrice.Max_DispV, Max_DispV) == 0;
    }

    @Override
    public int hashCode() {
        // float bits are widened to long and folded like a long hash
        long excl = Float.floatToIntBits(Excl);
        long incl = Float.floatToIntBits(Incl);
        long mup = Float.floatToIntBits(MUP);
        long gp = Float.floatToIntBits(GP);
        long discP = Float.floatToIntBits(DiscP);
        long discV = Float.floatToIntBits(DiscV);
        long maxDiscP = Float.floatToIntBits(Max_DiscP);
        long maxDispV = Float.floatToIntBits(Max_DispV);
        int result = 0;
        // For a float with a clear sign bit, the high 32 bits are zero and the value's bits pass
        // through unchanged: 1.0f gives 0x3F800000. For a negative float, sign extension fills the
        // high half with ones, so the low bits come out inverted: -1.0f (0xBF800000) gives
        // 0x407FFFFF.
        result = 31 * result + (int) (excl ^ (excl >>> 32));
        result = 31 * result + (int) (incl ^ (incl >>> 32));
        result = 31 * result + (int) (mup ^ (mup >>> 32));
        result = 31 * result + (int) (gp ^ (gp >>> 32));
        result = 31 * result + (int) (discP ^ (discP >>> 32));
        result = 31 * result + (int) (discV ^ (discV >>> 32));
        result = 31 * result + (int) (maxDiscP ^ (maxDiscP >>> 32));
        result = 31 * result + (int) (maxDispV ^ (maxDispV >>> 32));
        return result;
    }

    @Override
    public String toString() {
        return "SysPrice{" +
                "Excl=" + Excl +
                ", Incl=" + Incl +
                ", MUP=" + MUP +
                ", GP=" + GP +
                ", DiscP=" + DiscP +
                ", DiscV=" + DiscV +
                ", Max_DiscP=" + Max_DiscP +
                ", Max_DispV=" + Max_DispV +
                '}';
    }
    @Override
    public SysPrice clone() {
        try {
            // All fields are primitive floats, so this shallow copy is fully independent.
            return (SysPrice) super.clone();
        } catch (CloneNotSupportedException e) {
            throw new AssertionError();
        }}
}
