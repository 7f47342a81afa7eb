/*
 * Plain holder for three resistance levels, three support levels and a pivot price, each paired
 * with a display caption. All fields are public and mutable, and the getters only return them; no
 * ordering between the levels or relation to pivot is checked or computed here.
 */
package com.miralio.chart.data;

public class Analytics {
    /**
     * Each float level is followed by its String caption field; the captions may be null, since
     * nothing here checks them.
     */
    public float resistance1;
    public String resistance1Caption;
    public float resistance2;
    public String resistance2Caption;
    public float resistance3;
    public String resistance3Caption;
    public float support1;
    public String support1Caption;
    public float support2;
    public String support2Caption;
    public float support3;
    public String support3Caption;
    public float pivot;
    public String pivotCaption;

    /**
     * Arguments alternate level then caption, in the order resistance 1 to 3, support 1 to 3, then
     * pivot. Swapping two float arguments compiles without error but attaches values to the wrong
     * level.
     */
    public Analytics(float resistance1, String resistance1Caption, float resistance2,
                     String resistance2Caption, float resistance3, String resistance3Caption,
                     float support1, String support1Caption, float support2, String support2Caption,
                     float support3, String support3Caption, float pivot, String pivotCaption) {
        this.resistance1 = resistance1;
        this.resistance1Caption = resistance1Caption;
        this.resistance2 = resistance2;
        this.resistance2Caption = resistance2Caption;
        this.resistance3 = resistance3;
        this.resistance3Caption = resistance3Caption;
        this.support1 = support1;
        this.support1Caption = support1Caption;
        this.support2 = support2;
        this.support2Caption = support2Caption;
        this.support3 = support3;
        this.support3Caption = support3Caption;
        this.pivot = pivot;
        this.pivotCaption = pivotCaption;
    }

    /**
     * The getters add no logic, so reading a field directly gives the same result.
     */
    public float getPivot() {
        return pivot;
    }

    public String getPivotCaption() {
        return pivotCaption;
    }

    public float getResistance1() {
        return resistance1;
    }

    public String getResistance1Caption() {
        return resistance1Caption;
    }

    public float getResistance2() {
        return resistance2;
    }

    public String getResistance2Caption() {
        return resistance2Caption;
    }

    public float getResistance3() {
        return resistance3;
    }

    public String getResistance3Caption() {
        return resistance3Caption;
    }

    public float getSupport1() {
        return support1;
    }

    public String getSupport1Caption() {
        return support1Caption;
    }

    public float getSupport2() {
        return support2;
    }

    public String getSupport2Caption() {
        return support2Caption;
    }

    public float getSupport3() {
        return support3;
    }

    public String getSupport3Caption() {
        return support3Caption;
    }
}
