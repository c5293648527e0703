/*
 * Window constants plus static lottery state that any class can read and change.
 */
package org;

public class Components {
    public static final int WIDTH = 397;
    public static final int HEIGHT = 385;
    public static final String TITLE = "Robins lottery simulation";
    public final boolean VISIBLE = true;

    /**
     * The balance starts at 100 and is shared by all code.
     */
    public static int money = 100;
    public static int firNum,secNum,thiNum,fouNum,fifNum,sixNum,luckyNum;
    /**
     * Drawn values, paired by position with the picked numbers.
     */
    public static int firNumDrawn,secNumDrawn,thiNumDrawn,fouNumDrawn,fifNumDrawn,sixNumDrawn,luckyNumDrawn;
}
