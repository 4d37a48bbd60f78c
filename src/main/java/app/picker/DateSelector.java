/*
 * Declares a calendar day, month and year with a separately selected day.
 */
package app.picker;

public interface DateSelector {

    int getCurrentDay();

    int getMonth();

    int getSelectedDay();

    int getYear();

    void setDate(int year, int month);

    void setMonth(int month);

    void setSelectedDay(int day);

    void setYear(int year);
}
