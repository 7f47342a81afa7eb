/*
 * Seven label strings paired by position with seven float values, starting null and zero.
 */
package app.chart.model;

public final class LegendLabels {

    public String labelOne, labelTwo, labelThree,
            labelFour, labelFive, labelSix, labelSeven;

    public float valueOne, valueTwo, valueThree,
            valueFour, valueFive, valueSix, valueSeven;
}
