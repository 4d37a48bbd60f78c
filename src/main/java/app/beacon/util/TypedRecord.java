package app.beacon.util;

/**
 * A record that tells its kind by a numeric type id.
 */
public abstract class TypedRecord
{
	public abstract int getTypeId();
}
