/*
 * Declares a current month plus a month that can be read and set.
 */
package app.picker;

public interface MonthSelector {

    int getCurrentMonth();

    int getSelectedMonth();

    void setSelectedMonth(int month);
}
