/*
 * Holds three publicly assignable static string values shared across the program.
 */
package app.beacon.util;

public class Constants
{
	public static String defaultValueA = "";
	public static String defaultValueB = "";
	public static String defaultValueC = "";
}
