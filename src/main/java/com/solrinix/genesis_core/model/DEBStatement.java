/*
 * Groups an account's opening and closing balances for a range with its transaction list.
 */
package com.solrinix.genesis_core.model;

import java.util.ArrayList;
import java.util.List;

public class DEBStatement {
    public String CO = "";
    public String BRANCH = "";
    public String FROM_AP = "";
    public String TO_AP = "";
    public String ACCOUNT = "";
    public float OPEN_BALANCE;
    public float CLOSE_BALANCE;
    /**
     * The list starts empty rather than null, so callers can add to it straight away.
     */
    public List<DEBTxan> TRANSACTIONS = new ArrayList<>();
}
