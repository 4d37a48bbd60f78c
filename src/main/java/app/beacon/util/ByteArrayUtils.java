/*
 * Formats a double array as comma-separated text, each value rendered by NumberFormatter at the
 * given precision and optionally wrapped in brackets.
 */
package app.beacon.util;

public class ByteArrayUtils 
{
    public static final byte[] EMPTY_BYTES = new byte[0];

    public static String doubleArrayToString(double[] a, int precision, boolean showBrackets) 
    {
        // Null input yields the text "null", and an empty array yields "[]" or "" depending on
        // showBrackets.
        if (a == null)
            return "null";
        
        int iMax = a.length - 1;
        if (iMax == -1)
            return showBrackets ? "[]" : "";

        StringBuilder b = new StringBuilder();
        if(showBrackets)
    	{
    		b.append('[');
    	}
        // Returns from inside the loop after the last element, so no trailing comma is written:
        // {1.5, 2} with brackets gives "[", 1.5, ",", 2, "]".
        for (int i = 0; ; i++) 
        {
            b.append(NumberFormatter.format(a[i], precision));
            if (i == iMax)
            {
            	if(showBrackets)
            	{
            		b.append(']');
            	}
                return b.toString();
            }
            b.append(",");
        }
    }
}
