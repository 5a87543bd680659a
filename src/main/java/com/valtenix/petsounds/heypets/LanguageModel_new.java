/*
 * Holds one row of the language picker: a code, a display name and a drawable id, taken in that
 * constructor order, plus a selected flag.
 */
package com.valtenix.petsounds.heypets;

public class LanguageModel_new {

    public String lan_name, lan_code;
    public boolean select;
    public int drawRes;

    public LanguageModel_new(String lan_code, String lan_name, int drawRes) {

        this.lan_code = lan_code;
        this.lan_name = lan_name;
        this.drawRes = drawRes;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}
