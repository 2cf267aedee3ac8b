package com.solrinix.genesis_core.control;

/** Groups of transaction types that the daily statistics are asked for. */
public enum TXTP_GROUPS {
    /**
     * These constant names are the text that name() and valueOf() use, so renaming one changes
     * that text.
     */
    SALES, RETURNS, ALL
}
