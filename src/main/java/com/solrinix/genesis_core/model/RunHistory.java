/*
 * One logged run entry with generic VALUE1 to VALUE5 floats and TEXT1 to TEXT5 strings whose
 * meaning is left to the writer, plus status, user and descriptive fields.
 */
package com.solrinix.genesis_core.model;

public class RunHistory {
    public int RecID;
    public String CO = "";
    public String BRANCH = "";
    public String MODCODE = "";
    public String STOCKCODE = "";
    public String LINKCODE = "";
    public String TXTP = "";
    public String ACTION = "";
    /**
     * The VALUE slots start at 0.0, so an unused slot cannot be told apart from a real zero.
     */
    public float VALUE1;
    public float VALUE2;
    public float VALUE3;
    public float VALUE4;
    public float VALUE5;
    public String TEXT1 = "";
    public String TEXT2 = "";
    public String TEXT3 = "";
    public String TEXT4 = "";
    public String TEXT5 = "";
    public String DTOUSER = "";
    public String DTO = "";
    public String STATUS = "";
    public String Description1 = "";
    public String Description2 = "";
    public String Account = "";
    public String PriceCode = "";
}
