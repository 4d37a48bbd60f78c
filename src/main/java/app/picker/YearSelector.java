/*
 * Declares a selectable year bounded by a start and end, alongside a current year.
 */
package app.picker;

public interface YearSelector {

    int getCurrentYear();

    int getSelectedYear();

    int getYearEnd();

    int getYearStart();

    void setYearRange(int startYear, int endYear);

    void setSelectedYear(int year);

    void setYearEnd(int year);

    void setYearStart(int year);
}
