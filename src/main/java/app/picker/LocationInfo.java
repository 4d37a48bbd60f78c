/*
 * Declares reading a province, city and area, plus a reset.
 */
package app.picker;

public interface LocationInfo {
    void reset();
    String getProvince();
    String getCity();
    String getArea();
}
