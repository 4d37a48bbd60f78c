package app.beacon.util;

import java.math.BigDecimal;
import java.math.RoundingMode;

public class NumberFormatter
{
	/**
	 * The value with exactly precision decimals, rounded half up: (1.005, 2) gives "1.01".
	 */
	public static String format(double value, int precision)
	{
		return new BigDecimal(Double.toString(value)).setScale(precision, RoundingMode.HALF_UP).toPlainString();
	}
}
