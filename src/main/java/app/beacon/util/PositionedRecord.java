/*
 * Record subtype reporting type id 10006 that carries one integer position, set in the constructor
 * and read back by getPosition.
 */
package app.beacon.util;

public class PositionedRecord extends TypedRecord
{
	public int position;
	
	public PositionedRecord(int position) {
		this.position = position;
	}
	
	@Override
    public int getTypeId() {
        return 10006;
    }
	
	public int getPosition() {
		return this.position;
	}
}
