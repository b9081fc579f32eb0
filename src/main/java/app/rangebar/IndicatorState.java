/*
 * Holder for one thumb's indicator state: its text, its numeric value, and whether it sits at the
 * minimum or maximum end.
 */
package app.rangebar;

public class IndicatorState {

    public String text;
    public boolean minReached;
    public boolean maxReached;
    public float value;

    @Override
    public String toString() {
        return "indicatorText: " + text + " ,isMin: " + minReached
                + " ,isMax: " + maxReached;
    }
}
